/*
 * Declares the song list field of fragment_all_song and the static ways to get a binding for it.
 * All inflate overloads end in inflateInternal with R.layout.fragment_all_song, filling in the
 * default component. The one-argument form also uses a null parent with attachToRoot false. bind
 * instead wraps a view already inflated from this layout. The rcv field is set once in the
 * constructor, from FragmentAllSongBindingImpl's slot 1.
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
 * Holds the song list of fragment_all_song.
 */
public abstract class FragmentAllSongBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  protected FragmentAllSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv) {
    // Passes the observed-field count to the base class, and the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
  }

  @NonNull
  public static FragmentAllSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllSongBinding>inflateInternal(inflater, R.layout.fragment_all_song, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllSongBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllSongBinding>inflateInternal(inflater, R.layout.fragment_all_song, null, false, component);
  }

  public static FragmentAllSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the fragment_all_song layout.
   */
  @Deprecated
  public static FragmentAllSongBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllSongBinding)bind(component, view, R.layout.fragment_all_song);
  }
}
