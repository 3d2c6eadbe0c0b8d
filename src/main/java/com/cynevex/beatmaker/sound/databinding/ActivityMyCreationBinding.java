/*
 * Holds typed references to thirteen views of the activity_my_creation layout, among them a
 * ViewPager2, tab rows and a title bar, and offers static factories. The inflate and bind
 * overloads without a component hand DataBindingUtil's default component to the deprecated forms.
 * Those forms inflate or bind R.layout.activity_my_creation and cast the result to this type.
 * Subclasses supply the views through the constructor, which stores them in public final fields in
 * parameter order.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cynevex.beatmaker.sound.R;

public abstract class ActivityMyCreationBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on banner without a cast.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvLineBestMusic1;

  @NonNull
  public final AppCompatImageView imvLineBestMusic2;

  @NonNull
  public final AppCompatImageView imvLineCyneVex1;

  @NonNull
  public final AppCompatImageView imvLineCyneVex2;

  @NonNull
  public final LinearLayout llBestMusic;

  @NonNull
  public final LinearLayout llCyneVex;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments reach fields purely by position. A subclass that swapped two views of the same type,
   * such as the two BestMusic line images, would still compile but bind each to the other's field.
   */
  protected ActivityMyCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View banner, AppCompatImageView imvBack, AppCompatImageView imvLineBestMusic1,
      AppCompatImageView imvLineBestMusic2, AppCompatImageView imvLineCyneVex1,
      AppCompatImageView imvLineCyneVex2, LinearLayout llBestMusic, LinearLayout llCyneVex,
      LinearLayout llTab, RelativeLayout rlBanner, RelativeLayout rlTitle,
      AppCompatTextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imvBack = imvBack;
    this.imvLineBestMusic1 = imvLineBestMusic1;
    this.imvLineBestMusic2 = imvLineBestMusic2;
    this.imvLineCyneVex1 = imvLineCyneVex1;
    this.imvLineCyneVex2 = imvLineCyneVex2;
    this.llBestMusic = llBestMusic;
    this.llCyneVex = llCyneVex;
    this.llTab = llTab;
    this.rlBanner = rlBanner;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_my_creation under root, attaching it only when
   * attachToRoot is true, and returns the binding built for it.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCreationBinding>inflateInternal(inflater, R.layout.activity_my_creation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view to a
   * parent itself.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCreationBinding>inflateInternal(inflater, R.layout.activity_my_creation, null, false, component);
  }

  public static ActivityMyCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind looks up the binding registered for R.layout.activity_my_creation, and the cast assumes
   * the view came from that layout.
   */
  @Deprecated
  public static ActivityMyCreationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCreationBinding)bind(component, view, R.layout.activity_my_creation);
  }
}
