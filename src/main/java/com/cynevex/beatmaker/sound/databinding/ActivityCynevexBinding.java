/*
 * Holds typed references to the views of the activity_cynevex layout and offers static entry
 * points that either inflate that layout or wrap a root view that is already inflated. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated variant that takes the component as an Object. Those
 * variants hand the layout id to ViewDataBinding, which builds the concrete subclass. That
 * subclass passes one view per field into the protected constructor, which stores them in final
 * fields. Many views come as numbered pairs (1 and 2) or as a plain name plus a b-suffixed twin.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevex.beatmaker.sound.R;
import com.cynevex.beatmaker.sound.ui.view.CustomProgressBar;
import com.cynevex.beatmaker.sound.ui.view.CustomSeekBar50;
import com.cynevex.beatmaker.sound.ui.view.VolumeSeekbar;

/**
 * Binding for R.layout.activity_cynevex. Each public field holds the view with the matching id in
 * that layout and is assigned once in the constructor, so all references stay fixed for the
 * binding's lifetime. A concrete subclass supplies the views; this class only declares and stores
 * them.
 */
public abstract class ActivityCynevexBinding extends ViewDataBinding {
  /**
   * btnClear1 and btnClear2 start a pattern found across this class: views ending in 1 and 2 are
   * parallel copies. Code that handles one of them usually needs a matching change for the other.
   */
  @NonNull
  public final AppCompatTextView btnClear1;

  @NonNull
  public final AppCompatTextView btnClear2;

  @NonNull
  public final AppCompatTextView btnSync;

  /**
   * The three FrameLayouts are plain containers. The binding only stores them, so anything placed
   * inside them is added by other code at runtime.
   */
  @NonNull
  public final FrameLayout flSelectMusic;

  @NonNull
  public final FrameLayout fragmentContainer1;

  @NonNull
  public final FrameLayout fragmentContainer2;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatImageView imvEqualizer1;

  @NonNull
  public final AppCompatImageView imvEqualizer2;

  /**
   * imvHot1 through imvHot8 and imvHot1b through imvHot8b are sixteen separate fields with no
   * array or list behind them. Code that reaches them by index has to map each number and suffix
   * to the right field itself.
   */
  @NonNull
  public final AppCompatImageView imvHot1;

  @NonNull
  public final AppCompatImageView imvHot1b;

  @NonNull
  public final AppCompatImageView imvHot2;

  @NonNull
  public final AppCompatImageView imvHot2b;

  @NonNull
  public final AppCompatImageView imvHot3;

  @NonNull
  public final AppCompatImageView imvHot3b;

  @NonNull
  public final AppCompatImageView imvHot4;

  @NonNull
  public final AppCompatImageView imvHot4b;

  @NonNull
  public final AppCompatImageView imvHot5;

  @NonNull
  public final AppCompatImageView imvHot5b;

  @NonNull
  public final AppCompatImageView imvHot6;

  @NonNull
  public final AppCompatImageView imvHot6b;

  @NonNull
  public final AppCompatImageView imvHot7;

  @NonNull
  public final AppCompatImageView imvHot7b;

  @NonNull
  public final AppCompatImageView imvHot8;

  @NonNull
  public final AppCompatImageView imvHot8b;

  @NonNull
  public final AppCompatImageView imvRecord;

  @NonNull
  public final AppCompatImageView imvReset1;

  @NonNull
  public final AppCompatImageView imvReset2;

  @NonNull
  public final AppCompatImageView imvSampler1;

  @NonNull
  public final AppCompatImageView imvSampler2;

  @NonNull
  public final AppCompatImageView imvSelectMusic1;

  @NonNull
  public final AppCompatImageView imvSelectMusic2;

  /**
   * imvX1 through imvX8 and their b twins follow the same eight-by-two naming as the imvHot
   * fields. A loop that pairs an imvHot view with an imvX view relies on the numbers lining up.
   */
  @NonNull
  public final AppCompatImageView imvX1;

  @NonNull
  public final AppCompatImageView imvX1b;

  @NonNull
  public final AppCompatImageView imvX2;

  @NonNull
  public final AppCompatImageView imvX2b;

  @NonNull
  public final AppCompatImageView imvX3;

  @NonNull
  public final AppCompatImageView imvX3b;

  @NonNull
  public final AppCompatImageView imvX4;

  @NonNull
  public final AppCompatImageView imvX4b;

  @NonNull
  public final AppCompatImageView imvX5;

  @NonNull
  public final AppCompatImageView imvX5b;

  @NonNull
  public final AppCompatImageView imvX6;

  @NonNull
  public final AppCompatImageView imvX6b;

  @NonNull
  public final AppCompatImageView imvX7;

  @NonNull
  public final AppCompatImageView imvX7b;

