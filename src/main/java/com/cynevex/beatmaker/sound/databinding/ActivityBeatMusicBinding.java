/*
 * Gives typed access to the views of activity_beat_music, whichever way the binding is created.
 * The four inflate overloads and two bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_beat_music, which leads to the layout's Impl
 * subclass. The Impl constructor looks the views up and hands them to the protected constructor
 * here, which stores them in final fields that callers read directly.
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

import com.cynevex.beatmaker.sound.R;

/**
 * Holds the views of activity_beat_music: the top bar (back, record timer, stop-playback and
 * record buttons), the Loop / Mix / Pad tabs below the fragment container, and the ctlSuccess
 * panel shown after a recording is saved (back, home, file name and path, play, share).
 */
public abstract class ActivityBeatMusicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnPlay;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final ConstraintLayout ctlSuccess;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvBack2;

  @NonNull
  public final AppCompatImageView imvHome;

  @NonNull
  public final AppCompatImageView imvLoop;

  @NonNull
  public final AppCompatImageView imvMicro;

  @NonNull
  public final AppCompatImageView imvMix;

  @NonNull
  public final AppCompatImageView imvPad;

  @NonNull
  public final AppCompatImageView imvRecord;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvFilePath;

  @NonNull
  public final AppCompatTextView tvTimeRecord;

  /**
   * Only subclasses call this, passing each view already cast to its field type in parameter
   * order. _localFieldCount is the number of observable fields the subclass tracks, which is 0 for
   * this layout.
   */
  protected ActivityBeatMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnPlay, AppCompatTextView btnShare, ConstraintLayout ctlSuccess,
      AppCompatImageView imvBack, AppCompatImageView imvBack2, AppCompatImageView imvHome,
      AppCompatImageView imvLoop, AppCompatImageView imvMicro, AppCompatImageView imvMix,
      AppCompatImageView imvPad, AppCompatImageView imvRecord, AppCompatTextView tvFileName,
      AppCompatTextView tvFilePath, AppCompatTextView tvTimeRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.btnShare = btnShare;
    this.ctlSuccess = ctlSuccess;
    this.imvBack = imvBack;
    this.imvBack2 = imvBack2;
    this.imvHome = imvHome;
    this.imvLoop = imvLoop;
    this.imvMicro = imvMicro;
    this.imvMix = imvMix;
    this.imvPad = imvPad;
    this.imvRecord = imvRecord;
    this.tvFileName = tvFileName;
    this.tvFilePath = tvFilePath;
    this.tvTimeRecord = tvTimeRecord;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the caller must add the
   * returned root to a parent.
   */
  @NonNull
  public static ActivityBeatMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeatMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step; root only supplies layout params
    // when attachToRoot is false.
    return ViewDataBinding.<ActivityBeatMusicBinding>inflateInternal(inflater, R.layout.activity_beat_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeatMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeatMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have no container to turn into layout params,
    // which suits setting the root as an activity's content view.
    return ViewDataBinding.<ActivityBeatMusicBinding>inflateInternal(inflater, R.layout.activity_beat_music, null, false, component);
  }

  /**
   * Wraps a view inflated from activity_beat_music by other means. The view must be that layout's
   * root, since the Impl casts the views it finds to this layout's types.
   */
  public static ActivityBeatMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeatMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects ActivityBeatMusicBindingImpl, a subclass of
    // this type.
    return (ActivityBeatMusicBinding)bind(component, view, R.layout.activity_beat_music);
  }
}
