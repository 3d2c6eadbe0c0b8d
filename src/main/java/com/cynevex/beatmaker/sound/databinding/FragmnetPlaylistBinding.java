/*
 * Inflates fragmnet_playlist or binds an existing instance, and exposes its song list, rcv, as a
 * final field set once in the constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragmnet_playlist.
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
 * Holds the playlist song list of fragmnet_playlist.
 */
public abstract class FragmnetPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  /**
   * The local field count goes straight to ViewDataBinding; rcv is stored as given.
   */
  protected FragmnetPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
  }

  @NonNull
  public static FragmnetPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmnetPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmnetPlaylistBinding>inflateInternal(inflater, R.layout.fragmnet_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmnetPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmnetPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is unattached and the caller must place it.
    return ViewDataBinding.<FragmnetPlaylistBinding>inflateInternal(inflater, R.layout.fragmnet_playlist, null, false, component);
  }

  public static FragmnetPlaylistBinding bind(@NonNull View view) {
    // Forwards with the default component; the layout rule on the overload below applies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the fragmnet_playlist layout.
   */
  @Deprecated
  public static FragmnetPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmnetPlaylistBinding)bind(component, view, R.layout.fragmnet_playlist);
  }
}
