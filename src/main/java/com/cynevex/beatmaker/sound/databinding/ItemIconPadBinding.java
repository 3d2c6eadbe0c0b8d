/*
 * Declares the binding for one pad cell: the two ConstraintLayout views and the bindable model
 * slot live here, while setData and the copying of model values into views come from the concrete
 * subclass that inflation returns. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the item_icon_pad layout, using the default binding
 * component when none is passed. A call to setData schedules a rebind, so the views change on the
 * next binding pass rather than at once.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;
import com.cynevex.beatmaker.sound.data.model.ItemMusicModel;

/**
 * Binding for item_icon_pad, one pad of the pad grid. It holds the root ctlItemMain, the
 * tappable ctlItem, and the ItemMusicModel that sets the pad's picture and name.
 */
public abstract class ItemIconPadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlItem;

  @NonNull
  public final ConstraintLayout ctlItemMain;

  /**
   * Pad being shown. Set it through setData, so the change is marked dirty.
   */
  @Bindable
  protected ItemMusicModel mData;

  /**
   * The views arrive already resolved from the layout; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemIconPadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlItem, ConstraintLayout ctlItemMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlItem = ctlItem;
    this.ctlItemMain = ctlItemMain;
  }

  /**
   * The subclass stores the model and marks it dirty; null is accepted.
   */
  public abstract void setData(@Nullable ItemMusicModel data);

  @Nullable
  public ItemMusicModel getData() {
    // Returns the last value given to setData, whether or not a binding pass has shown it yet.
    return mData;
  }

  @NonNull
  public static ItemIconPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated pad is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIconPadBinding>inflateInternal(inflater, R.layout.item_icon_pad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIconPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIconPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIconPadBinding>inflateInternal(inflater, R.layout.item_icon_pad, null, false, component);
  }

  public static ItemIconPadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIconPadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_icon_pad layout.
    return (ItemIconPadBinding)bind(component, view, R.layout.item_icon_pad);
  }
}
