/*
 * Shows full-size images in a swipeable pager, opened at a given position, with a sticky banner ad
 * along the bottom. onCreate reads the start position and URL list from the extras "pos" and
 * "list", pads views for the system bars, reserves room for the banner, and wires a store-link
 * button and a back button. The banner loads once, after the first layout of its container, so
 * getAdSize can measure its width; onDestroy destroys it.
 */
package com.Telsalor.eastereggs;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.eastereggs.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public class WallpaerPagerActivity extends AppCompatActivity {

    /**
     * Index of the page to open; it is 0 when the "pos" extra is absent.
     */
    int pos;
    /**
     * Replaced in onCreate by the "list" extra, which is null if the Intent carries no such extra.
     */
    ArrayList<String> allImageList = new ArrayList<>();
    private ActivityWallpaerPagerBinding mBinding;
    private BannerAdView mediation_banner_yandex = null;

    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // With edge-to-edge drawing the app adds system-bar padding itself through the listener
        // below.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Top inset pads the header text and bottom inset pads the frame; the insets are
            // returned unconsumed for child views.
            mBinding.textMore2.setPadding(0, systemBars.top, 0, 0);
            mBinding.frame2.setPadding(0, 0, 0, systemBars.bottom);

            return insets;
        });

        // Waits for the first global layout so the container has a real width; the listener
        // removes itself, so the banner loads only once.
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Ensure you call removeOnGlobalLayoutListener to avoid memory leaks.
                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        mediation_banner_yandex = loadBannerAd(getAdSize());


                    }
                }
        );

        // Reserves the banner height before any ad arrives, using the screen-width fallback size
        // from getAdSize.
        mBinding.spaceAdFullWallpaper.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        mBinding.spaceAdFullWallpaper.requestLayout();



        pos = getIntent().getIntExtra("pos", 0);
        allImageList = getIntent().getStringArrayListExtra("list");

        PagerAdapter pagerAdapter = new PagerAdapter(WallpaerPagerActivity.this, allImageList);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // Opens the pager at pos, so pos 3 shows the fourth URL.
        mBinding.viewPager.setCurrentItem(pos);


        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // setPackage limits the intent to the store app, so startActivity throws
                // ActivityNotFoundException when that app is missing.
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        });

        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands off to the system back handling.
                onBackPressed();
            }
        });

    }

    private BannerAdSize getAdSize() {
        // Get the screen's density scale.
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Use the container width, or the screen width before layout.
        int adWidthPixels = mBinding.adContainerView.getWidth();

        // Before layout the container width is 0, so the screen width is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Converts pixels to dp, so 1080px at density 3.0 gives 360 dp.
        final int adWidth = Math.round(adWidthPixels / displayMetrics.density);
        // Return the sticky banner ad size.
        return BannerAdSize.stickySize(WallpaerPagerActivity.this, adWidth);
    }

    @NonNull
    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        // The container view itself is the banner, so each activity has a single banner, sized at
        // this call.
        final BannerAdView bannerAdView = mBinding.adContainerView;
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // If the activity was destroyed while the request was in flight, the banner is
                // destroyed here too.
                if (isDestroyed()) {
                    if (mediation_banner_yandex != null) mediation_banner_yandex.destroy();
                }


            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {
            }
        });

        final AdRequest adRequest = new AdRequest.Builder().build();

        // Loads asynchronously; results arrive through the listener above.
        bannerAdView.loadAd(adRequest);
        return bannerAdView;
    }

    @Override
    protected void onDestroy() {
        // The banner exists only if the first layout pass ran; otherwise the field is still null.
        if (mediation_banner_yandex != null) mediation_banner_yandex.destroy();
        super.onDestroy();
    }

}
