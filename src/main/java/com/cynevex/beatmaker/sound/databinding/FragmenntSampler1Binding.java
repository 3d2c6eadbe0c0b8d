/*
 * Declares the eight image fields of fragmennt_sampler1 and the static ways to obtain a binding
 * for that layout. The inflate overloads funnel into two deprecated forms that call
 * inflateInternal with R.layout.fragmennt_sampler1. The other overloads fill in the default
 * component and, for the single-argument form, a null parent with attachToRoot false. bind wraps a
 * view tree that was inflated elsewhere. The constructor sets each field once, and
 * FragmenntSampler1BindingImpl supplies them from slots 1 to 8.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;

/**
 * Holds the views of fragmennt_sampler1, shared by Sampler1Fragment and Sampler2Fragment: the
 * two page arrows and the six sample pads.
 */
public abstract class FragmenntSampler1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imcRow1;

  @NonNull
  public final AppCompatImageView imcRow2;

  @NonNull
  public final AppCompatImageView view1;

  @NonNull
  public final AppCompatImageView view2;

  @NonNull
  public final AppCompatImageView view3;

  @NonNull
  public final AppCompatImageView view4;

  @NonNull
  public final AppCompatImageView view5;

  @NonNull
  public final AppCompatImageView view6;

  protected FragmenntSampler1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imcRow1, AppCompatImageView imcRow2, AppCompatImageView view1,
      AppCompatImageView view2, AppCompatImageView view3, AppCompatImageView view4,
      AppCompatImageView view5, AppCompatImageView view6) {
    // _localFieldCount tells the base class how many observable fields to track; the Impl passes
    // 0, since no expression observes anything.
    super(_bindingComponent, _root, _localFieldCount);
    this.imcRow1 = imcRow1;
    this.imcRow2 = imcRow2;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @NonNull
  public static FragmenntSampler1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmenntSampler1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmenntSampler1Binding>inflateInternal(inflater, R.layout.fragmennt_sampler1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmenntSampler1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmenntSampler1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmenntSampler1Binding>inflateInternal(inflater, R.layout.fragmennt_sampler1, null, false, component);
  }

  public static FragmenntSampler1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the fragmennt_sampler1 layout.
   */
  @Deprecated
  public static FragmenntSampler1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmenntSampler1Binding)bind(component, view, R.layout.fragmennt_sampler1);
  }
}
