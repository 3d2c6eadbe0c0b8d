// Stand-in for the com.lvt.ads ad library, which is not served: no ad is loaded or shown.
package com.lvt.ads.util;

import android.app.Application;

import java.util.List;

/** The Application base of the ad library: the app says here how its ads are set up. */
public abstract class AdsApplication extends Application {
  public abstract boolean enableAdsResume();

  public abstract List<String> getListTestDeviceId();

  public abstract String getResumeAdId();

  public abstract boolean buildDebug();
}
