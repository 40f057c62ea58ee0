package com.evrevia;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the splash layout for 2000 ms, then opens Act_Main; finishing here keeps back from
 * returning to the splash.
 */
public class Act_Splash extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xml_splash);

        // Duration of wait
        int SPLASH_DISPLAY_LENGTH = 2000;


        /* New Handler to start the Menu-Activity
         * and close this Splash-Screen after some seconds.*/
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                // Nothing opens once the user has left the splash with Back.
                if (isFinishing()) return;
                 /* Create an Intent that will start the Menu-Activity. */
                Intent mainIntent = new Intent(Act_Splash.this,Act_Main.class);
                startActivity(mainIntent);
                Act_Splash.this.finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }
}
