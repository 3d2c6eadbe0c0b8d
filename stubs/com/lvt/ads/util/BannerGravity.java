// Stand-in for the com.lvt.ads ad library, which is not served: no ad is loaded or shown.
package com.lvt.ads.util;

/** Where a collapsible banner opens from. */
public final class BannerGravity {
  public static final String top = "top";
  public static final String bottom = "bottom";

  private BannerGravity() {
  }
}
