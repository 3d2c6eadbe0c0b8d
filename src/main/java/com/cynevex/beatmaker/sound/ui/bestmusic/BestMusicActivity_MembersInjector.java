package com.cynevex.beatmaker.sound.ui.bestmusic;

import com.cynevex.beatmaker.sound.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes sharedPreferenceUtils straight into the field, so BestMusicActivity must keep that field
 * non-private.
 */
public final class BestMusicActivity_MembersInjector implements MembersInjector<BestMusicActivity> {
  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  public BestMusicActivity_MembersInjector(
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
  }

  public static MembersInjector<BestMusicActivity> create(
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    return new BestMusicActivity_MembersInjector(sharedPreferenceUtilsProvider);
  }

  @Override
  public void injectMembers(BestMusicActivity instance) {
    // Calls the provider once per injection; whether instances are shared depends on the
    // provider's scope.
    injectSharedPreferenceUtils(instance, sharedPreferenceUtilsProvider.get());
  }

  public static void injectSharedPreferenceUtils(BestMusicActivity instance,
      SharedPreferenceUtils sharedPreferenceUtils) {
    instance.sharedPreferenceUtils = sharedPreferenceUtils;
  }
}
