/*
 * Holds typed references to five views of the activity_language layout and offers static ways to
 * inflate that layout or attach to an already inflated view. Each inflate or bind overload without
 * a component argument passes DataBindingUtil's default component to the deprecated overload that
 * takes one. That overload calls into ViewDataBinding with R.layout.activity_language.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevex.beatmaker.sound.R;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final ImageView imvDone;

  @NonNull
  public final LinearLayout linearLanguage;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RecyclerView rclLanguage;

  /**
   * Only subclasses build this. They pass views already found in the inflated tree, matched to
   * fields purely by parameter position, and each is kept final for the binding's lifetime.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView3, ImageView imvDone, LinearLayout linearLanguage,
      FrameLayout nativeAds, RecyclerView rclLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.imvDone = imvDone;
    this.linearLanguage = linearLanguage;
    this.nativeAds = nativeAds;
    this.rclLanguage = rclLanguage;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_language under root, attaching it only when
   * attachToRoot is true, and returns the binding for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the root's layout parameters are not resolved
   * against any parent.
   */
  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind looks up the binding for R.layout.activity_language, and the cast assumes the view was
   * inflated from that layout.
   */
  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
