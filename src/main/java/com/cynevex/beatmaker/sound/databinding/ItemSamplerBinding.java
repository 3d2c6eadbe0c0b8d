/*
 * Gives typed handles to the item_sampler layout's two constraint containers and card, and holds
 * the SamplerModel the item shows. It also has static factories that inflate the layout or bind an
 * existing view, all ending in ViewDataBinding with R.layout.item_sampler. The handles are set
 * once in the constructor. The model arrives through setData, which the implementing class uses to
 * schedule a rebind.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;
import com.cynevex.beatmaker.sound.data.model.SamplerModel;

public abstract class ItemSamplerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlItem;

  @NonNull
  public final ConstraintLayout ctlItemMain;

  @NonNull
  public final CardView cv;

  /**
   * Last model given to setData; may be null and is returned unchanged by getData.
   */
  @Bindable
  protected SamplerModel mData;

  protected ItemSamplerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlItem, ConstraintLayout ctlItemMain, CardView cv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlItem = ctlItem;
    this.ctlItemMain = ctlItemMain;
    this.cv = cv;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind rather than updating
   * views at once.
   */
  public abstract void setData(@Nullable SamplerModel Data);

  @Nullable
  public SamplerModel getData() {
    return mData;
  }

  @NonNull
  public static ItemSamplerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout params and becomes the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSamplerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSamplerBinding>inflateInternal(inflater, R.layout.item_sampler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSamplerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSamplerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached.
    return ViewDataBinding.<ItemSamplerBinding>inflateInternal(inflater, R.layout.item_sampler, null, false, component);
  }

  public static ItemSamplerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSamplerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_sampler layout.
    return (ItemSamplerBinding)bind(component, view, R.layout.item_sampler);
  }
}
