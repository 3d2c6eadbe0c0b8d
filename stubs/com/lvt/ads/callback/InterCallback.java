// Stand-in for the com.lvt.ads ad library, which is not served: no ad is loaded or shown.
package com.lvt.ads.callback;

/** Told when the app may go on after an interstitial; the stand-in shows none. */
public class InterCallback {
  public void onNextAction() {
  }
}
