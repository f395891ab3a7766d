package com.lanraren.genesync.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher entry. Shows the intro carousel (SliderActivity) until it has been seen once, which
 * SliderActivity records as one_time_slider/isSlider; after that it opens LoginActivity, which
 * forwards to the dashboard when a login is stored. It has no screen of its own.
 */
public class MyWeigh extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.init(this);
        SharedPreferences preferences = getSharedPreferences("one_time_slider", Context.MODE_PRIVATE);
        boolean sliderSeen = preferences.getBoolean("isSlider", false);
        startActivity(new Intent(this, sliderSeen ? LoginActivity.class : SliderActivity.class));
        finish();
    }
}