  @NonNull
  public final AppCompatImageView imvX8;

  @NonNull
  public final AppCompatImageView imvX8b;

  /**
   * linearLayout and linearLayout2 carry generic names, so their role can only be found in the
   * layout file.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout ll2Song;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llSong1;

  @NonNull
  public final LinearLayout llSong2;

  @NonNull
  public final LinearLayout llTextSong1;

  @NonNull
  public final LinearLayout llTextSong2;

  /**
   * progressSong1 and progressSong2 are typed as the project's CustomProgressBar rather than a
   * platform widget, so their methods come from that class, not from android.widget.ProgressBar.
   */
  @NonNull
  public final CustomProgressBar progressSong1;

  @NonNull
  public final CustomProgressBar progressSong2;

  /**
   * The two RecyclerViews get no adapter or layout manager here. Whatever sets them up does so
   * after the binding is created.
   */
  @NonNull
  public final RecyclerView rcv1;

  @NonNull
  public final RecyclerView rcv2;

  /**
   * sb2Song is the only CustomSeekBar50 and has no 1 and 2 pair, unlike the tempo and volume seek
   * bars below it.
   */
  @NonNull
  public final CustomSeekBar50 sb2Song;

  /**
   * The same VolumeSeekbar type backs both the tempo bars and the volume bars. Only the field name
   * tells them apart, so a listener attached to the wrong field still compiles.
   */
  @NonNull
  public final VolumeSeekbar sbTempo1;

  @NonNull
  public final VolumeSeekbar sbTempo2;

  @NonNull
  public final VolumeSeekbar sbVolume1;

  @NonNull
  public final VolumeSeekbar sbVolume2;

  /**
   * textView and textView3 are typed as plain TextView, while the other labels are
   * AppCompatTextView. Code that expects AppCompat-only methods must not assume them here.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final AppCompatTextView tvEqualizer1;

  @NonNull
  public final AppCompatTextView tvEqualizer2;

  /**
   * tvHot1 through tvHot8b mirror the imvHot fields one for one, so each image view in that set
   * has a text view with the same number and suffix.
   */
  @NonNull
  public final AppCompatTextView tvHot1;

  @NonNull
  public final AppCompatTextView tvHot1b;

  @NonNull
  public final AppCompatTextView tvHot2;

  @NonNull
  public final AppCompatTextView tvHot2b;

  @NonNull
  public final AppCompatTextView tvHot3;

  @NonNull
  public final AppCompatTextView tvHot3b;

  @NonNull
  public final AppCompatTextView tvHot4;

  @NonNull
  public final AppCompatTextView tvHot4b;

  @NonNull
  public final AppCompatTextView tvHot5;

  @NonNull
  public final AppCompatTextView tvHot5b;

  @NonNull
  public final AppCompatTextView tvHot6;

  @NonNull
  public final AppCompatTextView tvHot6b;

  @NonNull
  public final AppCompatTextView tvHot7;

  @NonNull
  public final AppCompatTextView tvHot7b;

  @NonNull
  public final AppCompatTextView tvHot8;

  @NonNull
  public final AppCompatTextView tvHot8b;

  @NonNull
  public final AppCompatTextView tvHotcues1;

  @NonNull
  public final AppCompatTextView tvHotcues2;

  @NonNull
  public final AppCompatTextView tvLoopSong1;

  @NonNull
  public final AppCompatTextView tvLoopSong2;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvReset1;

  @NonNull
  public final AppCompatTextView tvReset2;

  @NonNull
  public final AppCompatTextView tvSampler1;

  @NonNull
  public final AppCompatTextView tvSampler2;

  @NonNull
  public final AppCompatTextView tvSong1;

  @NonNull
  public final AppCompatTextView tvSong2;

  @NonNull
  public final AppCompatTextView tvTempo1;

  @NonNull
  public final AppCompatTextView tvTempo2;

  @NonNull
  public final AppCompatTextView tvTimeSong1;

  @NonNull
  public final AppCompatTextView tvTimeSong2;

  /**
   * tvVolume is a single label, even though the volume seek bars come as sbVolume1 and sbVolume2.
   */
  @NonNull
  public final AppCompatTextView tvVolume;

