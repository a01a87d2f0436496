/*
 * Shows the splash layout and starts the ad setup, then after ten seconds opens Guide_MainActivity
 * and closes itself.
 */
package com.JalneLin.Nicholas_tm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class Guide_SplashActivity extends AppCompatActivity {
    /**
     * Created on the main thread, so the delayed task runs there; onDestroy clears everything this
     * handler still holds.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_dev);

        Guide_ApplovinAds.init(this);
        int SPLASH_TIME_OUT = 10000;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent i = new Intent(getApplicationContext(), Guide_MainActivity.class);
                startActivity(i);

                // Ends the splash so Back from the main screen does not return to it.
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // Back before the ten seconds end opens nothing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
