/*
 * Gives typed handles to the item_popup layout: a container, an icon image, a line container and a
 * text view. It also has static factories that inflate the layout or bind an existing view. The
 * handles are final and are set once by the constructor. No variable is declared, so content is
 * set through the handles. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_popup.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;

public abstract class ItemPopupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPopmenu;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final AppCompatTextView tvPopmenu;

  /**
   * The view arguments must come from the same item_popup tree as _root, in this order.
   */
  protected ItemPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPopmenu, AppCompatImageView imvIcon, LinearLayout llLine,
      AppCompatTextView tvPopmenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPopmenu = clPopmenu;
    this.imvIcon = imvIcon;
    this.llLine = llLine;
    this.tvPopmenu = tvPopmenu;
  }

  @NonNull
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout params and becomes the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupBinding>inflateInternal(inflater, R.layout.item_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached.
    return ViewDataBinding.<ItemPopupBinding>inflateInternal(inflater, R.layout.item_popup, null, false, component);
  }

  public static ItemPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_popup layout.
    return (ItemPopupBinding)bind(component, view, R.layout.item_popup);
  }
}
