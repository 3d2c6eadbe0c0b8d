/*
 * Gives typed access to the views of activity_tutorial. Whichever inflate or bind overload is
 * used, ViewDataBinding turns R.layout.activity_tutorial into ActivityTutorialBindingImpl. That
 * subclass finds the pager, the dots row, the Next button and the ad container, and passes them to
 * the protected constructor to keep in final fields. Callers then use viewPager and linearDots
 * directly; nothing here links page changes to the dots.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cynevex.beatmaker.sound.R;

/**
 * Holds the views of activity_tutorial: the intro pager, its page dots, the Next button and
 * the native ad container.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final LinearLayout linearDots;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes views already cast by the subclass; the subclass passes 0 for _localFieldCount, since no
   * observable data is bound.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNext, LinearLayout linearDots, FrameLayout nativeAds,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.linearDots = linearDots;
    this.nativeAds = nativeAds;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout params, which suits
    // setting the root as an activity's content.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_tutorial; the result is an
    // ActivityTutorialBindingImpl.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
