/*
 * Shows a two-column grid of fifty remote image URLs, with a sticky banner ad along the bottom and
 * links to the store's developer page and to InfoPage. onCreate builds the layout, pads views for
 * the system bars, reserves room for the banner, starts the rate-prompt monitor and fills the
 * grid. The banner loads only once, after the first layout pass of its container, so that its
 * width can be measured. showInterstitial, reloadInterstitialAds and loadInterstitialAd work
 * through static state in MainActivity (a click counter, the shared loader and the last loaded
 * ad), and onDestroy releases the loader and the banner.
 */
package com.Telsalor.eastereggs;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.eastereggs.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {
    /**
     * Filled in onCreate with fifty URLs and handed to the grid adapter; list index order is grid
     * order.
     */
    ArrayList<String> imgArrylist = new ArrayList<>();
    private ActivitySecongPageBinding mBinding;
    /**
     * Set when the first layout pass loads the banner; it stays null if the activity is destroyed
     * before then, which onDestroy and the banner listener check for.
     */
    private BannerAdView mediation_banner_yandex = null;

    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // With edge-to-edge drawing the app must add system-bar padding itself, which the listener
        // below does.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Top inset pads the header text and bottom inset pads the frame, so a 24px status bar
            // gives textMore1 a 24px top padding.
            mBinding.textMore1.setPadding(0, systemBars.top, 0, 0);
            mBinding.frame1.setPadding(0, 0, 0, systemBars.bottom);

            // Insets are returned unconsumed so child views still receive them.
            return insets;
        });

        // The container's width is zero before layout, so the banner load waits for the first
        // global layout, when getAdSize can read the real width.
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Ensure you call removeOnGlobalLayoutListener to avoid memory leaks.
                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // Runs once per activity because the listener was removed just above; a
                        // later layout pass does not reload the banner.
                        mediation_banner_yandex = loadBannerAd(getAdSize());


                    }
                }
        );

        // Reserves the banner's height before any ad loads, using a size computed before layout,
        // when getAdSize falls back to the screen width.
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        mBinding.SpaceAdsSecondPage.requestLayout();


        // Rate prompt becomes eligible from the install day after 3 launches, with a 1-day remind
        // interval and a later button; monitor records this launch.
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                    @Override
                    public void onClickButton(int which) {
                        // Only logs the button code the library passes for the pressed dialog
                        // button.
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();

        // Show a dialog if meets conditions.
        AppRate.showRateDialogIfMeetsConditions(this);

        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // setPackage limits the intent to the store app, so startActivity throws
                // ActivityNotFoundException when that app is not installed.
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        });


        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SecongPage.this, InfoPage.class);
                startActivity(intent);

            }
        });

        // Fifty URLs numbered 1 to 50, so grid position n shows image number n+1.
        imgArrylist.add("https://images.example/eastereggs/eastereggs1.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs2.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs3.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs4.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs5.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs6.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs7.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs8.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs9.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs10.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs11.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs12.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs13.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs14.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs15.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs16.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs17.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs18.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs19.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs20.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs21.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs22.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs23.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs24.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs25.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs26.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs27.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs28.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs29.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs30.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs31.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs32.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs33.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs34.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs35.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs36.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs37.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs38.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs39.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs40.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs41.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs42.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs43.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs44.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs45.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs46.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs47.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs48.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs49.jpg");
        imgArrylist.add("https://images.example/eastereggs/eastereggs50.jpg");

        // Two columns, so the 50 items form 25 rows.
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this, 2));
        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(SecongPage.this, imgArrylist);
        mBinding.rcvMain.setAdapter(recyclerViewAdapter);


    }

    /**
     * The counter is static in MainActivity, so its count persists across activities and is shared
     * with any other code that changes it. An ad shows on each even count, for example 2, 4 and 6.
     * If no ad is loaded yet, nothing shows but a reload still starts.
     */
    public void showInterstitial() {
        MainActivity.clickCounterAd++;
        if (MainActivity.clickCounterAd % 2 == 0) { // Show an ad after every 2 clicks.
            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.show(this);
            }

            // Reloads after every even count whether or not an ad was shown, so a fresh ad can be
            // ready for the next even count.
            reloadInterstitialAds();
        }
    }

    /**
     * Replaces the shared loader with one built on this activity; its listener stores each loaded
     * ad in MainActivity.mInterstitialAd for the next showInterstitial. Nothing is built after
     * destroy, since the loader would hold a finished activity.
     */
    public void reloadInterstitialAds() {
        if (!isDestroyed()) {  // Ensure that the activity is not destroyed
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError error) {
                    Log.e("CheckAds", "Failed to load interstitial ad: " + error.getDescription());
                }
            });
            // The listener is set first so the load result reaches it.
            loadInterstitialAd();
        } else {
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }

    public void loadInterstitialAd() {
        // onDestroy nulls the shared loader, so a call after it does nothing.
        if (MainActivity.mInterstitialAdLoader != null) {
            final AdRequestConfiguration adRequestConfiguration =
                    new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    /**
     * Width in dp for the sticky banner: the container width if it is laid out, otherwise the
     * screen width. For example, 1080px at density 2.75 gives round(392.7) = 393 dp.
     */
    private BannerAdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        int adWidth = mBinding.adContainerView.getWidth() != 0 ? mBinding.adContainerView.getWidth() : displayMetrics.widthPixels;
        return BannerAdSize.stickySize(this, Math.round(adWidth / displayMetrics.density));
    }

    @NonNull
    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        // The container view itself is the banner, so there is one banner per activity, sized at
        // this call.
        final BannerAdView bannerAdView = mBinding.adContainerView;
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // If the activity was destroyed while the request was in flight, the banner is
                // destroyed here as well.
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

        // The load is asynchronous; results arrive through the listener above.
        bannerAdView.loadAd(adRequest);
        return bannerAdView;
    }

    @Override
    protected void onDestroy() {
        // The shared loader is built on this activity and its listener refers to it, so both are
        // released with it. The next reload builds a new one.
        if (MainActivity.mInterstitialAdLoader != null) {
            MainActivity.mInterstitialAdLoader.setAdLoadListener(null);
            MainActivity.mInterstitialAdLoader = null;
        }
        // Destroys the banner only if it was created; it is null when the first layout pass never
        // ran.
        if (mediation_banner_yandex != null) mediation_banner_yandex.destroy();
        super.onDestroy();
    }

}
