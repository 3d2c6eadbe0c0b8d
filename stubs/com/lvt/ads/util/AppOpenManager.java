// Stand-in for the com.lvt.ads ad library, which is not served: no ad is loaded or shown.
package com.lvt.ads.util;

/** Says which activities the app-open ad must not cover; the stand-in shows no app-open ad. */
public class AppOpenManager {
  private static AppOpenManager instance;

  public static synchronized AppOpenManager getInstance() {
    if (instance == null) {
      instance = new AppOpenManager();
    }
    return instance;
  }

  public void disableAppResumeWithActivity(Class<?> activityClass) {
  }

  public void enableAppResumeWithActivity(Class<?> activityClass) {
  }
}
