package com.cynevex.beatmaker.sound.ui.cynevex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelCyneVex_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory holds no state, so one shared instance is made lazily in InstanceHolder and
   * returned on every call.
   */
  public static ViewModelCyneVex_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewModelCyneVex_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewModelCyneVex_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelCyneVex_HiltModules_KeyModule_ProvideFactory();
  }
}
