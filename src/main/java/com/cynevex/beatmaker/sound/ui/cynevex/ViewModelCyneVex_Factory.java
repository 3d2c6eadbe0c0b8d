package com.cynevex.beatmaker.sound.ui.cynevex;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new ViewModelCyneVex from the Application; no instance is cached here.
 */
public final class ViewModelCyneVex_Factory implements Factory<ViewModelCyneVex> {
  private final Provider<Application> appProvider;

  public ViewModelCyneVex_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ViewModelCyneVex get() {
    return newInstance(appProvider.get());
  }

  public static ViewModelCyneVex_Factory create(Provider<Application> appProvider) {
    return new ViewModelCyneVex_Factory(appProvider);
  }

  public static ViewModelCyneVex newInstance(Application app) {
    return new ViewModelCyneVex(app);
  }
}
