/*
 * Gives typed access to the single RecyclerView, rcvHome, of the fragment_loop layout. The
 * protected constructor stores it once. The static inflate and bind methods reach that constructor
 * through ViewDataBinding helpers keyed by R.layout.fragment_loop, passing DataBindingUtil's
 * default component unless one is given.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevex.beatmaker.sound.R;

/**
 * Holds the loop grid of fragment_loop.
 */
public abstract class FragmentLoopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvHome;

  /**
   * FragmentLoopBindingImpl passes 0 local fields and the view from slot 1.
   */
  protected FragmentLoopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvHome = rcvHome;
  }

  @NonNull
  public static FragmentLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root at once. False only takes layout parameters from
    // root, which may be null.
    return ViewDataBinding.<FragmentLoopBinding>inflateInternal(inflater, R.layout.fragment_loop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoopBinding>inflateInternal(inflater, R.layout.fragment_loop, null, false, component);
  }

  public static FragmentLoopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree came from fragment_loop.
    return (FragmentLoopBinding)bind(component, view, R.layout.fragment_loop);
  }
}
