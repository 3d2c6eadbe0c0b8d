package com.cynevex.beatmaker.sound.ui.bestmusic.mix;

import com.cynevex.beatmaker.sound.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes sharedPreferenceUtils straight into the field, so MixFragment must keep that field
 * non-private.
 */
public final class MixFragment_MembersInjector implements MembersInjector<MixFragment> {
  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  public MixFragment_MembersInjector(
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
  }

  public static MembersInjector<MixFragment> create(
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    return new MixFragment_MembersInjector(sharedPreferenceUtilsProvider);
  }

  @Override
  public void injectMembers(MixFragment instance) {
    // Calls the provider once per injection; the provider's scope decides sharing.
    injectSharedPreferenceUtils(instance, sharedPreferenceUtilsProvider.get());
  }

  public static void injectSharedPreferenceUtils(MixFragment instance,
      SharedPreferenceUtils sharedPreferenceUtils) {
    instance.sharedPreferenceUtils = sharedPreferenceUtils;
  }
}
