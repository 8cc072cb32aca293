/*
 * Gives the pager screen typed access to the views of activity_wallpaer_pager: inflate builds the
 * tree without a parent, and the private constructor resolves every listed id once into a public
 * final field.
 */
package com.Telsalor.eastereggs.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.Telsalor.eastereggs.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * View binding for activity_wallpaer_pager.xml.
 */
public final class ActivityWallpaerPagerBinding {
    private final FrameLayout rootView;
    public final TextView textMore2;
    public final ViewPager viewPager;
    public final TextView textButton2;
    public final LinearLayout linerImageBack;
    public final Space spaceAdFullWallpaper;
    public final FrameLayout frame2;
    /**
     * Same id name as the grid screen's banner, so code and tests can find the banner by one id on
     * either screen.
     */
    public final BannerAdView adContainerView;

    private ActivityWallpaerPagerBinding(FrameLayout rootView) {
        this.rootView = rootView;
        textMore2 = rootView.findViewById(R.id.textMore2);
        viewPager = rootView.findViewById(R.id.viewPager);
        textButton2 = rootView.findViewById(R.id.textButton2);
        linerImageBack = rootView.findViewById(R.id.linerImageBack);
        spaceAdFullWallpaper = rootView.findViewById(R.id.spaceAdFullWallpaper);
        frame2 = rootView.findViewById(R.id.frame2);
        adContainerView = rootView.findViewById(R.id.adContainerView);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWallpaerPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast expects a FrameLayout root; as there is no parent, layout params for the root
        // come only once it is attached.
        return new ActivityWallpaerPagerBinding((FrameLayout) inflater.inflate(R.layout.activity_wallpaer_pager, null, false));
    }
}
