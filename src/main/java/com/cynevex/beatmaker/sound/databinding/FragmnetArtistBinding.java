/*
 * Inflates fragmnet_artist or binds an existing instance, and exposes its one list, rcv, as a
 * final field set in the constructor. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragmnet_artist.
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
 * Holds the artist list of fragmnet_artist.
 */
public abstract class FragmnetArtistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;

  /**
   * FragmnetArtistBindingImpl calls this with a local field count of 0 and the list from slot 1.
   */
  protected FragmnetArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
  }

  @NonNull
  public static FragmnetArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmnetArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmnetArtistBinding>inflateInternal(inflater, R.layout.fragmnet_artist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmnetArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmnetArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, returning an unattached root.
    return ViewDataBinding.<FragmnetArtistBinding>inflateInternal(inflater, R.layout.fragmnet_artist, null, false, component);
  }

  public static FragmnetArtistBinding bind(@NonNull View view) {
    // Forwards with the default component; the view must meet the same layout rule as the overload
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the fragmnet_artist layout.
   */
  @Deprecated
  public static FragmnetArtistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmnetArtistBinding)bind(component, view, R.layout.fragmnet_artist);
  }
}
