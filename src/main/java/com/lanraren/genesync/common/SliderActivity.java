/*
 * Shows an intro carousel of three drawables that cycles automatically, then records that it has
 * been seen and moves on to MyWeigh when the start button is pressed. initSlider builds the slides
 * and sets up the status bar in onCreate; onResume and onStop start and stop auto-cycling to match
 * whether the screen is visible. The flag saved in the one_time_slider preferences is the only
 * state this screen leaves behind.
 */
package com.lanraren.genesync.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.lanraren.genesync.R;

import java.util.HashMap;

/**
 * Implements the page-change and slide-click callbacks; every one of them is registered but left
 * empty.
 */
public class SliderActivity extends AppCompatActivity implements ViewPagerEx.OnPageChangeListener,
        BaseSliderView.OnSliderClickListener {
    private static final String TAG = "SliderActivity";

    @BindView(R.id.slider)
    SliderLayout slider;
    @BindView(R.id.get_start)
    AppCompatButton getStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider);
        ButterKnife.bind(this);

        initSlider();

        // Saves the seen flag before launching MyWeigh, then finishes so that back does not return
        // to the carousel.
        getStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sliderOneTimeShown();
                Intent i = new Intent(SliderActivity.this, MyWeigh.class);
                startActivity(i);
                finish();
            }
        });
    }

    private void initSlider() {
        // On KitKat and newer the status bar is made translucent so the slides can draw behind it;
        // older versions get the light-status-bar visibility flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // HashMap does not keep insertion order, so slides appear in hash order of the keys rather
        // than img1, img2, img3.
        HashMap<String, Integer> file_maps = new HashMap<String, Integer>();
        file_maps.put("img1", R.drawable.usp_img_2);
        file_maps.put("img2", R.drawable.usp_img_1);
        file_maps.put("img3", R.drawable.usp_img_3);

        for (String name : file_maps.keySet()) {
            DefaultSliderView textSliderView = new DefaultSliderView(this);
            textSliderView
                    .description(name)
                    .image(file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                    .setOnSliderClickListener(this);
            //add your extra information
            textSliderView.bundle(new Bundle());
            // Each slide's bundle stores its key under "extra".
            textSliderView.getBundle()
                    .putString("extra", name);
            slider.addSlider(textSliderView);
        }

        slider.setPresetTransformer(SliderLayout.Transformer.Fade);
        slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        slider.setCustomAnimation(new DescriptionAnimation());
        // Five seconds between automatic slide changes.
        slider.setDuration(5000);
        slider.addOnPageChangeListener(this);
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    protected void onStop() {
        // Auto-cycling stops while the screen is hidden and restarts in onResume.
        slider.stopAutoCycle();
        super.onStop();
    }

    @Override
    protected void onResume() {
        if (slider != null)
            slider.startAutoCycle();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void sliderOneTimeShown() {
        // Writes isSlider = true to the private one_time_slider preferences; apply saves
        // asynchronously, so the call returns before the write reaches disk.
        SharedPreferences sharedPreferences = getSharedPreferences("one_time_slider", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isSlider", true);
        editor.apply();
    }
}
