/*
 * Inflates the fragment_pad layout, or wraps an already inflated one, and exposes its five views
 * as final fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_pad. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. The fields are set once in the constructor, which
 * FragmentPadBindingImpl calls with the views it found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cynevex.beatmaker.sound.R;

/**
 * Holds the views of fragment_pad: the root ctlMain (it takes the swipe gestures), the
 * previous and next set buttons, the set title and the pad grid.
 */
public abstract class FragmentPadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlMain;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvNext;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * FragmentPadBindingImpl passes a local field count of 0 because the layout observes no fields.
   */
  protected FragmentPadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlMain, AppCompatImageView imvBack, AppCompatImageView imvNext,
      RecyclerView rcv, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlMain = ctlMain;
    this.imvBack = imvBack;
    this.imvNext = imvNext;
    this.rcv = rcv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPadBinding>inflateInternal(inflater, R.layout.fragment_pad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view gets no layout parameters from a container and
    // is not attached.
    return ViewDataBinding.<FragmentPadBinding>inflateInternal(inflater, R.layout.fragment_pad, null, false, component);
  }

  public static FragmentPadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_pad layout for this cast to hold.
    return (FragmentPadBinding)bind(component, view, R.layout.fragment_pad);
  }
}
