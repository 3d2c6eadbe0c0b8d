/*
 * Gives typed access to the eight band views of the fragment_equalizer1 layout: a seek bar and a
 * text label for each of low, mid, high and gain. The low band is held as CustomSeekBar50 and the
 * other three as plain SeekBar, so only sbLow exposes that class's own methods without a cast.
 * Fields are set once by the protected constructor. The static inflate and bind methods reach it
 * through ViewDataBinding helpers keyed by R.layout.fragment_equalizer1.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;
import com.cynevex.beatmaker.sound.ui.view.CustomSeekBar50;

/**
 * Holds the views of fragment_equalizer1, shared by Equalizer1Fragmnet and Equalizer2Fragmnet:
 * four band sliders centred at 50 and the dB label of each band.
 */
public abstract class FragmentEqualizer1Binding extends ViewDataBinding {
  @NonNull
  public final SeekBar sbGain;

  @NonNull
  public final SeekBar sbHigh;

  @NonNull
  public final CustomSeekBar50 sbLow;

  @NonNull
  public final SeekBar sbMid;

  @NonNull
  public final AppCompatTextView tvGain;

  @NonNull
  public final AppCompatTextView tvHigh;

  @NonNull
  public final AppCompatTextView tvLow;

  @NonNull
  public final AppCompatTextView tvMid;

  /**
   * Parameters go sliders first, then labels, each group in the order gain, high, low, mid.
   * FragmentEqualizer1BindingImpl passes slots 8, 6, 2, 4 and then 7, 5, 1, 3 to fit.
   */
  protected FragmentEqualizer1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar sbGain, SeekBar sbHigh, CustomSeekBar50 sbLow, SeekBar sbMid,
      AppCompatTextView tvGain, AppCompatTextView tvHigh, AppCompatTextView tvLow,
      AppCompatTextView tvMid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbGain = sbGain;
    this.sbHigh = sbHigh;
    this.sbLow = sbLow;
    this.sbMid = sbMid;
    this.tvGain = tvGain;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvMid = tvMid;
  }

  @NonNull
  public static FragmentEqualizer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEqualizer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once. False only borrows root's layout
    // parameters, and root may be null.
    return ViewDataBinding.<FragmentEqualizer1Binding>inflateInternal(inflater, R.layout.fragment_equalizer1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEqualizer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEqualizer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the top LinearLayout gets no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FragmentEqualizer1Binding>inflateInternal(inflater, R.layout.fragment_equalizer1, null, false, component);
  }

  public static FragmentEqualizer1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the fragment_equalizer1 layout.
   */
  @Deprecated
  public static FragmentEqualizer1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEqualizer1Binding)bind(component, view, R.layout.fragment_equalizer1);
  }
}
