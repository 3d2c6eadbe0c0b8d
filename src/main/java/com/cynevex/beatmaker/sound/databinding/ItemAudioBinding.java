/*
 * Declares the recording row's public views and its one bindable variable, a FileModel, with
 * factories for R.layout.item_audio. A caller inflates or binds, then hands over the model with
 * setData. The subclass stores the model, marks it dirty and, on its next pass, writes the model's
 * values into the row. getData returns the last model passed in, or null before the first setData.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;
import com.cynevex.beatmaker.sound.data.model.FileModel;

/**
 * Binding for item_audio, one recording row of My creation. It holds the row ctlItem, the
 * menu anchor imv3dot, the playback bar pbMusic and the FileModel that fills the row.
 */
public abstract class ItemAudioBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlItem;

  @NonNull
  public final AppCompatImageView imv3dot;

  @NonNull
  public final ProgressBar pbMusic;

  /**
   * Recording being shown. Set it through setData, so the change is marked dirty.
   */
  @Bindable
  protected FileModel mData;

  /**
   * Only ctlItem, imv3dot and pbMusic are public. The play picture and the three texts stay
   * private to the subclass.
   */
  protected ItemAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlItem, AppCompatImageView imv3dot, ProgressBar pbMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlItem = ctlItem;
    this.imv3dot = imv3dot;
    this.pbMusic = pbMusic;
  }

  /**
   * The subclass stores the model, sets flag 0x1, notifies listeners of property 1 and schedules a
   * pass.
   */
  public abstract void setData(@Nullable FileModel data);

  @Nullable
  public FileModel getData() {
    // Returns the stored model as it is. Null means no model has been set yet, or null was passed.
    return mData;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout params. attachToRoot true also adds the row to it.
    return ViewDataBinding.<ItemAudioBinding>inflateInternal(inflater, R.layout.item_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the row unattached.
    return ViewDataBinding.<ItemAudioBinding>inflateInternal(inflater, R.layout.item_audio, null, false, component);
  }

  public static ItemAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds for a view from item_audio.
    return (ItemAudioBinding)bind(component, view, R.layout.item_audio);
  }
}
