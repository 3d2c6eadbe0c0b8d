/*
 * Gives typed access to the five volume SeekBars of the fragment_mix layout. The protected
 * constructor stores each bar once in a final field. The static inflate and bind methods reach a
 * subclass instance through ViewDataBinding helpers keyed by R.layout.fragment_mix. They use
 * DataBindingUtil's default component unless the deprecated overloads are given one.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;

/**
 * Holds the five volume bars of fragment_mix: beat, bass, pad, lead and arp.
 */
public abstract class FragmentMixBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar sbArp;

  @NonNull
  public final SeekBar sbBass;

  @NonNull
  public final SeekBar sbBeat;

  @NonNull
  public final SeekBar sbLead;

  @NonNull
  public final SeekBar sbPad;

  /**
   * A subclass must pass the bars in the order arp, bass, beat, lead, pad. Swapping two bars still
   * compiles, since all five share one type, but wires the wrong bar to each field.
   */
  protected FragmentMixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar sbArp, SeekBar sbBass, SeekBar sbBeat, SeekBar sbLead, SeekBar sbPad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbArp = sbArp;
    this.sbBass = sbBass;
    this.sbBeat = sbBeat;
    this.sbLead = sbLead;
    this.sbPad = sbPad;
  }

  @NonNull
  public static FragmentMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root, which may be null, only for layout
    // parameters.
    return ViewDataBinding.<FragmentMixBinding>inflateInternal(inflater, R.layout.fragment_mix, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no layout parameters until it is added to one.
    return ViewDataBinding.<FragmentMixBinding>inflateInternal(inflater, R.layout.fragment_mix, null, false, component);
  }

  public static FragmentMixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMixBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree came from fragment_mix.
    return (FragmentMixBinding)bind(component, view, R.layout.fragment_mix);
  }
}
