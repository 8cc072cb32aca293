// Stand-in for the Yandex Mobile Ads SDK: a plain replacement that lets the app run. It sends nothing.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
