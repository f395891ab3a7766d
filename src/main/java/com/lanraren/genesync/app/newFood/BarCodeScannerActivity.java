/*
 * Scans food barcodes with a camera fragment and, on each non-empty code, beeps and opens
 * AddRecipesActivity with the code and the day and meal slot passed into this activity. onCreate
 * must run first, since it binds views, builds the dialogs and preferences helper, and looks up
 * the reader fragment the scan callbacks come from. The other reader callbacks do nothing.
 */
package com.lanraren.genesync.app.newFood;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.lanraren.genesync.MealPlanning.AddRecipesActivity;
import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.google.android.gms.vision.barcode.Barcode;
import com.elnebex.lib.utility.ComponentUtils;

import dmax.dialog.SpotsDialog;

import info.androidhive.barcode.BarcodeReader;

import java.util.List;

public class BarCodeScannerActivity extends AppCompatActivity implements BarcodeReader.BarcodeReaderListener {

    private BarcodeReader barcodeReader;

    Dialog mDialogFoodDetails;
    SpotsDialog spotsDialog;

    SharePreferenceManager<Result> sharePreferenceManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scanner);
        ButterKnife.bind(this);

        sharePreferenceManager = new SharePreferenceManager<>(this);

        // The reader is a fragment declared in the layout, so it can be found only after
        // setContentView has inflated it.
        barcodeReader = (BarcodeReader) getSupportFragmentManager()
                .findFragmentById(R.id.barcode_fragment);

        spotsDialog = new SpotsDialog(this, "Please Wait...");

        mDialogFoodDetails = new Dialog(this, R.style.MaterialDialogSheet);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Scan Food");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Barcode detected
     */
    @Override
    public void onScanned(final Barcode barcode) {

        Log.e("TAG", "onScanned: " + barcode.displayValue);

        // The callback's thread is not assumed; playing the sound and starting the next screen are
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!barcode.displayValue.isEmpty()){
                    playSound();
                    Bundle bundle = new Bundle();
                    // The date and meal slot are copied from the extras this activity was started
                    // with, so it must be launched with an extras bundle.
                    bundle.putString("date",getIntent().getExtras().getString("selected_day"));
                    bundle.putString("foodTime",getIntent().getExtras().getString("food_time"));
                    bundle.putBoolean("isRecipes",false);
                    bundle.putBoolean("isForUpdate",false);
                    bundle.putBoolean("isFromBarcode",true);
                    bundle.putBoolean("isFromProduct",false);
                    // The raw decoded text becomes the upc passed on, together with flags marking
                    // the request as coming from a barcode rather than a recipe, an update or a
                    // product.
                    bundle.putString("upc",barcode.displayValue);
                    bundle.putBoolean("isFromDashboardBarcode",getIntent().getExtras().getBoolean("isFromDashboardBarcode"));
                    ComponentUtils.startAnotherActivity(BarCodeScannerActivity.this, AddRecipesActivity.class,bundle);
                }

            }
        });
    }

    @Override
    public void onBitmapScanned(SparseArray<Barcode> sparseArray) {

    }

    @Override
    public void onScannedMultiple(List<Barcode> list) {

    }

    @Override
    public void onScanError(String errorMessage) {

    }

    @Override
    public void onCameraPermissionDenied() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        // Any other menu item is also reported as handled.
        return true;
    }

    /**
     * A new player is created per beep and released in its completion listener, so repeated scans
     * do not keep players alive after they finish.
     */
    private void playSound() {
        final MediaPlayer mp;
        mp = MediaPlayer.create(BarCodeScannerActivity.this, R.raw.beepinginterface);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mpp) {
                mpp.reset();
                mpp.release();
            }

        });
        try {
            // start is called on a separate short-lived thread; any exception thrown while
            // creating or starting that thread is ignored.
            Thread thread = new Thread(new Runnable() {

                @Override
                public void run() {
                    mp.start();
                }
            });
            thread.start();
        } catch (Exception e) {
        }
    }
}
