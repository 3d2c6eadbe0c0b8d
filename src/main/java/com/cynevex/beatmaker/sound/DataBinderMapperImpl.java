/*
 * Resolves a layout resource id to the binding object for a view that was already inflated from
 * that layout. getDataBinder is reached when a binding class inflates or binds its layout, for
 * example through ViewDataBinding.inflateInternal or the static bind helpers. It creates the
 * concrete Impl class for that layout, and that class's constructor then walks the view tree. Each
 * layout handled here has one matching Impl class in the databinding package, and a layout left
 * out of the chain cannot be bound.
 */
package com.cynevex.beatmaker.sound;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.databinding.*;

/**
 * Maps each data binding layout of the app to its binding class. R's ids are not constants, so
 * the layouts are compared one after another rather than switched on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Checks the layouts in order and returns on the first match, so each id needs exactly one
   * branch. Adding a data binding layout means adding a branch here together with its Binding and
   * BindingImpl classes. The view must be the root inflated from that same layout, because each
   * Impl constructor casts the views it finds to the types the layout declares.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The returned Impl is fully set up before it is returned: its constructor maps the views,
    // tags the root with the binding and schedules the first rebind.
    if (layoutId == R.layout.activity_splash) {
      return new ActivitySplashBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.activity_language) {
      return new ActivityLanguageBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.activity_tutorial) {
      return new ActivityTutorialBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.activity_permission) {
      return new ActivityPermissionBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.activity_my_creation) {
      return new ActivityMyCreationBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.activity_beat_music) {
      return new ActivityBeatMusicBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.activity_cynevex) {
      return new ActivityCynevexBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.fragment_home) {
      return new FragmentHomeBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.fragment_setting) {
      return new FragmentSettingBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.fragment_dia1) {
      return new FragmentDia1BindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.fragment_equalizer1) {
      return new FragmentEqualizer1BindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.fragmennt_sampler1) {
      return new FragmenntSampler1BindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.fragment_select_music) {
      return new FragmentSelectMusicBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.fragment_all_song) {
      return new FragmentAllSongBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.fragmnet_artist) {
      return new FragmnetArtistBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.fragmnet_playlist) {
      return new FragmnetPlaylistBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.fragment_album) {
      return new FragmentAlbumBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.fragment_search) {
      return new FragmentSearchBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.fragment_beat_music) {
      return new FragmentBeatMusicBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.fragment_dj_mixer) {
      // In this branch the binding class name does not follow the layout name, so code that binds
      // fragment_dj_mixer receives this class and not one named after the layout.
      return new FragmentCyneVexBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.fragment_loop) {
      return new FragmentLoopBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.fragment_mix) {
      return new FragmentMixBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.fragment_pad) {
      return new FragmentPadBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.dialog_creat_name) {
      return new DialogCreatNameBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.dialog_delete) {
      return new DialogDeleteBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.dialog_rate) {
      return new DialogRateBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.item_all_song) {
      return new ItemAllSongBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.item_artist) {
      return new ItemArtistBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.item_album) {
      return new ItemAlbumBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.item_audio) {
      return new ItemAudioBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.item_icon_pad) {
      return new ItemIconPadBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.item_icon_audio) {
      return new ItemIconAudioBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.item_language) {
      return new ItemLanguageBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.item_loop) {
      return new ItemLoopBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.item_playlist) {
      return new ItemPlaylistBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.item_popup) {
      return new ItemPopupBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.item_sampler) {
      return new ItemSamplerBindingImpl(bindingComponent, view);
    } else if (layoutId == R.layout.item_tutorial) {
      return new ItemTutorialBindingImpl(bindingComponent, view);
    }
    // Reached for any id not listed above, including ids of layouts without data binding. Callers
    // get an exception instead of a null binding, so a missing branch fails at the first inflate
    // or bind of that layout.
    throw new IllegalArgumentException("No binding for layout " + layoutId);
  }
}
