package com.cynevex.beatmaker.sound.module;

import android.content.Context;

import com.cynevex.beatmaker.sound.utils.SharedPreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls ApplicationModule.providerSharedPreference again with the Context from
 * appContextProvider. Nothing is cached here.
 */
public final class ApplicationModule_ProviderSharedPreferenceFactory implements Factory<SharedPreferenceUtils> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProviderSharedPreferenceFactory(ApplicationModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferenceUtils get() {
    return providerSharedPreference(module, appContextProvider.get());
  }

  public static ApplicationModule_ProviderSharedPreferenceFactory create(ApplicationModule module,
      Provider<Context> appContextProvider) {
    return new ApplicationModule_ProviderSharedPreferenceFactory(module, appContextProvider);
  }

  public static SharedPreferenceUtils providerSharedPreference(ApplicationModule instance,
      Context appContext) {
    // Throws NullPointerException if the module returns null for SharedPreferenceUtils.
    return Preconditions.checkNotNullFromProvides(instance.providerSharedPreference(appContext));
  }
}
