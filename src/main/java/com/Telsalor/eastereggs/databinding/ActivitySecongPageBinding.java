/*
 * Inflates activity_secong_page and looks up each named child once, in the constructor, so callers
 * reach views through public fields instead of repeated findViewById calls. The constructor is
 * private, so inflate is the only way to get an instance.
 */
package com.Telsalor.eastereggs.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Telsalor.eastereggs.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * View binding for activity_secong_page.xml.
 */
public final class ActivitySecongPageBinding {
    private final FrameLayout rootView;
    public final TextView textMore1;
    public final RecyclerView rcvMain;
    public final TextView textGoMarketSecondPage;
    public final TextView PrivacyClick;
    public final Space SpaceAdsSecondPage;
    public final FrameLayout frame1;
    public final BannerAdView adContainerView;

    private ActivitySecongPageBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // findViewById gives null for an id missing from this layout, so a final field here can
        // still be null.
        textMore1 = rootView.findViewById(R.id.textMore1);
        rcvMain = rootView.findViewById(R.id.rcvMain);
        textGoMarketSecondPage = rootView.findViewById(R.id.textGoMarketSecondPage);
        PrivacyClick = rootView.findViewById(R.id.PrivacyClick);
        SpaceAdsSecondPage = rootView.findViewById(R.id.SpaceAdsSecondPage);
        frame1 = rootView.findViewById(R.id.frame1);
        adContainerView = rootView.findViewById(R.id.adContainerView);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecongPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the cast needs the layout's root to be a FrameLayout, and
        // the root gets no layout params until it is attached.
        return new ActivitySecongPageBinding((FrameLayout) inflater.inflate(R.layout.activity_secong_page, null, false));
    }
}
