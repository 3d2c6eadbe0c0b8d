/*
 * Declares the loop cell's views and its one bindable variable, an ItemMusicModel, with factories
 * for R.layout.item_icon_audio. The component-less inflate overloads pass DataBindingUtil's
 * default component to the deprecated ones. Those call ViewDataBinding.inflateInternal. A caller
 * inflates or binds the cell, then calls setData. The subclass then marks the model dirty and, on
 * its next pass, applies it to imvItem and tvName. getData returns the last model stored, or null
 * until setData is first called.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;
import com.cynevex.beatmaker.sound.data.model.ItemMusicModel;

/**
 * Binding for item_icon_audio, one loop of the loop grid. It holds the root ctlItem, the
 * loop picture imvItem and the name tvName, filled from an ItemMusicModel.
 */
public abstract class ItemIconAudioBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlItem;

  @NonNull
  public final AppCompatImageView imvItem;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Loop being shown. Set it through setData, so the change is marked dirty.
   */
  @Bindable
  protected ItemMusicModel mData;

  /**
   * All three views are public here, so the subclass declares no private views.
   */
  protected ItemIconAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlItem, AppCompatImageView imvItem, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlItem = ctlItem;
    this.imvItem = imvItem;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the model, sets flag 0x1, notifies property 1 and schedules a pass.
   */
  public abstract void setData(@Nullable ItemMusicModel data);

  @Nullable
  public ItemMusicModel getData() {
    // Returns the stored reference, which is null before any setData or after setData(null).
    return mData;
  }

  @NonNull
  public static ItemIconAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout params. attachToRoot true also attaches the cell to it.
    return ViewDataBinding.<ItemIconAudioBinding>inflateInternal(inflater, R.layout.item_icon_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller places the cell.
    return ViewDataBinding.<ItemIconAudioBinding>inflateInternal(inflater, R.layout.item_icon_audio, null, false, component);
  }

  public static ItemIconAudioBinding bind(@NonNull View view) {
    // Uses the default component and relies on the layout check below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from item_icon_audio.
    return (ItemIconAudioBinding)bind(component, view, R.layout.item_icon_audio);
  }
}
