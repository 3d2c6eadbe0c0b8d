package com.cynevex.beatmaker.sound.ui.bestmusic.mix;

/**
 * Hilt calls this to inject the fields of MixFragment.
 */
public interface MixFragment_GeneratedInjector {
  void injectMixFragment(MixFragment mixFragment);
}
