// Stand-in for the com.lvt.ads ad library, which is not served: no ad is loaded or shown. Every
// gated step tells its callback to go on, once, as after an ad that failed to load.
package com.lvt.ads.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lvt.ads.callback.InterCallback;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class Admob {
  private static Admob instance;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Set<InterCallback> finished =
      Collections.newSetFromMap(new WeakHashMap<InterCallback, Boolean>());

  public static synchronized Admob getInstance() {
    if (instance == null) {
      instance = new Admob();
    }
    return instance;
  }

  /** The least time between two interstitials; none is shown here, so there is nothing to space. */
  public void setTimeLimitShowAds(long timeLimitShowAds) {
  }

  /** With no splash ad to show, the callback goes on after timeDelay. */
  public void loadSplashInterAds2(Context context, String id, long timeDelay,
      InterCallback callback) {
    handler.postDelayed(() -> next(callback), timeDelay);
  }

  /** Goes on after timeDelay unless the splash callback has already gone on. */
  public void onCheckShowSplashWhenFail(AppCompatActivity activity, InterCallback callback,
      int timeDelay) {
    handler.postDelayed(() -> next(callback), timeDelay);
  }

  public void loadInterAll(Activity activity, String id) {
  }

  public void showInterAll(Activity activity, InterCallback callback) {
    if (callback != null) {
      callback.onNextAction();
    }
  }

  public void loadNativeAd(Context context, List<String> ids, FrameLayout container,
      int layoutRes) {
    container.removeAllViews();
    container.setVisibility(View.GONE);
  }

  public void loadNativeAd(Context context, String id, FrameLayout container, int layoutRes) {
    container.removeAllViews();
    container.setVisibility(View.GONE);
  }

  public void loadCollapsibleBanner(Activity activity, String id) {
  }

  public void loadCollapsibleBannerFragment(Activity activity, String id, View rootView,
      String gravity) {
  }

  private void next(InterCallback callback) {
    if (callback != null && finished.add(callback)) {
      callback.onNextAction();
    }
  }
}
