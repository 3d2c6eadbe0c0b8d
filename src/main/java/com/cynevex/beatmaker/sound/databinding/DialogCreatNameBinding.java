/*
 * Gives typed access to the views of dialog_creat_name. Every inflate and bind overload hands
 * R.layout.dialog_creat_name to ViewDataBinding, which creates DialogCreatNameBindingImpl. That
 * subclass finds the title, the edit field and both buttons, and passes them to the protected
 * constructor, which stores them in final fields. The binding holds no variables, so text typed
 * into edtNameFolder is only available from the view itself.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;

/**
 * Holds the views of dialog_creat_name: the title, the name field and the cancel and OK
 * buttons.
 */
public abstract class DialogCreatNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppCompatEditText edtNameFolder;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only subclasses call this, with views already cast to these types.
   */
  protected DialogCreatNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel, AppCompatTextView btnOk, AppCompatEditText edtNameFolder,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtNameFolder = edtNameFolder;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCreatNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreatNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false keeps the root's layout_ attributes as layout
    // params without adding the root to that parent.
    return ViewDataBinding.<DialogCreatNameBinding>inflateInternal(inflater, R.layout.dialog_creat_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreatNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreatNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until it is placed
    // in a container.
    return ViewDataBinding.<DialogCreatNameBinding>inflateInternal(inflater, R.layout.dialog_creat_name, null, false, component);
  }

  public static DialogCreatNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreatNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreatNameBinding)bind(component, view, R.layout.dialog_creat_name);
  }
}
