/*
 * Connects the item_tutorial layout, which holds one image view and two text views, to a
 * TutorialModel kept in a protected field. The static inflate and bind methods build or attach a
 * binding for that layout. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Storing the model is left to the subclass's setter,
 * and the getter reads the same field back.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;
import com.cynevex.beatmaker.sound.data.model.TutorialModel;

public abstract class ItemTutorialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imv;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * The getter reads this field. Writes go through the abstract setter so a subclass can record
   * the change and schedule a rebind.
   */
  @Bindable
  protected TutorialModel mMTutorialModel;

  /**
   * The three views must come from the same inflated item_tutorial hierarchy. _localFieldCount is
   * handed unchanged to ViewDataBinding.
   */
  protected ItemTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imv, AppCompatTextView tv1, AppCompatTextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imv = imv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setMTutorialModel(@Nullable TutorialModel mTutorialModel);

  @Nullable
  public TutorialModel getMTutorialModel() {
    return mMTutorialModel;
  }

  /**
   * root may be null. attachToRoot decides whether the inflated view is added to root, as with
   * LayoutInflater.
   */
  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialBinding>inflateInternal(inflater, R.layout.item_tutorial, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form called with a null parent and attachToRoot false.
   */
  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialBinding>inflateInternal(inflater, R.layout.item_tutorial, null, false, component);
  }

  /**
   * The view must have been inflated from item_tutorial, because the component overload casts the
   * result to ItemTutorialBinding.
   */
  public static ItemTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTutorialBinding)bind(component, view, R.layout.item_tutorial);
  }
}
