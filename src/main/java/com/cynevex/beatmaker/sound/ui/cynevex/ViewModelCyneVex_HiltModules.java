package com.cynevex.beatmaker.sound.ui.cynevex;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewModelCyneVex_HiltModules {
  private ViewModelCyneVex_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide, so the ViewModel can be
     * looked up by its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.cynevex.beatmaker.sound.ui.cynevex.ViewModelCyneVex")
    public abstract ViewModel binds(ViewModelCyneVex vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the ViewModel's class name to the set of keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.cynevex.beatmaker.sound.ui.cynevex.ViewModelCyneVex";
    }
  }
}
