/*
 * Exposes the two image views of the fragment_dia1 layout as final fields, set once by the
 * protected constructor from a subclass that has already found them. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.fragment_dia1, and bind wraps a view inflated from
 * that layout. Either way, DataBindingUtil's default component is used unless a component is
 * passed to the deprecated overloads.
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
 * Holds the views of fragment_dia1, the turntable page shared by Dia1Fragment and
 * Dia2Fragment: the platter image that spins and is dragged, and the play/pause button.
 */
public abstract class FragmentDia1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvPlayMusicDia1;

  @NonNull
  public final AppCompatImageView imvXoayDia1;

  /**
   * Subclasses pass the views in this parameter order, play button first and platter second, and
   * FragmentDia1BindingImpl passes slots 2 and 1 to match.
   */
  protected FragmentDia1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvPlayMusicDia1, AppCompatImageView imvXoayDia1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvPlayMusicDia1 = imvPlayMusicDia1;
    this.imvXoayDia1 = imvXoayDia1;
  }

  @NonNull
  public static FragmentDia1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDia1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root gives the view no layout parameters from a parent. attachToRoot true with a
    // non-null root also adds the view to root.
    return ViewDataBinding.<FragmentDia1Binding>inflateInternal(inflater, R.layout.fragment_dia1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDia1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDia1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDia1Binding>inflateInternal(inflater, R.layout.fragment_dia1, null, false, component);
  }

  /**
   * Uses the default component, which stays null unless the app set one through DataBindingUtil.
   */
  public static FragmentDia1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the fragment_dia1 layout.
   */
  @Deprecated
  public static FragmentDia1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDia1Binding)bind(component, view, R.layout.fragment_dia1);
  }
}
