/*
 * Inflates fragment_setting or binds an existing view of it, keeping the back button and four text
 * rows as final fields assigned once in the constructor. Overloads with no component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_setting, and
 * FragmentSettingBindingImpl supplies the views.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;

/**
 * Holds the views of fragment_setting: the back button and the language, rate, share and
 * policy rows.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvPolicy;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Parameters are in alphabetical order; FragmentSettingBindingImpl fills them from slots 1, 2,
   * 5, 3 and 4.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvBack, AppCompatTextView tvLanguage, AppCompatTextView tvPolicy,
      AppCompatTextView tvRate, AppCompatTextView tvShare) {
    // Passes the local field count through; the Impl uses 0 because no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBack = imvBack;
    this.tvLanguage = tvLanguage;
    this.tvPolicy = tvPolicy;
    this.tvRate = tvRate;
    this.tvShare = tvShare;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must place the returned root view.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_setting layout for this cast to hold.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
