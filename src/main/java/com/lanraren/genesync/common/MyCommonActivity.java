package com.lanraren.genesync.common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the app's screens. It adds the photo picker used where a picture can be
 * attached (weight photo).
 */
public class MyCommonActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a screen reopened after the process was gone still finds the backend address
        Utils.init(this);
    }


    /**
     * Asks whether to take a photo or pick one from the gallery, then starts that app for a
     * result. The camera result (requestCode cameraRequest) carries a thumbnail Bitmap in the
     * "data" extra; the gallery result (requestCode galleryRequest) carries the picked image's
     * content Uri as its data.
     */
    public void selectImage(final int cameraRequest, final int galleryRequest) {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        new AlertDialog.Builder(this)
                .setTitle("Add Photo!")
                .setItems(items, (dialog, item) -> {
                    if (item == 0) {
                        startForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraRequest);
                    } else if (item == 1) {
                        startForResult(new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), galleryRequest);
                    }
                    dialog.dismiss();
                })
                .show();
    }

    private void startForResult(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app found to do this", Toast.LENGTH_SHORT).show();
        }
    }
}
