// Stand-in for the com.lvt.ads ad library, which is not served: no ad is loaded or shown.
package com.lvt.ads.util;

import java.util.HashSet;
import java.util.Set;

/** Keeps which activities the app-open ad must not cover when the app comes back. */
public class AppOpenManager {
  private static AppOpenManager instance;
  private final Set<Class<?>> disabledActivities = new HashSet<>();

  public static synchronized AppOpenManager getInstance() {
    if (instance == null) {
      instance = new AppOpenManager();
    }
    return instance;
  }

  public void disableAppResumeWithActivity(Class<?> activityClass) {
    disabledActivities.add(activityClass);
  }

  public void enableAppResumeWithActivity(Class<?> activityClass) {
    disabledActivities.remove(activityClass);
  }
}
