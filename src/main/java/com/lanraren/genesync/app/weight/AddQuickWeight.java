/*
 * Activity screen that lets a patient record or edit one day's weight, with an optional photo,
 * against a remote service. onCreate picks the target date and asks the server for that day's
 * entry. The date is today, or the day of a record passed in the launch extras. The reply fills
 * the form and sets isRecordForDate. A camera or gallery pick sets weightPhotoFilePath, which
 * survives recreation through the saved-instance bundle. Saving runs validator, then sends a
 * multipart request to the update or the add endpoint depending on isRecordForDate, with
 * spotsDialog shown until the callback closes it.
 */
package com.lanraren.genesync.app.weight;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidquery.AQuery;
import com.lanraren.genesync.R;
import com.lanraren.genesync.common.MyCommonActivity;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.weight.WeightSingleDayOutput;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.BitmapUtils;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;
import com.elnebex.lib.utility.TimeUtils;
import com.squareup.picasso.Picasso;

import dmax.dialog.SpotsDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddQuickWeight extends MyCommonActivity {

    private static final String TAG = AddQuickWeight.class.getSimpleName();
    AQuery mAQuery;
    /**
     * Absolute path of the photo to upload; it stays null until a camera or gallery pick succeeds
     * or saved state restores it, and while null no image part is sent.
     */
    private String weightPhotoFilePath = null;
    @BindView(R.id.date)
    TextView dateTextview;
    @BindView(R.id.edit_weight)
    EditText editWeight;

    //View Components
    @BindView(R.id.photo_preview)
    ImageView previewImage;
    /**
     * Maximum pixel dimension for the decoded bitmap.
     */
    private static final int IMAGE_MAX_SIZE = 400;
    /**
     * Retrofit service used for all three requests made by this screen.
     */
    Api webService = ServiceGenerator.getApi();
    /**
     * Shared progress dialog, shown before each request and dismissed in every callback path.
     */
    SpotsDialog spotsDialog;
    SharePreferenceManager<Result> sharePreferenceManager;
    /**
     * Date in yyyy-MM-dd form, the format loadDataToComp parses; it is compared with
     * TimeUtils.getCurrentTime()[0] to detect today.
     */
    String dateToAdd = null;
    /**
     * isUpdate only changes the action bar title, while isRecordForDate decides in saveWeight
     * whether the update or the add endpoint is called.
     */
    boolean isUpdate = false, isRecordForDate = false;

    /**
     * Request codes handed to selectImage and matched again in onActivityResult.
     */
    private static final int BACKGROUND_CAMERA = 1234;
    private static final int BACKGROUND_GALLERY = 1235;

    /**
     * Initializing Everything
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharePreferenceManager = new SharePreferenceManager<>(this);
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quick_add_weight);
        ButterKnife.bind(this);
        mAQuery = new AQuery(this);
        // Limits what can be typed in the weight field through the inner DecimalDigitsInputFilter.
        editWeight.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 2)});
        // Any extras at all switch to update mode; the date comes from the "weight_day" parcel,
        // and if that parcel is missing dateToAdd stays null.
        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            isUpdate = true;
            com.lanraren.genesync.storage.weight.history.Result recordResult = intent.getParcelable("weight_day");
            if (recordResult != null)
                dateToAdd = recordResult.getDailyDate();
        } else {
            dateToAdd = TimeUtils.getCurrentTime()[0];
        }
        if (getSupportActionBar() != null) {
            if (isUpdate)
                getSupportActionBar().setTitle("Update Weight");
            else
                getSupportActionBar().setTitle("Add Weight");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The lookup runs only when the network is up; otherwise isRecordForDate stays false and a
        // later save uses the add endpoint.
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            getWeightForDateOnline(dateToAdd, "no");
        }
    }

    /**
     * Saving path of file
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the picked photo across activity recreation; onRestoreInstanceState reads it back
        // and redraws the preview.
        outState.putString("pic", weightPhotoFilePath);
    }

    /**
     * Restoring path of file
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            weightPhotoFilePath = savedInstanceState.getString("pic");
            if (weightPhotoFilePath != null && !weightPhotoFilePath.equals("")) {
                File bmpFile = new File(weightPhotoFilePath);
                previewImage.setVisibility(View.VISIBLE);
                // Decodes a sample sized to the preview view rather than the full-resolution file.
                Bitmap bmp = BitmapUtils.decodeSampledBitmapFromFile(bmpFile, previewImage.getWidth(), previewImage.getHeight());
                previewImage.setImageBitmap(bmp);
            }
        }
    }

    /**
     * Lets the user pick a photo from the camera or the gallery
     */
    @OnClick(R.id.upload_photo)
    public void onClick() {
        selectImage(BACKGROUND_CAMERA, BACKGROUND_GALLERY);
    }

    /**
     * Handles results for the two request codes; anything other than RESULT_OK leaves the current
     * photo path unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == BACKGROUND_CAMERA) {
                //Camera
                try {
                    // The camera returns only a small thumbnail in the "data" extra, and that
                    // thumbnail becomes both the preview and the saved file.
                    Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
                    previewImage.setImageBitmap(thumbnail);

                    String path = Environment.getExternalStorageDirectory().toString();
                    OutputStream fOut = null;
                    File file = new File(path + "/Phoenix/default");
                    file.mkdirs();
                    // Millisecond timestamp names keep each capture in its own file under
                    // Phoenix/default on external storage.
                    File outFile = new File(file, String.valueOf(System.currentTimeMillis()) + ".jpg");
                    if (outFile.exists()) {
                        weightPhotoFilePath = outFile.getAbsolutePath();
                    }
                    try {
                        fOut = new FileOutputStream(outFile);
                        thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                        fOut.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The path is recorded only if the file exists after the write, so when no
                    // file was created the previous value is kept.
                    if (outFile.exists()) {
                        weightPhotoFilePath = outFile.getAbsolutePath();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == BACKGROUND_GALLERY) {
                //Gallery
                Uri selectedImage = data.getData();
                // Resolves the picked content URI to a file path through the MediaStore DATA
                // column.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                String picturePath = null;
                if (cursor != null) {
                    try {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        if (cursor.moveToFirst() && columnIndex >= 0)
                            picturePath = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                }
                if (picturePath != null && !picturePath.equals("")) {
                    previewImage.setVisibility(View.VISIBLE);
                    File bmpFile = new File(picturePath);
                    // Downsamples, applies the EXIF rotation, then writes the result to a new file
                    // under Phoenix/default at full JPEG quality before storing its path.
                    Bitmap bmp = decodeFile(bmpFile);
                    bmp = rotateBitmapOrientation(bmp, bmpFile.getAbsolutePath());
                    previewImage.setImageBitmap(bmp);
                    FileOutputStream fOut;
                    try {
                        if (bmp != null) {
                            File outDir = new File(Environment.getExternalStorageDirectory().toString() + "/Phoenix/default");
                            outDir.mkdirs();
                            File outFile = new File(outDir, String.valueOf(System.currentTimeMillis()) + ".jpg");
                            fOut = new FileOutputStream(outFile);
                            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                            fOut.flush();
                            fOut.close();
                            picturePath = outFile.getAbsolutePath();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    weightPhotoFilePath = picturePath;
                }
            }
        }
    }

    /**
     * Rotating bitmap orientation
     */
    public Bitmap rotateBitmapOrientation(Bitmap bitmap, String photoPath) {
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(photoPath);
            String orientString = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            // A missing orientation tag counts as normal, which leaves rotate at 0.
            int orientation = orientString != null ? Integer.parseInt(orientString) : ExifInterface.ORIENTATION_NORMAL;
            // Only the three pure rotation values are handled; any other orientation keeps rotate
            // at 0, and the bitmap is still copied through createBitmap.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }
            Matrix matrix = new Matrix();
            // Rotates around the centre, so for 90 and 270 the new bitmap has width and height
            // swapped.
            matrix.setRotate(rotate, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as an unreadable EXIF block, yields null instead of the input
            // bitmap.
            bitmap = null;
        }

        return bitmap;
    }

    /**
     * Decodes a bitmap from a file and down samples it to save on memory.
     */
    private Bitmap decodeFile(File f) {
        Bitmap b = null;
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The first pass reads only the dimensions, without allocating pixels.
            o.inJustDecodeBounds = true;
            FileInputStream fis = new FileInputStream(f);
            BitmapFactory.decodeStream(fis, null, o);
            fis.close();
            int scale = 1;
            if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
                // Picks the smallest power of two that brings the longer side to IMAGE_MAX_SIZE or
                // less: for 3000x4000, 400/4000 = 0.1, log(0.1)/log(0.5) ≈ 3.32, ceil gives 4, so
                // scale is 16 and the decode is 187x250.
                scale = (int) Math.pow(2, (int) Math.ceil(Math.log(IMAGE_MAX_SIZE / (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
            }
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            // A fresh stream is opened because the bounds pass already consumed the first one.
            fis = new FileInputStream(f);
            b = BitmapFactory.decodeStream(fis, null, o2);
            fis.close();
        } catch (Exception e) {
            // On any failure b stays null, so callers receive null.
            e.printStackTrace();
        }
        return b;
    }

    /**
     * Using to Manage different option of menu
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            // Saving proceeds only when validator accepts the entered text.
            case R.id.action_save_:
                if (validator())
                    saveWeight();
                break;


        }

        // Returns true for every item, so unmatched items are also reported as handled.
        return true;
    }

    /**
     * Validation For save weight and data
     */
    private boolean validator() {
        // Blank text, a lone dot, ".0" and "0." are rejected before any parsing.
        String weight = ComponentUtils.getInputStringFromView(editWeight);
        if (!weight.equalsIgnoreCase("")) {
            if (weight.equalsIgnoreCase(".") || weight.equalsIgnoreCase(".0") || weight.equalsIgnoreCase("0.")) {
                Messages.showToastShortDuration(this, getString(R.string.str_weight_be_valid));
            } else {
                float weightRound = Float.parseFloat(weight);
                // Only the integer part is range-checked, with exclusive bounds: "1.9" gives 1 and
                // is rejected, "75.2" gives 75 and passes, and "999" is rejected.
                int weightBeforeDecimal = (int) weightRound;
                if (weightBeforeDecimal < 999 && weightBeforeDecimal > 1) {
                    return true;
                } else {
                    Messages.showToastShortDuration(this, getString(R.string.str_add_proper_weigth));
                }
            }
        } else {
            Messages.showToastShortDuration(this, getString(R.string.str_weight_not_empty));
        }
        return false;
    }

    /**
     * Used to create different menu caused in activity
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    /**
     * This method is used to save weight
     */
    private void saveWeight() {
        if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
            // isRecordForDate is true only when the server had an entry for a day other than
            // today, so saves for today always go to the add endpoint.
            if (isRecordForDate)
                updateWeightOnline(ComponentUtils.getInputStringFromView(editWeight), dateToAdd, weightPhotoFilePath, "no");
            else
                addWeightOnline(ComponentUtils.getInputStringFromView(editWeight), dateToAdd, weightPhotoFilePath, "no");
        }
    }

    /**
     * Adding weight
     */
    private void addWeightOnline(String weight, String date, String photoPath, String isQuickWeight) {
        // Patient and visit ids come from the stored login data, and each field is sent as its own
        // multipart part.
        RequestBody patient_id = RequestBody.create(MediaType.parse("multipart/form-data"), sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        RequestBody visit_id = RequestBody.create(MediaType.parse("multipart/form-data"), sharePreferenceManager.getUserLoginData(Result.class).getVisitId());
        RequestBody weight_value = RequestBody.create(MediaType.parse("multipart/form-data"), weight);
        RequestBody date_for = RequestBody.create(MediaType.parse("multipart/form-data"), date);

        MultipartBody.Part weightImage = null;
        File weightImg = null;
        if (photoPath != null)
            weightImg = new File(photoPath);
        // The image part is built only when the path points to an existing file; otherwise null is
        // passed in its place.
        if (weightImg != null && weightImg.exists()) {
            RequestBody requestWeightImg = RequestBody.create(MediaType.parse("multipart/form-data"), weightImg);
            // MultipartBody.Part is used to send also the actual file name
            weightImage = MultipartBody.Part.createFormData("weight_img", weightImg.getName(), requestWeightImg);
        }
        Call<WeightSingleDayOutput> addweightResponse;
        // saveWeight always passes "no", so from this screen the call goes to addMaintQuickWeight.
        if (isQuickWeight.equalsIgnoreCase("yes"))
            addweightResponse = webService.addQuickWeight(patient_id, visit_id, weight_value, date_for, weightImage);
        else
            addweightResponse = webService.addMaintQuickWeight(patient_id, visit_id, weight_value, date_for, weightImage);
        this.spotsDialog.show();
        addweightResponse.enqueue(new Callback<WeightSingleDayOutput>() {
            @Override
            public void onResponse(Call<WeightSingleDayOutput> call, Response<WeightSingleDayOutput> response) {
                // A successful HTTP reply can still carry status false, which is shown as the
                // server's message; only status true closes the screen.
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(AddQuickWeight.this, "" + response.body().getMessage());
                        onBackPressed();
                    } else
                        Messages.showToastShortDuration(AddQuickWeight.this, " " + response.body().getMessage());
                } else {
                    // Non-2xx replies are parsed through ErrorUtils to get their message.
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(AddQuickWeight.this, " " + error.message());
                }
                // Dismissed in every path so the dialog never outlives the request.
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            // Network or conversion failures show only the generic api_error string.
            @Override
            public void onFailure(Call<WeightSingleDayOutput> call, Throwable t) {
                Messages.showToastShortDuration(AddQuickWeight.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Update weight
     */
    private void updateWeightOnline(String weight, String date, String photoPath, String isQuickWeight) {
        // Builds the same multipart fields as addWeightOnline; only the endpoint differs.
        RequestBody patient_id = RequestBody.create(MediaType.parse("multipart/form-data"), sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        RequestBody visit_id = RequestBody.create(MediaType.parse("multipart/form-data"), sharePreferenceManager.getUserLoginData(Result.class).getVisitId());
        RequestBody weight_value = RequestBody.create(MediaType.parse("multipart/form-data"), weight);
        RequestBody date_for = RequestBody.create(MediaType.parse("multipart/form-data"), date);

        MultipartBody.Part weightImage = null;
        File weightImg = null;
        if (photoPath != null)
            weightImg = new File(photoPath);
        if (weightImg != null && weightImg.exists()) {
            RequestBody requestWeightImg = RequestBody.create(MediaType.parse("multipart/form-data"), weightImg);
            // MultipartBody.Part is used to send also the actual file name
            weightImage = MultipartBody.Part.createFormData("weight_img", weightImg.getName(), requestWeightImg);
        }
        // Always goes to updateMaintWeight, whatever isQuickWeight holds.
        Call<WeightSingleDayOutput> addweightResponse = webService.updateMaintWeight(patient_id, visit_id, weight_value, date_for, weightImage);
        this.spotsDialog.show();
        addweightResponse.enqueue(new Callback<WeightSingleDayOutput>() {
            @Override
            public void onResponse(Call<WeightSingleDayOutput> call, Response<WeightSingleDayOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        Messages.showToastShortDuration(AddQuickWeight.this, "" + response.body().getMessage());
                        // Closes the screen after a confirmed update, as in the add flow.
                        onBackPressed();
                    } else
                        Messages.showToastShortDuration(AddQuickWeight.this, " " + response.body().getMessage());
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(AddQuickWeight.this, " " + error.message());
                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<WeightSingleDayOutput> call, Throwable t) {
                Messages.showToastShortDuration(AddQuickWeight.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Using to get weight for Dates
     **/
    private void getWeightForDateOnline(String date, String isQuickWeight) {
        Call<WeightSingleDayOutput> weightByDateResponse;
        // Only the patient id and the date are sent with the lookup.
        String id = sharePreferenceManager.getUserLoginData(Result.class).getPatientId();
        weightByDateResponse = webService.getMaintWeightByDate(id, date);
        this.spotsDialog.show();
        weightByDateResponse.enqueue(new Callback<WeightSingleDayOutput>() {
            @Override
            public void onResponse(Call<WeightSingleDayOutput> call, Response<WeightSingleDayOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // A found entry for today still counts as no record, so today's weight is
                        // saved through the add endpoint, while for any other day the update
                        // endpoint is chosen.
                        if (TimeUtils.getCurrentTime()[0].equalsIgnoreCase(dateToAdd))
                            isRecordForDate = false;
                        else
                            isRecordForDate = true;
                        // loadDataToComp fills the date label, the weight and the photo from the
                        // reply.
                        loadDataToComp(response.body().getResult());
                    } else {
                        // With no entry, only the date label is set and the form stays empty.
                        isRecordForDate = false;
                        if (TimeUtils.getCurrentTime()[0].equalsIgnoreCase(dateToAdd))
                            dateTextview.setText("Today");
                        else {
                            SimpleDateFormat inputFormat = null;
                            SimpleDateFormat outputFormat = null;
                            try {
                                inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                                outputFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
                                // Turns the stored yyyy-MM-dd date into MM-dd-yyyy for display; an
                                // unparsable date leaves the label unchanged.
                                Date date = inputFormat.parse(dateToAdd);
                                dateTextview.setText(outputFormat.format(date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(AddQuickWeight.this, " " + error.message());
                }
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<WeightSingleDayOutput> call, Throwable t) {
                Messages.showToastShortDuration(AddQuickWeight.this, getString(R.string.api_error));
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Loading a data to a component
     */
    private void loadDataToComp(com.lanraren.genesync.storage.weight.Result result) {
        if (TimeUtils.getCurrentTime()[0].equalsIgnoreCase(dateToAdd))
            dateTextview.setText("Today");
        else {
            SimpleDateFormat inputFormat = null;
            SimpleDateFormat outputFormat = null;
            try {
                inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                outputFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
                Date date = inputFormat.parse(dateToAdd);
                dateTextview.setText(outputFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Weight is copied only when present and not "0", so a zero entry leaves the field empty.
        if (result.getWeight() != null && !result.getWeight().equalsIgnoreCase("") && !result.getWeight().equalsIgnoreCase("0"))
            editWeight.setText(result.getWeight());
        // Picasso loads the server image asynchronously; success reveals the preview, and failure
        // shows the default drawable instead.
        Picasso.with(this).load("".equals(result.getWeightImg()) ? null : result.getWeightImg()).into(previewImage,new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
                previewImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError() {
                previewImage.setImageDrawable(getResources().getDrawable(R.drawable.profile_default));
            }
        });
    }

    /**
     * Input filter for the weight field, built from a regex over digit counts.
     */
    public class DecimalDigitsInputFilter implements InputFilter {

        Pattern mPattern;

        public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // With (4, 2) the pattern accepts up to three digits, optionally followed by a dot and
            // one more digit, or an empty text, or a lone dot; for example "123.4" and "12." match
            // but "1234" does not.
            mPattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // The match runs on dest, the text before this edit, not on the new input; returning
            // "" drops the inserted text and null keeps it. So with "123.4" in the field one more
            // digit is accepted, giving "123.45". After that further insertions are dropped, while
            // deletions still apply because their replacement is already empty.
            Matcher matcher = mPattern.matcher(dest);
            if (!matcher.matches())
                return "";
            return null;
        }

    }


}
