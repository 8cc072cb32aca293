// Stand-in for the Yandex Mobile Ads SDK: a plain replacement that lets the app run. It sends nothing.
package com.yandex.mobile.ads.banner;

import android.content.Context;

/** A sticky banner: 50 dp high, or 90 dp on screens at least 728 dp wide. */
public class BannerAdSize {
    private final int heightDp;

    private BannerAdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    public static BannerAdSize stickySize(Context context, int widthDp) {
        return new BannerAdSize(widthDp >= 728 ? 90 : 50);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
