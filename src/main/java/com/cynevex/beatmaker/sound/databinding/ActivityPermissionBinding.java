/*
 * Gives typed access to the views of activity_permission for whichever code inflates or binds that
 * layout. Each inflate and bind overload resolves R.layout.activity_permission through
 * ViewDataBinding, which produces ActivityPermissionBindingImpl. That subclass finds the seven
 * views and passes them to the protected constructor, which keeps them in final fields for callers
 * to read. The binding carries only views and no variables.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;

/**
 * Holds the views of activity_permission: the intro text, the three permission switches
 * (notifications in row rl2, record audio, storage), the Continue button and the native ad
 * container.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnContinu;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final AppCompatImageView swiVibrate2;

  @NonNull
  public final AppCompatImageView swiVibrate3;

  @NonNull
  public final AppCompatImageView swiVibrate4;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * Parameters arrive already cast by the subclass. swiVibrate2 to swiVibrate4 are plain
   * AppCompatImageViews, so this binding holds no switch state of its own.
   */
  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnContinu, FrameLayout nativeAds, RelativeLayout rl2,
      AppCompatImageView swiVibrate2, AppCompatImageView swiVibrate3,
      AppCompatImageView swiVibrate4, AppCompatTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinu = btnContinu;
    this.nativeAds = nativeAds;
    this.rl2 = rl2;
    this.swiVibrate2 = swiVibrate2;
    this.swiVibrate3 = swiVibrate3;
    this.swiVibrate4 = swiVibrate4;
    this.textView2 = textView2;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to set the returned root
    // as content or add it to a container.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because this layout id is mapped to ActivityPermissionBindingImpl, which
    // extends this class.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
