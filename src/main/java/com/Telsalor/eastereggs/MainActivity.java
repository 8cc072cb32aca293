package com.Telsalor.eastereggs;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * The app's start. It opens the grid screen and finishes. Its static fields hold the interstitial
 * ad and the click counter that every screen shares.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * These are static, so all screens share one counter and one ad. They reset only when the
     * process restarts.
     */
    public static int clickCounterAd = 0;
    public static InterstitialAd mInterstitialAd = null;
    public static InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing keeps Back on the grid from returning to this empty screen.
        startActivity(new Intent(this, SecongPage.class));
        finish();
    }
}
