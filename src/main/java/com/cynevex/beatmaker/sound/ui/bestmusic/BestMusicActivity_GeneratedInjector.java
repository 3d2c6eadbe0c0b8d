package com.cynevex.beatmaker.sound.ui.bestmusic;

/**
 * Hilt calls this to inject the fields of BestMusicActivity.
 */
public interface BestMusicActivity_GeneratedInjector {
  void injectBestMusicActivity(BestMusicActivity bestMusicActivity);
}
