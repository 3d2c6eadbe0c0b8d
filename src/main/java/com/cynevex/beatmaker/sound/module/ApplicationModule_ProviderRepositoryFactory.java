package com.cynevex.beatmaker.sound.module;

import android.content.Context;

import com.cynevex.beatmaker.sound.data.repository.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls ApplicationModule.providerRepository again with the current Context. This
 * factory keeps no instance of its own.
 */
public final class ApplicationModule_ProviderRepositoryFactory implements Factory<SongRepository> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProviderRepositoryFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SongRepository get() {
    return providerRepository(module, contextProvider.get());
  }

  public static ApplicationModule_ProviderRepositoryFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProviderRepositoryFactory(module, contextProvider);
  }

  public static SongRepository providerRepository(ApplicationModule instance, Context context) {
    // Throws NullPointerException if the module returns null for the repository.
    return Preconditions.checkNotNullFromProvides(instance.providerRepository(context));
  }
}
