/*
 * Inflates the fragment_select_music layout or binds an existing instance, exposing its twelve
 * id'd views as final fields. The overloads that take no component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_select_music. The fields are set
 * only in the constructor, from the views FragmentSelectMusicBindingImpl finds, so they stay fixed
 * for the binding's life.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cynevex.beatmaker.sound.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_select_music, the song picker: the title bar, the tabs over the
 * pager and the artist song list inside ctlHome, and the search overlay ctlSearch.
 */
public abstract class FragmentSelectMusicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlHome;

  @NonNull
  public final ConstraintLayout ctlSearch;

  @NonNull
  public final AppCompatImageView imvBack;

  /**
   * A second back button with its own id, separate from imvBack.
   */
  @NonNull
  public final AppCompatImageView imvBack1;

  @NonNull
  public final AppCompatImageView imvSearch;

  @NonNull
  public final AppCompatImageView imvSort;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rcvChild;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final TabLayout tabLayoutSelectMusic;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are in alphabetical order by field name, not layout order.
   * FragmentSelectMusicBindingImpl must pass its slots in this order: for example, ctlSearch from
   * slot 9 goes second and imvBack1 from slot 10 goes fourth.
   */
  protected FragmentSelectMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlHome, ConstraintLayout ctlSearch, AppCompatImageView imvBack,
      AppCompatImageView imvBack1, AppCompatImageView imvSearch, AppCompatImageView imvSort,
      RecyclerView rcv, RecyclerView rcvChild, AppCompatEditText searchView,
      TabLayout tabLayoutSelectMusic, AppCompatTextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlHome = ctlHome;
    this.ctlSearch = ctlSearch;
    this.imvBack = imvBack;
    this.imvBack1 = imvBack1;
    this.imvSearch = imvSearch;
    this.imvSort = imvSort;
    this.rcv = rcv;
    this.rcvChild = rcvChild;
    this.searchView = searchView;
    this.tabLayoutSelectMusic = tabLayoutSelectMusic;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload still routes through this deprecated path; component may be
    // null.
    return ViewDataBinding.<FragmentSelectMusicBinding>inflateInternal(inflater, R.layout.fragment_select_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached.
    return ViewDataBinding.<FragmentSelectMusicBinding>inflateInternal(inflater, R.layout.fragment_select_music, null, false, component);
  }

  public static FragmentSelectMusicBinding bind(@NonNull View view) {
    // Forwards with the default component; the same layout rule as the overload below applies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the fragment_select_music layout.
   */
  @Deprecated
  public static FragmentSelectMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectMusicBinding)bind(component, view, R.layout.fragment_select_music);
  }
}
