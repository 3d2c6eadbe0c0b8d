/*
 * Declares the song row's seven views and the static factories for R.layout.item_all_song. The
 * inflate overloads that take no component pass DataBindingUtil's default component to their
 * deprecated versions. Those versions call ViewDataBinding.inflateInternal with the layout id,
 * either under a parent or detached. bind wraps a view that has already been inflated. The
 * subclass supplies every field through the constructor once, so the fields can be read as soon as
 * a factory returns.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;

/**
 * Holds the views of item_all_song, a song row with its add/remove playlist toggle llAdd.
 * No variable is declared, so the adapters fill the views directly.
 */
public abstract class ItemAllSongBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlItem;

  @NonNull
  public final AppCompatImageView imvAddToPlaylist;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final AppCompatTextView tvAddToPlaylist;

  @NonNull
  public final AppCompatTextView tvArtist;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvNameSong;

  /**
   * The parameters come in alphabetical field order, not slot order. The subclass passes each one
   * from its own slot, for example imvAddToPlaylist from slot 5 and tvNameSong from slot 1.
   */
  protected ItemAllSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlItem, AppCompatImageView imvAddToPlaylist, LinearLayout llAdd,
      AppCompatTextView tvAddToPlaylist, AppCompatTextView tvArtist, AppCompatTextView tvDuration,
      AppCompatTextView tvNameSong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlItem = ctlItem;
    this.imvAddToPlaylist = imvAddToPlaylist;
    this.llAdd = llAdd;
    this.tvAddToPlaylist = tvAddToPlaylist;
    this.tvArtist = tvArtist;
    this.tvDuration = tvDuration;
    this.tvNameSong = tvNameSong;
  }

  @NonNull
  public static ItemAllSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it provides layout params. attachToRoot decides whether the row is
    // also added to it.
    return ViewDataBinding.<ItemAllSongBinding>inflateInternal(inflater, R.layout.item_all_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back unattached, for the caller to place.
    return ViewDataBinding.<ItemAllSongBinding>inflateInternal(inflater, R.layout.item_all_song, null, false, component);
  }

  public static ItemAllSongBinding bind(@NonNull View view) {
    // Falls back to the default component. The layout check happens in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the item_all_song layout.
   */
  @Deprecated
  public static ItemAllSongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAllSongBinding)bind(component, view, R.layout.item_all_song);
  }
}
