package com.Telsalor.eastereggs;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Privacy page: shows what the app does with the network, ads and launch counts.
 */
public class InfoPage extends AppCompatActivity {

    /**
     * The base class sets this layout as the content view in onCreate.
     */
    public InfoPage() {
        super(R.layout.activity_info_page);
    }
}
