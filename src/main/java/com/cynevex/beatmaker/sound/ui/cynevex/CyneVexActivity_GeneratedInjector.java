package com.cynevex.beatmaker.sound.ui.cynevex;

/**
 * Hilt calls this to inject the fields of CyneVexActivity.
 */
public interface CyneVexActivity_GeneratedInjector {
  void injectCyneVexActivity(CyneVexActivity cyneVexActivity);
}
