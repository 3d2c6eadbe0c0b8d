/*
 * Gives typed handles to the root container, image and text view of the item_loop layout. It also
 * has static factories that inflate that layout or attach to an existing view. The constructor
 * sets the handles once. No variable is declared, so callers fill the views directly through these
 * fields. Every factory ends in ViewDataBinding's inflateInternal or bind with R.layout.item_loop.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;

public abstract class ItemLoopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctl;

  @NonNull
  public final AppCompatImageView imvItem;

  @NonNull
  public final AppCompatTextView tvLoop;

  /**
   * The view arguments must belong to the same item_loop tree as _root.
   */
  protected ItemLoopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctl, AppCompatImageView imvItem, AppCompatTextView tvLoop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctl = ctl;
    this.imvItem = imvItem;
    this.tvLoop = tvLoop;
  }

  @NonNull
  public static ItemLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout params and becomes the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoopBinding>inflateInternal(inflater, R.layout.item_loop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned detached.
    return ViewDataBinding.<ItemLoopBinding>inflateInternal(inflater, R.layout.item_loop, null, false, component);
  }

  public static ItemLoopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an item_loop layout.
    return (ItemLoopBinding)bind(component, view, R.layout.item_loop);
  }
}
