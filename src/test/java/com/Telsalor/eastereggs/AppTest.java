/*
 * Robolectric tests that run the real activities and check navigation extras, the shared
 * interstitial counter and loader, insets padding, banner setup, market links and the rate dialog.
 * setUp clears MainActivity's static fields and the rate library's singleton before each test,
 * because both outlive any activity and would carry counts from one test into the next. The grid
 * and pager helpers build a fully set up screen, and glideModel reads what Glide tagged on a view
 * to tell which URL it loads.
 */
package com.Telsalor.eastereggs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Three URLs, so the pager test can open at the last index, 2, and check a count of 3.
     */
    private static final ArrayList<String> URLS = new ArrayList<>(Arrays.asList(
            "https://images.example/a.jpg", "https://images.example/b.jpg", "https://images.example/c.jpg"));

    @Before
    public void setUp() {
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
        // AppRate keeps its launch count in a static singleton; clearing it by reflection makes
        // the third-launch test start from zero.
        ReflectionHelpers.setStaticField(AppRate.class, "singleton", null);
    }

    private static SecongPage grid() {
        return Robolectric.buildActivity(SecongPage.class).setup().get();
    }

    private static WallpaerPagerActivity pager() {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("pos", 2).putStringArrayListExtra("list", URLS);
        return Robolectric.buildActivity(WallpaerPagerActivity.class, intent).setup().get();
    }

    private static String glideModel(View view) {
        // Glide keeps its request under this tag; the tests look for the text "[model=<url>," in
        // its string form.
        return String.valueOf(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void startOpensGridAndFinishes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(SecongPage.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void gridShowsFiftyImagesInTwoColumnsInOrder() {
        RecyclerView rcv = grid().findViewById(R.id.rcvMain);
        assertEquals(2, ((GridLayoutManager) rcv.getLayoutManager()).getSpanCount());
        assertEquals(50, rcv.getAdapter().getItemCount());
        View cell = rcv.findViewHolderForAdapterPosition(1).itemView;
        // Position 1 is expected to load the image numbered 2, so the expected numbering starts at
        // 1 for position 0.
        assertTrue(glideModel(cell).contains("[model=https://images.example/eastereggs/eastereggs2.jpg,"));
    }

    @Test
    public void tapOpensPagerAndEverySecondTapShowsAndReloadsInterstitial() {
        ActivityController<SecongPage> controller = Robolectric.buildActivity(SecongPage.class).setup();
        SecongPage page = controller.get();
        RecyclerView rcv = page.findViewById(R.id.rcvMain);
        rcv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(WallpaerPagerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("pos", -1));
        assertEquals(page.imgArrylist, open.getStringArrayListExtra("list"));
        // After one tap the counter is 1 and no loader has been made yet.
        assertNull(MainActivity.mInterstitialAdLoader);

        // The second tap is the first to create a loader and hold a loaded ad, yet nothing is
        // shown, as the empty log proves.
        rcv.findViewHolderForAdapterPosition(0).itemView.performClick();
        InterstitialAdLoader loader = MainActivity.mInterstitialAdLoader;
        assertNotNull(loader);
        assertNotNull(MainActivity.mInterstitialAd);
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        // The third tap keeps the same loader; the fourth shows the held ad on this screen,
        // writing one log line, and replaces the loader to fetch the next ad.
        rcv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertSame(loader, MainActivity.mInterstitialAdLoader);
        rcv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNotSame(loader, MainActivity.mInterstitialAdLoader);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertEquals("shown interstitial-ad-unit on SecongPage", ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);

        // Destroying the grid is expected to clear the static loader, so it does not outlive the
        // screen.
        controller.destroy();
        assertNull(MainActivity.mInterstitialAdLoader);
    }

    @Test
    public void privacyLinkOpensInfoPageWithItsText() {
        SecongPage page = grid();
        page.findViewById(R.id.PrivacyClick).performClick();
        InfoPage info = Robolectric.buildActivity(InfoPage.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // InfoPage's layout is expected to have a scroll container whose first child is the
        // privacy text view.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(info.getString(R.string.privacy_text), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void rateDialogShowsOnThirdLaunch() {
        // Two launches leave no dialog and the third shows one; this relies on the AppRate reset
        // in setUp.
        grid();
        grid();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        grid();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void pagerOpensAtPosOverTheList() {
        ViewPager viewPager = pager().findViewById(R.id.viewPager);
        assertEquals(2, viewPager.getCurrentItem());
        assertEquals(3, viewPager.getAdapter().getCount());
        boolean shown = false;
        // ViewPager keeps only the current page and its neighbours as children, in no set order,
        // so the loop scans them all for the one loading the URL at index 2.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            shown |= glideModel(viewPager.getChildAt(i)).contains("[model=" + URLS.get(2) + ",");
        }
        assertTrue(shown);
    }

    @Test
    public void backFinishesPager() {
        WallpaerPagerActivity pager = pager();
        pager.findViewById(R.id.linerImageBack).performClick();
        assertTrue(pager.isFinishing());
    }

    @Test
    public void marketLinksOpenDeveloperPageInPlayStore() {
        assertOpensMarket(grid(), R.id.textGoMarketSecondPage);
        assertOpensMarket(pager(), R.id.textButton2);
    }

    private static void assertOpensMarket(Activity activity, int link) {
        activity.findViewById(link).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Each market link must be an ACTION_VIEW of the developer page address, restricted to the
        // store app's package.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio", intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
    }

    @Test
    public void insetsPadTopTextAndBottomFrame() {
        assertPadsForBars(grid(), R.id.textMore1, R.id.frame1);
        assertPadsForBars(pager(), R.id.textMore2, R.id.frame2);
    }

    private static void assertPadsForBars(Activity activity, int top, int bottom) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Sends system bar insets of 24 px at the top and 48 px at the bottom; the top text must
        // take the top inset as padding and the bottom frame the bottom one.
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build());
        assertEquals(24, activity.findViewById(top).getPaddingTop());
        assertEquals(48, activity.findViewById(bottom).getPaddingBottom());
    }

    @Test
    public void bannerLoadsOnceAfterLayoutAndSpacerTakesItsHeight() {
        assertBanner(grid(), R.id.SpaceAdsSecondPage);
        assertBanner(pager(), R.id.spaceAdFullWallpaper);
    }

    private static void assertBanner(Activity activity, int spacer) {
        BannerAdView banner = activity.findViewById(R.id.adContainerView);
        // The banner's fields are private, so they are read by reflection. The spacer must be
        // exactly as tall as the banner: for a 50 dp banner at density 2, Math.round gives 100 px.
        BannerAdSize size = ReflectionHelpers.getField(banner, "adSize");
        assertEquals(size.getHeightInPixels(activity), activity.findViewById(spacer).getLayoutParams().height);
        assertEquals(activity.getString(R.string.Banner_Ad_Unit_ID), ReflectionHelpers.getField(banner, "adUnitId"));
        assertNotNull(ReflectionHelpers.getField(banner, "listener"));
        // Clearing the size and forcing another layout pass checks that setup runs once: a second
        // pass must not set the size again.
        banner.setAdSize(null);
        banner.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ReflectionHelpers.getField(banner, "adSize"));
    }
}
