// Stand-in for the Yandex Mobile Ads SDK: a plain replacement that lets the app run. It sends nothing.
package com.yandex.mobile.ads.common;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
