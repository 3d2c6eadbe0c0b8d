/*
 * Gives typed access to the home screen views of fragment_home: the settings image, three
 * LinearLayout tiles and the FrameLayout that holds the native ad. The protected constructor
 * stores each view once in a final field. The static inflate and bind methods reach it through
 * ViewDataBinding helpers keyed by R.layout.fragment_home, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;

/**
 * Holds the views of fragment_home: the settings button, the three feature tiles (DJ mixer,
 * beat maker, my creation) and the native ad container.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvSetting;

  @NonNull
  public final LinearLayout llBeatMusic;

  @NonNull
  public final LinearLayout llCyneVex;

  @NonNull
  public final LinearLayout llMyCreation;

  /**
   * Filled from the native_ads id. As a FrameLayout it can take an ad view added at run time.
   */
  @NonNull
  public final FrameLayout nativeAds;

  /**
   * Parameter order is imvSetting, llBeatMusic, llCyneVex, llMyCreation, nativeAds.
   * FragmentHomeBindingImpl passes slots 1, 3, 2, 4, 5 in that order, since llCyneVex comes before
   * llBeatMusic in its id table.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvSetting, LinearLayout llBeatMusic, LinearLayout llCyneVex,
      LinearLayout llMyCreation, FrameLayout nativeAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvSetting = imvSetting;
    this.llBeatMusic = llBeatMusic;
    this.llCyneVex = llCyneVex;
    this.llMyCreation = llMyCreation;
    this.nativeAds = nativeAds;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root, which may be null, only for layout
    // parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree came from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
