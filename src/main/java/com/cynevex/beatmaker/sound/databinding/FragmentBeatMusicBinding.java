/*
 * Declares fragment_beat_music's three view fields and the static factories that return a binding
 * for that layout. The inflate overloads end in inflateInternal with R.layout.fragment_beat_music,
 * filling in DataBindingUtil's default component and inflating detached where the caller gives no
 * parent. The bind overloads wrap a view tree that was already inflated. The fields are final and
 * set once, in the constructor, from whatever subclass supplies the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cynevex.beatmaker.sound.R;

/**
 * Holds the views of fragment_beat_music (My creation, beat maker tab): the recordings list,
 * the empty-list picture and the add button.
 */
public abstract class FragmentBeatMusicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvAdd;

  @NonNull
  public final AppCompatImageView imvDefault;

  @NonNull
  public final RecyclerView rcv;

  protected FragmentBeatMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvAdd, AppCompatImageView imvDefault, RecyclerView rcv) {
    // _localFieldCount is passed unchanged to the base class, which uses it as the number of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imvAdd = imvAdd;
    this.imvDefault = imvDefault;
    this.rcv = rcv;
  }

  @NonNull
  public static FragmentBeatMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeatMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeatMusicBinding>inflateInternal(inflater, R.layout.fragment_beat_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeatMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeatMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeatMusicBinding>inflateInternal(inflater, R.layout.fragment_beat_music, null, false, component);
  }

  public static FragmentBeatMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeatMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_beat_music, since the lookup is keyed by that layout id.
    return (FragmentBeatMusicBinding)bind(component, view, R.layout.fragment_beat_music);
  }
}