  protected ActivityCynevexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnClear1, AppCompatTextView btnClear2, AppCompatTextView btnSync,
      FrameLayout flSelectMusic, FrameLayout fragmentContainer1, FrameLayout fragmentContainer2,
      AppCompatImageView imvBack, AppCompatImageView imvEqualizer1,
      AppCompatImageView imvEqualizer2, AppCompatImageView imvHot1, AppCompatImageView imvHot1b,
      AppCompatImageView imvHot2, AppCompatImageView imvHot2b, AppCompatImageView imvHot3,
      AppCompatImageView imvHot3b, AppCompatImageView imvHot4, AppCompatImageView imvHot4b,
      AppCompatImageView imvHot5, AppCompatImageView imvHot5b, AppCompatImageView imvHot6,
      AppCompatImageView imvHot6b, AppCompatImageView imvHot7, AppCompatImageView imvHot7b,
      AppCompatImageView imvHot8, AppCompatImageView imvHot8b, AppCompatImageView imvRecord,
      AppCompatImageView imvReset1, AppCompatImageView imvReset2, AppCompatImageView imvSampler1,
      AppCompatImageView imvSampler2, AppCompatImageView imvSelectMusic1,
      AppCompatImageView imvSelectMusic2, AppCompatImageView imvX1, AppCompatImageView imvX1b,
      AppCompatImageView imvX2, AppCompatImageView imvX2b, AppCompatImageView imvX3,
      AppCompatImageView imvX3b, AppCompatImageView imvX4, AppCompatImageView imvX4b,
      AppCompatImageView imvX5, AppCompatImageView imvX5b, AppCompatImageView imvX6,
      AppCompatImageView imvX6b, AppCompatImageView imvX7, AppCompatImageView imvX7b,
      AppCompatImageView imvX8, AppCompatImageView imvX8b, LinearLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout ll2Song, LinearLayout llRecord,
      LinearLayout llSong1, LinearLayout llSong2, LinearLayout llTextSong1,
      LinearLayout llTextSong2, CustomProgressBar progressSong1, CustomProgressBar progressSong2,
      RecyclerView rcv1, RecyclerView rcv2, CustomSeekBar50 sb2Song, VolumeSeekbar sbTempo1,
      VolumeSeekbar sbTempo2, VolumeSeekbar sbVolume1, VolumeSeekbar sbVolume2, TextView textView,
      TextView textView3, AppCompatTextView tvEqualizer1, AppCompatTextView tvEqualizer2,
      AppCompatTextView tvHot1, AppCompatTextView tvHot1b, AppCompatTextView tvHot2,
      AppCompatTextView tvHot2b, AppCompatTextView tvHot3, AppCompatTextView tvHot3b,
      AppCompatTextView tvHot4, AppCompatTextView tvHot4b, AppCompatTextView tvHot5,
      AppCompatTextView tvHot5b, AppCompatTextView tvHot6, AppCompatTextView tvHot6b,
      AppCompatTextView tvHot7, AppCompatTextView tvHot7b, AppCompatTextView tvHot8,
      AppCompatTextView tvHot8b, AppCompatTextView tvHotcues1, AppCompatTextView tvHotcues2,
      AppCompatTextView tvLoopSong1, AppCompatTextView tvLoopSong2, AppCompatTextView tvRecord,
      AppCompatTextView tvReset1, AppCompatTextView tvReset2, AppCompatTextView tvSampler1,
      AppCompatTextView tvSampler2, AppCompatTextView tvSong1, AppCompatTextView tvSong2,
      AppCompatTextView tvTempo1, AppCompatTextView tvTempo2, AppCompatTextView tvTimeSong1,
      AppCompatTextView tvTimeSong2, AppCompatTextView tvVolume) {
    // This must run before the field assignments, as Java requires. _localFieldCount tells
    // ViewDataBinding how many observable slots to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the reference passed in. No view is looked up or created here, so a
    // mismatch between a view's id and its field shows up in the subclass, not in this
    // constructor.
    this.btnClear1 = btnClear1;
    this.btnClear2 = btnClear2;
    this.btnSync = btnSync;
    this.flSelectMusic = flSelectMusic;
    this.fragmentContainer1 = fragmentContainer1;
    this.fragmentContainer2 = fragmentContainer2;
    this.imvBack = imvBack;
    this.imvEqualizer1 = imvEqualizer1;
    this.imvEqualizer2 = imvEqualizer2;
    this.imvHot1 = imvHot1;
    this.imvHot1b = imvHot1b;
    this.imvHot2 = imvHot2;
    this.imvHot2b = imvHot2b;
    this.imvHot3 = imvHot3;
    this.imvHot3b = imvHot3b;
    this.imvHot4 = imvHot4;
    this.imvHot4b = imvHot4b;
    this.imvHot5 = imvHot5;
    this.imvHot5b = imvHot5b;
    this.imvHot6 = imvHot6;
    this.imvHot6b = imvHot6b;
    this.imvHot7 = imvHot7;
    this.imvHot7b = imvHot7b;
    this.imvHot8 = imvHot8;
    this.imvHot8b = imvHot8b;
    this.imvRecord = imvRecord;
    this.imvReset1 = imvReset1;
    this.imvReset2 = imvReset2;
    this.imvSampler1 = imvSampler1;
    this.imvSampler2 = imvSampler2;
    this.imvSelectMusic1 = imvSelectMusic1;
    this.imvSelectMusic2 = imvSelectMusic2;
    this.imvX1 = imvX1;
    this.imvX1b = imvX1b;
    this.imvX2 = imvX2;
    this.imvX2b = imvX2b;
    this.imvX3 = imvX3;
    this.imvX3b = imvX3b;
    this.imvX4 = imvX4;
    this.imvX4b = imvX4b;
    this.imvX5 = imvX5;
    this.imvX5b = imvX5b;
    this.imvX6 = imvX6;
    this.imvX6b = imvX6b;
    this.imvX7 = imvX7;
    this.imvX7b = imvX7b;
    this.imvX8 = imvX8;
    this.imvX8b = imvX8b;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.ll2Song = ll2Song;
    this.llRecord = llRecord;
    this.llSong1 = llSong1;
    this.llSong2 = llSong2;
    this.llTextSong1 = llTextSong1;
    this.llTextSong2 = llTextSong2;
    this.progressSong1 = progressSong1;
    this.progressSong2 = progressSong2;
    this.rcv1 = rcv1;
    this.rcv2 = rcv2;
    this.sb2Song = sb2Song;
    this.sbTempo1 = sbTempo1;
    this.sbTempo2 = sbTempo2;
    this.sbVolume1 = sbVolume1;
    this.sbVolume2 = sbVolume2;
    this.textView = textView;
    this.textView3 = textView3;
    this.tvEqualizer1 = tvEqualizer1;
    this.tvEqualizer2 = tvEqualizer2;
    this.tvHot1 = tvHot1;
    this.tvHot1b = tvHot1b;
    this.tvHot2 = tvHot2;
    this.tvHot2b = tvHot2b;
    this.tvHot3 = tvHot3;
    this.tvHot3b = tvHot3b;
    this.tvHot4 = tvHot4;
    this.tvHot4b = tvHot4b;
    this.tvHot5 = tvHot5;
    this.tvHot5b = tvHot5b;
    this.tvHot6 = tvHot6;
    this.tvHot6b = tvHot6b;
    this.tvHot7 = tvHot7;
    this.tvHot7b = tvHot7b;
    this.tvHot8 = tvHot8;
    this.tvHot8b = tvHot8b;
    this.tvHotcues1 = tvHotcues1;
    this.tvHotcues2 = tvHotcues2;
    this.tvLoopSong1 = tvLoopSong1;
    this.tvLoopSong2 = tvLoopSong2;
    this.tvRecord = tvRecord;
    this.tvReset1 = tvReset1;
    this.tvReset2 = tvReset2;
    this.tvSampler1 = tvSampler1;
    this.tvSampler2 = tvSampler2;
    this.tvSong1 = tvSong1;
    this.tvSong2 = tvSong2;
    this.tvTempo1 = tvTempo1;
    this.tvTempo2 = tvTempo2;
    this.tvTimeSong1 = tvTimeSong1;
    this.tvTimeSong2 = tvTimeSong2;
    this.tvVolume = tvVolume;
  }

  /**
   * This overload takes a parent for inflation. Following LayoutInflater rules, a non-null root
   * supplies layout params for the new view, and attachToRoot decides whether the view is also
   * added to that root.
   */
  @NonNull
  public static ActivityCynevexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was last set on DataBindingUtil, which may be
    // null. That value is then forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCynevexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_cynevex and returns the binding the library
    // creates for that layout id. The explicit type argument fixes the return type, so no cast is
    // needed.
    return ViewDataBinding.<ActivityCynevexBinding>inflateInternal(inflater, R.layout.activity_cynevex, root, attachToRoot, component);
  }

  /**
   * Parentless form for callers that set the root view themselves, such as an activity passing
   * getRoot() to setContentView.
   */
  @NonNull
  public static ActivityCynevexBinding inflate(@NonNull LayoutInflater inflater) {
    // This reaches the same inflateInternal call as the three-argument path, by way of the
    // two-argument overload below rather than the four-argument one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCynevexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view gets no parent layout params
    // here. Those params come from whatever container later receives the view.
    return ViewDataBinding.<ActivityCynevexBinding>inflateInternal(inflater, R.layout.activity_cynevex, null, false, component);
  }

  /**
   * Use this when the layout was inflated without this class, for example by setContentView with
   * the layout id. It wraps the existing views instead of inflating new ones.
   */
  public static ActivityCynevexBinding bind(@NonNull View view) {
    // Like the parentless inflate, this forwards the default component to the deprecated overload,
    // so both public bind forms end at the same library call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCynevexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type. The view must be the
    // root of an inflated activity_cynevex layout, not a child view or a view from another layout.
    return (ActivityCynevexBinding)bind(component, view, R.layout.activity_cynevex);
  }
}
