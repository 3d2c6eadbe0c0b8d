/*
 * Declares the rating dialog's ten view fields and the static factories that produce a binding for
 * R.layout.dialog_rate. The inflate overloads narrow to two deprecated forms that call
 * inflateInternal. The shorter forms supply DataBindingUtil's default component and, when no
 * parent is given, a null root with attachToRoot false. The bind overloads wrap an already
 * inflated view instead. The fields are assigned once in the constructor, in the order
 * DialogRateBindingImpl passes them.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;

/**
 * Holds the views of dialog_rate: the face image, the title and text, the five stars and the
 * cancel and vote buttons.
 */
public abstract class DialogRateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancal;

  @NonNull
  public final AppCompatTextView btnVote;

  @NonNull
  public final AppCompatImageView imvAvtRate;

  @NonNull
  public final AppCompatImageView imvStar1;

  @NonNull
  public final AppCompatImageView imvStar2;

  @NonNull
  public final AppCompatImageView imvStar3;

  @NonNull
  public final AppCompatImageView imvStar4;

  @NonNull
  public final AppCompatImageView imvStar5;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  protected DialogRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancal, AppCompatTextView btnVote, AppCompatImageView imvAvtRate,
      AppCompatImageView imvStar1, AppCompatImageView imvStar2, AppCompatImageView imvStar3,
      AppCompatImageView imvStar4, AppCompatImageView imvStar5, AppCompatTextView tv1,
      AppCompatTextView tv2) {
    // _localFieldCount counts observed fields for the base class, and DialogRateBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancal = btnCancal;
    this.btnVote = btnVote;
    this.imvAvtRate = imvAvtRate;
    this.imvStar1 = imvStar1;
    this.imvStar2 = imvStar2;
    this.imvStar3 = imvStar3;
    this.imvStar4 = imvStar4;
    this.imvStar5 = imvStar5;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set through DataBindingUtil.setDefaultComponent
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, null, false, component);
  }

  public static DialogRateBinding bind(@NonNull View view) {
    // Works only on a view whose tree was inflated from dialog_rate, since the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRateBinding)bind(component, view, R.layout.dialog_rate);
  }
}
