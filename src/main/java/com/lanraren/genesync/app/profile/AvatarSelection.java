/*
 * Lets the user build an avatar from coloured parts, shows a live preview fetched from a remote
 * image store, and on save downloads the chosen images into the private "davatars" directory. The
 * Avatar model is restored in onCreate and its gender is taken from the stored login data; gender
 * decides which part rows are visible and which URL pattern is used. Tapping a part opens a swatch
 * dialog, the pick is written into the Avatar through applyColor, and setSlimAvatarImage reloads
 * the preview from every current field. Saving persists the Avatar and starts a chain of Picasso
 * targets, each of which starts the next load after writing its file. The last target in the chain
 * leaves the screen, either to the dashboard or by going back, and dismisses the progress dialog.
 */
package com.lanraren.genesync.app.profile;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanraren.genesync.R;
import com.lanraren.genesync.app.DashboardActivity;
import com.lanraren.genesync.app.guide.ShotStateStore;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.patient.Result;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.pkmmte.view.CircularImageView;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import tourguide.tourguide.ChainTourGuide;
import tourguide.tourguide.Overlay;
import tourguide.tourguide.Pointer;
import tourguide.tourguide.Sequence;
import tourguide.tourguide.ToolTip;
import tourguide.tourguide.TourGuide;

/**
 * Part selection, URL building and download chaining all share the avatar field and the url1..url4
 * fields, so whatever Avatar holds when save is pressed decides which files are fetched.
 */
public class AvatarSelection extends AppCompatActivity {


    private final static String TAG = "AvatarSelection";
    /**
     * Public, static and not final, so any code can change it. onCreate assigns it again before
     * any URL is built, so preview and download URLs always start from this base while this
     * activity is alive.
     */
    public static String AVATAR_BASE_PATH_DOWNLOAD = "https://app.avatar-store.example/maintenanceAvatar/";


    /**
     * These selection codes say which avatar part a dialog edits. They run from 1 to 7 and stay
     * apart from the colour codes 11 to 15, so the two sets of switch keys cannot be confused.
     */
    static final int HAIR_COLOR_SELECTION = 2;
    static final int EYES_COLOR_SELECTION = 3;
    static final int GLASS_COLOR_SELECTION = 4;
    static final int SHIRT_COLOR_SELECTION = 5;
    static final int PANT_COLOR_SELECTION = 6;
    static final int DRESS_COLOR_SELECTION = 7;
    static final int SKIN_COLOR_SELECTION = 1;

    /**
     * Swatch codes. The ids color_1..color_5 in the dialog map to COLOR_1..COLOR_5 in order, and
     * applyColor turns a part and a code into a concrete part name.
     */
    static final int COLOR_1 = 11;
    static final int COLOR_2 = 12;
    static final int COLOR_3 = 13;
    static final int COLOR_4 = 14;
    static final int COLOR_5 = 15;
    /**
     * Last preview URL. It is built the same way as url1 in downloadAvatarImages, so a saved main
     * image should match what the preview showed.
     */
    String urlSlim1;
    @BindView(R.id.preview_image)
    ImageView previewImage;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.hair_color_imageview)
    ImageView hairColorImageview;
    @BindView(R.id.hair_color_text)
    TextView hairColorText;
    @BindView(R.id.eyes_color_imageview)
    ImageView eyesColorImageview;
    @BindView(R.id.eyes_color_text)
    TextView eyesColorText;
    @BindView(R.id.glass_color_imageview)
    ImageView glassColorImageview;
    @BindView(R.id.glass_color_text)
    TextView glassColorText;
    @BindView(R.id.skin_color_imageview)
    ImageView skinColorImageview;
    @BindView(R.id.skin_color_text)
    TextView skinColorText;
    @BindView(R.id.shirt_color_imageview)
    ImageView shirtColorImageview;
    @BindView(R.id.shirt_color_text)
    TextView shirtColorText;
    @BindView(R.id.pant_color_imageview)
    ImageView pantColorImageview;
    @BindView(R.id.pant_color_text)
    TextView pantColorText;
    @BindView(R.id.dress_color_imageview)
    ImageView dressColorImageview;
    @BindView(R.id.dress_color_text)
    TextView dressColorText;
    /**
     * Created in onCreate before any download can start, because the final targets call
     * isShowing() and dismiss() on it.
     */
    SpotsDialog spotsDialog = null;
    boolean firstTimeOpen = false;
    /**
     * Holds the current choice for every part. onCreate replaces it with the restored copy, and
     * the Save action persists it.
     */
    Avatar avatar;
    SharePreferenceManager<Result> sharePreferenceManager;
    /**
     * Tour step counter, starting at 1. The overlay click listener reads it and then increments
     * it, and step 6 ends the tour.
     */
    int count = 1;
    /**
     * Set by downloadAvatarImages and read by the targets when they start the next load. url3 and
     * url4 are only read, by the avatarImageTarget chain.
     */
    String url1 = null, url2 = null, url3 = null, url4 = null;
    ShotStateStore shotStateStore;
    /**
     * Saves the main avatar image as avatar_simple.png and then starts the medal load. It is kept
     * as a field because Picasso holds targets only through weak references, so a target that
     * nothing else references could be collected before the download finishes.
     */
    private Target avatarMaintImageTarget1 = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

            ContextWrapper cw = new ContextWrapper(getApplicationContext());
            // getDir returns the app-private directory and creates it if it is missing; every
            // target writes its file into this same directory.
            File directory = cw.getDir("davatars", Context.MODE_PRIVATE);
            File mypath = new File(directory, "avatar_simple.png");
            FileOutputStream fos = null;
            try {
                // createNewFile plus a fresh FileOutputStream replaces whatever an earlier save
                // wrote under this name.
                mypath.createNewFile();
                fos = new FileOutputStream(mypath);
                // Use the compress method on the BitMap object to write image to the OutputStream
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();

                // The medal load starts only after the main file is written. Any exception while
                // writing skips this call, which leaves the chain stopped and the progress dialog
                // showing.
                Picasso.with(AvatarSelection.this).load(url2).into(avatarMaintImageTarget2);

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            // On a failed main download the chain still moves on to the medal image, so one
            // missing image does not block leaving the screen.
            Picasso.with(AvatarSelection.this).load(url2).into(avatarMaintImageTarget2);

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };
    /**
     * Last link of the save chain. It writes avatar_medal.png, then navigates away and closes the
     * progress dialog.
     */
    private Target avatarMaintImageTarget2 = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

            ContextWrapper cw = new ContextWrapper(getApplicationContext());
            File directory = cw.getDir("davatars", Context.MODE_PRIVATE);
            File mypath = new File(directory, "avatar_medal.png");
            FileOutputStream fos = null;
            Log.d(TAG, "Downloading 2nd image");
            try {
                mypath.createNewFile();
                fos = new FileOutputStream(mypath);
                // Use the compress method on the BitMap object to write image to the OutputStream
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();

                // Non-null extras send the user to the dashboard and close this screen. Otherwise
                // onBackPressed runs, and it checks the extras again; with no extras it falls
                // through to the default back behaviour.
                if (getIntent().getExtras() != null) {
                    ComponentUtils.startAnotherActivity(AvatarSelection.this, DashboardActivity.class);
                    finish();
                } else {
                    onBackPressed();
                }
                // Dismissal comes after navigation; it is guarded with isShowing() because the
                // user can cancel the dialog by touching outside it.
                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            // A failed medal download still leaves the screen the same way a success does, so the
            // user is never held on the progress dialog by a missing medal.
            if (getIntent().getExtras() != null) {
                ComponentUtils.startAnotherActivity(AvatarSelection.this, DashboardActivity.class);
                finish();
            } else {
                onBackPressed();
            }
            if (spotsDialog.isShowing()) {
                spotsDialog.dismiss();
            }
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };
    /**
     * First of a four-step chain that saves avatar_first.png, avatar_second.png, avatar_third.png
     * and avatar_fourth.png in turn from url1..url4. As with the maint targets, each step starts
     * the next load on success and on failure.
     */
    private Target avatarImageTarget1 = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

            ContextWrapper cw = new ContextWrapper(getApplicationContext());
            File directory = cw.getDir("davatars", Context.MODE_PRIVATE);
            File mypath = new File(directory, "avatar_first.png");
            FileOutputStream fos = null;
            try {
                mypath.createNewFile();
                fos = new FileOutputStream(mypath);
                // Use the compress method on the BitMap object to write image to the OutputStream
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();

                // The next image is requested only after this one is written, so the four files
                // are fetched one at a time in a fixed order.
                Picasso.with(AvatarSelection.this).load(url2).into(avatarImageTarget2);

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            Picasso.with(AvatarSelection.this).load(url2).into(avatarImageTarget2);

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };
    /**
     * Second step of the chain: it writes avatar_second.png from url2, then requests url3.
     */
    private Target avatarImageTarget2 = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

            ContextWrapper cw = new ContextWrapper(getApplicationContext());
            File directory = cw.getDir("davatars", Context.MODE_PRIVATE);
            File mypath = new File(directory, "avatar_second.png");
            FileOutputStream fos = null;
            Log.d(TAG, "Downloading 2nd image");
            try {
                mypath.createNewFile();
                fos = new FileOutputStream(mypath);
                // Use the compress method on the BitMap object to write image to the OutputStream
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
                Log.d(TAG, "Second file Saved");

                // A write error is caught below, and the chain stops here because this call is
                // skipped.
                Picasso.with(AvatarSelection.this).load(url3).into(avatarImageTarget3);

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            Picasso.with(AvatarSelection.this).load(url3).into(avatarImageTarget3);

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };
    /**
     * Third step of the chain: it writes avatar_third.png from url3, then requests url4.
     */
    private Target avatarImageTarget3 = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

            ContextWrapper cw = new ContextWrapper(getApplicationContext());
            File directory = cw.getDir("davatars", Context.MODE_PRIVATE);
            File mypath = new File(directory, "avatar_third.png");
            FileOutputStream fos = null;
            Log.d(TAG, "Downloading 3rd image");
            try {
                mypath.createNewFile();
                fos = new FileOutputStream(mypath);
                // Use the compress method on the BitMap object to write image to the OutputStream
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
                Log.d(TAG, "Three file Saved");

                Picasso.with(AvatarSelection.this).load(url4).into(avatarImageTarget4);

            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "Three file Error");
            }


        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            Picasso.with(AvatarSelection.this).load(url4).into(avatarImageTarget4);

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };
    /**
     * End of the four-image chain. It writes avatar_fourth.png, then leaves the screen and
     * dismisses the dialog with the same rules as avatarMaintImageTarget2.
     */
    private Target avatarImageTarget4 = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

            ContextWrapper cw = new ContextWrapper(getApplicationContext());
            File directory = cw.getDir("davatars", Context.MODE_PRIVATE);
            File mypath = new File(directory, "avatar_fourth.png");
            FileOutputStream fos = null;
            Log.d(TAG, "Downloading 4th image");
            try {
                mypath.createNewFile();
                fos = new FileOutputStream(mypath);
                // Use the compress method on the BitMap object to write image to the OutputStream
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
                Log.d(TAG, "Fourth file Saved");

                // Navigation runs only after the fourth file is written; if writing throws, the
                // catch block below skips both navigation and dismissal.
                if (getIntent().getExtras() != null) {
                    ComponentUtils.startAnotherActivity(AvatarSelection.this, DashboardActivity.class);
                    finish();
                } else {
                    onBackPressed();
                }

                if (spotsDialog.isShowing()) {
                    spotsDialog.dismiss();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            if (getIntent().getExtras() != null) {
                ComponentUtils.startAnotherActivity(AvatarSelection.this, DashboardActivity.class);
                finish();
            } else {
                onBackPressed();
            }
            if (spotsDialog.isShowing()) {
                spotsDialog.dismiss();
            }
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };
    /**
     * Assigned only when tourTip actually runs the tour. The overlay click listener uses it to
     * advance or clean up, and clicks can only arrive after it is set.
     */
    ChainTourGuide mTourGuideHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // restoreAvatarState returns the Avatar that is then used; the temporary instance only
        // serves to call it.
        avatar = new Avatar(this);
        avatar = avatar.restoreAvatarState();


        // This must exist before the gender lookup below, which reads the logged-in user's Result
        // from it.
        sharePreferenceManager = new SharePreferenceManager<>(this);

        // Cancelable and cancelled on an outside touch, so the user can hide the spinner while
        // downloads continue; the targets therefore check isShowing() before dismissing.
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        spotsDialog.setCancelable(true);
        spotsDialog.setCanceledOnTouchOutside(true);

        // The layout must be set and ButterKnife bound before any bound view is used; the
        // visibility toggles and setSlimAvatarImage below use previewImage, progressBar and the
        // part rows.
        setContentView(R.layout.avatar_selection);
        ButterKnife.bind(this);


        // Resets the shared static base so that every URL built from here on uses this value.
        AVATAR_BASE_PATH_DOWNLOAD = "https://app.avatar-store.example/maintenanceAvatar/";


        // The login data's gender replaces whatever gender the restored Avatar held, so the
        // profile gender always decides the part set and URL folder.
        avatar.setGender(sharePreferenceManager.getUserLoginData(Result.class).getGender());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("My Avatar");
        }

        // Writes the isAvatar flag every time this screen is created, before the preview loads.
        setAvatarScreenShown();

        // Males edit shirt and pants and females edit a dress. For any other gender value the
        // visibility from the layout is left as it is, and setSlimAvatarImage loads nothing.
        if (avatar.getGender().equalsIgnoreCase("male")) {
            shirtColorImageview.setVisibility(View.VISIBLE);
            shirtColorText.setVisibility(View.VISIBLE);
            pantColorImageview.setVisibility(View.VISIBLE);
            pantColorText.setVisibility(View.VISIBLE);
            dressColorImageview.setVisibility(View.GONE);
            dressColorText.setVisibility(View.GONE);

        } else if (avatar.getGender().equalsIgnoreCase("female")) {
            shirtColorImageview.setVisibility(View.GONE);
            shirtColorText.setVisibility(View.GONE);
            pantColorImageview.setVisibility(View.GONE);
            pantColorText.setVisibility(View.GONE);
            dressColorImageview.setVisibility(View.VISIBLE);
            dressColorText.setVisibility(View.VISIBLE);

        }


        ContextWrapper cw = new ContextWrapper(getBaseContext());
        File directory = cw.getDir("davatars", Context.MODE_PRIVATE);

        // Each of the three paths below ends in the same setSlimAvatarImage call, so the preview
        // is requested whether the saved file exists, is missing or has no folder.
        if (directory.exists()) {
            File mypath = new File(directory, "avatar_simple.png");
            try {

                // When avatar_simple.png is absent this throws FileNotFoundException, which the
                // outer catch handles by still loading the preview.
                FileInputStream savedAvatarStream = new FileInputStream(mypath);
                try {
                    // inJustDecodeBounds makes decodeStream read only the image header into
                    // boundsOnly without allocating pixels; the dimensions are not read
                    // afterwards.
                    BitmapFactory.Options boundsOnly = new BitmapFactory.Options();
                    boundsOnly.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(savedAvatarStream, null, boundsOnly);
                } finally {
                    try {
                        savedAvatarStream.close();
                    } catch (IOException ignored) {
                    }
                }
                // The preview is always built from the Avatar fields, never from the saved file.
                setSlimAvatarImage(avatar.getGender(), avatar.getHair(), avatar.getEyes(), avatar.getSkin(), avatar.getGlass(), avatar.getShirt(), avatar.getPant(), avatar.getDress());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                setSlimAvatarImage(avatar.getGender(), avatar.getHair(), avatar.getEyes(), avatar.getSkin(), avatar.getGlass(), avatar.getShirt(), avatar.getPant(), avatar.getDress());
            }
        } else {

            setSlimAvatarImage(avatar.getGender(), avatar.getHair(), avatar.getEyes(), avatar.getSkin(), avatar.getGlass(), avatar.getShirt(), avatar.getPant(), avatar.getDress());
        }


        // Runs last, so the tooltips can attach to views that are already bound and sized by the
        // layout.
        tourTip();


    }


    private void operator() {

    }

    /**
     * Builds a six-step guided tour over the preview image and the eyes, hair, skin, glass and
     * dress rows. It runs only when the ShotStateStore reports that no shot has been stored.
     */
    private void tourTip() {

        shotStateStore = new ShotStateStore(this);

        if (!shotStateStore.hasShot()) {
            // The flag is stored before the tour is built, so it is set even if the user leaves
            // partway through the tour.
            shotStateStore.storeShot(true);

            // Both animations last 600 ms and keep their end state; they fade the shared overlay
            // in and out between steps.
            AlphaAnimation enterAnimation = new AlphaAnimation(0f, 1f);
            enterAnimation.setDuration(600);
            enterAnimation.setFillAfter(true);

            AlphaAnimation exitAnimation = new AlphaAnimation(1f, 0f);
            exitAnimation.setDuration(600);
            exitAnimation.setFillAfter(true);

            // Each ChainTourGuide is only prepared with playLater; none is shown until the
            // sequence plays it.
            ChainTourGuide eraser = ChainTourGuide.init(this)
                    .setToolTip(new ToolTip()
                            .setTitle("My Avatar")
                            .setDescription("You can preview avatar image")
                            .setGravity(Gravity.RIGHT)

                    )
                    .playLater(previewImage);

            ChainTourGuide pen = ChainTourGuide.init(this)
                    .setToolTip(new ToolTip()
                            .setTitle("Eyes color")
                            .setDescription("Click to change eyes color")
                            .setGravity(Gravity.START)

                    )
                    .playLater(eyesColorImageview);


            ChainTourGuide brush = ChainTourGuide.init(this)
                    .setToolTip(new ToolTip()
                            .setTitle("Hair color")
                            .setDescription("Click to change hair color")
                            .setGravity(Gravity.START)

                    )
                    .playLater(hairColorImageview);

            ChainTourGuide circle = ChainTourGuide.init(this)
                    .setToolTip(new ToolTip()
                            .setTitle("Skin color")
                            .setDescription("Click to change skin color")
                            .setGravity(Gravity.START)

                    )
                    .playLater(skinColorImageview);


            ChainTourGuide zoomin = ChainTourGuide.init(this)
                    .setToolTip(new ToolTip()
                            .setTitle("Glass color")
                            .setDescription("Click to change glass color")
                            .setGravity(Gravity.START)

                    )
                    .playLater(glassColorImageview);

            ChainTourGuide zoomout = ChainTourGuide.init(this)
                    .setToolTip(new ToolTip()
                            .setTitle("Dress color")
                            .setDescription("Click to change dress color")
                            .setGravity(Gravity.START)

                    )
                    .playLater(dressColorImageview);


            // The order here is the order of display. With OverlayListener as the continue method,
            // steps advance only through the overlay click listener, not automatically.
            Sequence sequence = new Sequence.SequenceBuilder()
                    .add(eraser, pen, brush, circle, zoomin, zoomout)
                    .setDefaultOverlay(new Overlay()
                            .setEnterAnimation(enterAnimation)
                            .setExitAnimation(exitAnimation)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                    // count tracks the step being shown. Clicks 1 to 5 move to the
                                    // next of the six tooltips and click 6 removes the tour; count
                                    // keeps rising afterwards, so any later click matches no case
                                    // and does nothing.
                                    switch (count) {
                                        case 1:
                                            mTourGuideHandler.next();
                                            break;
                                        case 2:
                                            mTourGuideHandler.next();
                                            break;
                                        case 3:
                                            mTourGuideHandler.next();
                                            break;
                                        case 4:
                                            mTourGuideHandler.next();
                                            break;
                                        case 5:
                                            mTourGuideHandler.next();
                                            break;
                                        case 6:
                                            mTourGuideHandler.cleanUp();
                                            break;

                                    }
                                    count++;
                                }


                            })
                    )
                    .setDefaultPointer(new Pointer())
                    .setContinueMethod(Sequence.ContinueMethod.OverlayListener)
                    .build();

            // Starts the sequence and keeps the handler that the overlay listener needs to call
            // next() and cleanUp().
            mTourGuideHandler = ChainTourGuide.init(this)

                    .playInSequence(sequence)
                    .with(TourGuide.Technique.Click);

        }

    }

    /**
     * This returns true for every item, including ids not matched below, so no menu event is
     * passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_save_:

                // Without a network the helper handles the toast, and nothing is saved or
                // downloaded.
                if (NetworkUtils.isNetworkAvailableToastIfNot(this)) {
                    // The state is saved before the download starts, so the stored choices are
                    // kept even if the download chain stops early.
                    avatar.saveCurrentAvatarState();
                    downloadAvatarImages(avatar.getGender(), avatar.getHair(), avatar.getEyes(), avatar.getSkin(), avatar.getGlass(), avatar.getShirt(), avatar.getPant(), avatar.getDress());
                }

                return true;

            // Up navigation uses the same exit rule as the final download targets: with extras it
            // goes to the dashboard, otherwise back.
            case android.R.id.home:

                if (getIntent().getExtras() != null) {
                    ComponentUtils.startAnotherActivity(this, DashboardActivity.class);
                    finish();
                } else {
                    onBackPressed();
                }
                return true;

        }
        return true;

    }


    /**
     * Inflates save_menu, which supplies the action_save_ item handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        getMenuInflater().inflate(R.menu.save_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each part's image view opens the swatch dialog with its own selection code; the text labels
     * are not bound to clicks.
     */
    @OnClick({R.id.hair_color_imageview, R.id.eyes_color_imageview, R.id.glass_color_imageview, R.id.skin_color_imageview, R.id.shirt_color_imageview, R.id.pant_color_imageview, R.id.dress_color_imageview})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.hair_color_imageview:
                colorChooserDialog(HAIR_COLOR_SELECTION);
                break;
            case R.id.eyes_color_imageview:
                colorChooserDialog(EYES_COLOR_SELECTION);
                break;
            case R.id.glass_color_imageview:
                colorChooserDialog(GLASS_COLOR_SELECTION);
                break;
            case R.id.skin_color_imageview:
                colorChooserDialog(SKIN_COLOR_SELECTION);
                break;
            case R.id.shirt_color_imageview:
                colorChooserDialog(SHIRT_COLOR_SELECTION);
                break;
            case R.id.pant_color_imageview:
                colorChooserDialog(PANT_COLOR_SELECTION);
                break;
            case R.id.dress_color_imageview:
                colorChooserDialog(DRESS_COLOR_SELECTION);
                break;
        }

    }

    /**
     * Shows a five-swatch dialog for one avatar part; the final selection passed in is captured by
     * the click listener. Hair, eyes, skin and glass offer three swatches and hide the last two,
     * while shirt, pants and dress offer five. The return value is always 0.
     */
    private int colorChooserDialog(final int selection) {

        ViewHolder holder = new ViewHolder(R.layout.color_chooser_dialog);

        // The click listener maps a tapped swatch id to a colour code, applies it for the captured
        // part and then closes the dialog. For example, opening hair and tapping color_2 calls
        // applyColor(2, 12), which sets the hair to "hairbrown" and reloads the preview.
        final DialogPlus dialog = DialogPlus.newDialog(this).setContentHolder(holder).setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT).setContentBackgroundResource(getResources().getColor(android.R.color.transparent)).setCancelable(true).setGravity(Gravity.CENTER).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.color_1:

                        applyColor(selection, COLOR_1);
                        dialog.dismiss();
                        break;
                    case R.id.color_2:
                        applyColor(selection, COLOR_2);
                        dialog.dismiss();

                        break;
                    case R.id.color_3:
                        applyColor(selection, COLOR_3);
                        dialog.dismiss();

                        break;
                    case R.id.color_4:
                        applyColor(selection, COLOR_4);
                        dialog.dismiss();

                        break;
                    // This case has no break and falls into default, which only breaks, so it
                    // behaves like the cases above it.
                    case R.id.color_5:
                        applyColor(selection, COLOR_5);
                        dialog.dismiss();
                    default:
                        break;
                }
            }
        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                Log.d("DialogPlus", "onItemClick() called with: item = [" + item + "], position = [" + position + "]");
            }
        }).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogPlus dialog) {
            }
        }).setExpanded(false).setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogPlus dialog) {
            }
        }).setOverlayBackgroundResource(android.R.color.transparent).create();

        dialog.show();

        // The swatch views are looked up from the created dialog after show() and then filled in
        // according to the part being edited.
        CircularImageView color1 = (CircularImageView) dialog.findViewById(R.id.color_1);
        CircularImageView color2 = (CircularImageView) dialog.findViewById(R.id.color_2);
        CircularImageView color3 = (CircularImageView) dialog.findViewById(R.id.color_3);
        CircularImageView color4 = (CircularImageView) dialog.findViewById(R.id.color_4);
        CircularImageView color5 = (CircularImageView) dialog.findViewById(R.id.color_5);


        switch (selection) {
            case HAIR_COLOR_SELECTION:
                // populate dialog with hair colors
                color1.setImageDrawable(getResources().getDrawable(R.drawable.hair_black));
                color2.setImageDrawable(getResources().getDrawable(R.drawable.hair_brown));
                color3.setImageDrawable(getResources().getDrawable(R.drawable.hair_blonde));
                // Hiding swatches 4 and 5 means three-option parts can only receive
                // COLOR_1..COLOR_3 from a tap.
                color4.setVisibility(View.GONE);
                color5.setVisibility(View.GONE);

                break;
            case EYES_COLOR_SELECTION:
                color1.setImageDrawable(getResources().getDrawable(R.drawable.eye_blue));
                color2.setImageDrawable(getResources().getDrawable(R.drawable.eye_brown));
                color3.setImageDrawable(getResources().getDrawable(R.drawable.eye_green));
                color4.setVisibility(View.GONE);
                color5.setVisibility(View.GONE);

                break;
            case SKIN_COLOR_SELECTION:
                color1.setImageDrawable(getResources().getDrawable(R.drawable.skin_fair));
                color2.setImageDrawable(getResources().getDrawable(R.drawable.skin_medium));
                color3.setImageDrawable(getResources().getDrawable(R.drawable.skin_dark));
                color4.setVisibility(View.GONE);
                color5.setVisibility(View.GONE);
                break;
            case GLASS_COLOR_SELECTION:
                color1.setImageDrawable(getResources().getDrawable(R.drawable.no_glass));
                color2.setImageDrawable(getResources().getDrawable(R.drawable.glass1));
                color3.setImageDrawable(getResources().getDrawable(R.drawable.glass2));
                color4.setVisibility(View.GONE);
                color5.setVisibility(View.GONE);
                break;
            case SHIRT_COLOR_SELECTION:
                color1.setImageDrawable(getResources().getDrawable(R.drawable.shirt1));
                color2.setImageDrawable(getResources().getDrawable(R.drawable.shirt2));
                color3.setImageDrawable(getResources().getDrawable(R.drawable.shirt3));
                color4.setImageDrawable(getResources().getDrawable(R.drawable.shirt4));
                color5.setImageDrawable(getResources().getDrawable(R.drawable.shirt5));
                break;
            case PANT_COLOR_SELECTION:
                color1.setImageDrawable(getResources().getDrawable(R.drawable.pant1));
                color2.setImageDrawable(getResources().getDrawable(R.drawable.pant2));
                color3.setImageDrawable(getResources().getDrawable(R.drawable.pant3));
                color4.setImageDrawable(getResources().getDrawable(R.drawable.pant4));
                color5.setImageDrawable(getResources().getDrawable(R.drawable.pant5));
                break;
            case DRESS_COLOR_SELECTION:
                color1.setImageDrawable(getResources().getDrawable(R.drawable.dress1));
                color2.setImageDrawable(getResources().getDrawable(R.drawable.dress2));
                color3.setImageDrawable(getResources().getDrawable(R.drawable.dress3));
                color4.setImageDrawable(getResources().getDrawable(R.drawable.dress4));
                color5.setImageDrawable(getResources().getDrawable(R.drawable.dress5));
                break;
        }

        return 0;
    }

    /**
     * Writes one avatar part from a selection code and a colour code, then rebuilds the preview
     * from every current field, so earlier choices for other parts are kept.
     */
    private void applyColor(int selection, final int colorCode) {

        switch (selection) {

            // A colour code outside COLOR_1..COLOR_3 leaves the skin unchanged, but the preview is
            // still reloaded.
            case SKIN_COLOR_SELECTION:

                switch (colorCode) {
                    case COLOR_1:
                        avatar.setSkin("skinfair");
                        break;
                    case COLOR_2:
                        avatar.setSkin("skinmedium");
                        break;
                    // This case falls through to the empty shared cases and ends at their break,
                    // so it only sets this value.
                    case COLOR_3:
                        avatar.setSkin("skindark");
                    default:
                    case COLOR_4:
                    case COLOR_5:
                        break;
                }
                // Passing every field, not just the changed one, keeps the preview URL consistent
                // with the full Avatar state.
                setSlimAvatarImage(avatar.getGender(), avatar.getHair(), avatar.getEyes(), avatar.getSkin(), avatar.getGlass(), avatar.getShirt(), avatar.getPant(), avatar.getDress());
                break;
            case HAIR_COLOR_SELECTION:

                switch (colorCode) {
                    case COLOR_1:
                        avatar.setHair("hairblack");
                        break;
                    case COLOR_2:
                        avatar.setHair("hairbrown");
                        break;
                    case COLOR_3:
                        avatar.setHair("hairblonde");
                    default:
                    case COLOR_4:
                    case COLOR_5:
                        break;
                }
                setSlimAvatarImage(avatar.getGender(), avatar.getHair(), avatar.getEyes(), avatar.getSkin(), avatar.getGlass(), avatar.getShirt(), avatar.getPant(), avatar.getDress());

                break;
            case EYES_COLOR_SELECTION:

                switch (colorCode) {
                    case COLOR_1:
                        avatar.setEyes("eyeblue");
                        break;
                    case COLOR_2:
                        avatar.setEyes("eyebrown");
                        break;
                    case COLOR_3:
                        avatar.setEyes("eyegreen");
                    default:
                    case COLOR_4:
                    case COLOR_5:
                        break;
                }
                setSlimAvatarImage(avatar.getGender(), avatar.getHair(), avatar.getEyes(), avatar.getSkin(), avatar.getGlass(), avatar.getShirt(), avatar.getPant(), avatar.getDress());
                break;

            case GLASS_COLOR_SELECTION:

                switch (colorCode) {
                    case COLOR_1:
                        avatar.setGlass("noglass");
                        break;
                    case COLOR_2:
                        avatar.setGlass("squareglass");
                        break;
                    case COLOR_3:
                        avatar.setGlass("roundglass");
                    default:
                    case COLOR_4:
                    case COLOR_5:
                        break;
                }
                setSlimAvatarImage(avatar.getGender(), avatar.getHair(), avatar.getEyes(), avatar.getSkin(), avatar.getGlass(), avatar.getShirt(), avatar.getPant(), avatar.getDress());
                break;

            // Shirt, pants and dress take all five codes: COLOR_1 maps to suffix 1 and COLOR_5 to
            // suffix 5, for example shirt5.
            case SHIRT_COLOR_SELECTION:

                switch (colorCode) {
                    case COLOR_1:
                        avatar.setShirt("shirt1");
                        break;
                    case COLOR_2:
                        avatar.setShirt("shirt2");
                        break;
                    case COLOR_3:
                        avatar.setShirt("shirt3");
                        break;
                    case COLOR_4:
                        avatar.setShirt("shirt4");
                        break;
                    case COLOR_5:
                        avatar.setShirt("shirt5");
                        break;
                    default:
                        break;
                }
                setSlimAvatarImage(avatar.getGender(), avatar.getHair(), avatar.getEyes(), avatar.getSkin(), avatar.getGlass(), avatar.getShirt(), avatar.getPant(), avatar.getDress());
                break;

            case PANT_COLOR_SELECTION:

                switch (colorCode) {
                    case COLOR_1:
                        avatar.setPant("pant1");
                        break;
                    case COLOR_2:
                        avatar.setPant("pant2");
                        break;
                    case COLOR_3:
                        avatar.setPant("pant3");
                        break;
                    case COLOR_4:
                        avatar.setPant("pant4");
                        break;
                    case COLOR_5:
                        avatar.setPant("pant5");
                        break;
                    default:
                        break;
                }
                setSlimAvatarImage(avatar.getGender(), avatar.getHair(), avatar.getEyes(), avatar.getSkin(), avatar.getGlass(), avatar.getShirt(), avatar.getPant(), avatar.getDress());
                break;
            case DRESS_COLOR_SELECTION:

                switch (colorCode) {
                    case COLOR_1:
                        avatar.setDress("dress1");
                        break;
                    case COLOR_2:
                        avatar.setDress("dress2");
                        break;
                    case COLOR_3:
                        avatar.setDress("dress3");
                        break;
                    case COLOR_4:
                        avatar.setDress("dress4");
                        break;
                    case COLOR_5:
                        avatar.setDress("dress5");
                        break;
                    default:
                        break;
                }
                setSlimAvatarImage(avatar.getGender(), avatar.getHair(), avatar.getEyes(), avatar.getSkin(), avatar.getGlass(), avatar.getShirt(), avatar.getPant(), avatar.getDress());
                break;

        }


    }

    /**
     * Writes isAvatar = true into the private "avatar_pref" file, which other code can read to
     * learn that this screen has been opened.
     */
    private void setAvatarScreenShown() {

        SharedPreferences preferences = getSharedPreferences("avatar_pref", 0);
        SharedPreferences.Editor editor;
        editor = preferences.edit();
        editor.putBoolean("isAvatar", true);
        // apply() commits to memory at once and writes to disk in the background without blocking
        // the UI thread.
        editor.apply();
    }


    /**
     * Builds the main and medal URLs for the current parts and starts the save chain with the
     * progress dialog shown. For any gender other than male or female nothing is fetched and the
     * dialog stays closed.
     */
    private void downloadAvatarImages(String gender, String hair, String eyes, String skin,
                                      String glass, String shirt, String pant, String dress) {

        Log.d(TAG, AVATAR_BASE_PATH_DOWNLOAD + "male/1/male_" + hair + "_" + eyes + "_" + skin + "_" + glass + "_" + shirt + "_" + pant + ".png");


        // Males use shirt and pants in the name. For example hair "hairbrown", eyes "eyeblue",
        // skin "skinfair", glass "noglass", shirt "shirt1" and pant "pant1" give the base plus
        // "male/male_hairbrown_eyeblue_skinfair_noglass_shirt1_pant1.png"; the medal URL is the
        // same with "_medal.png".
        if (gender.equalsIgnoreCase("male")) {
            url1 = AVATAR_BASE_PATH_DOWNLOAD + "male/male_" + hair + "_" + eyes + "_" + skin + "_" + glass + "_" + shirt + "_" + pant + ".png";
            url2 = AVATAR_BASE_PATH_DOWNLOAD + "male/male_" + hair + "_" + eyes + "_" + skin + "_" + glass + "_" + shirt + "_" + pant + "_medal.png";

            // The dialog is shown before the first load, because the last target in the chain is
            // what dismisses it.
            spotsDialog.show();
            Picasso.with(AvatarSelection.this).load(url1).into(avatarMaintImageTarget1);

        } else if (gender.equalsIgnoreCase("female")) {
            // Females use the dress instead of shirt and pants: the base plus "female/female_"
            // followed by hair, eyes, skin, glass and dress joined with underscores.
            url1 = AVATAR_BASE_PATH_DOWNLOAD + "female/female_" + hair + "_" + eyes + "_" + skin + "_" + glass + "_" + dress + ".png";
            url2 = AVATAR_BASE_PATH_DOWNLOAD + "female/female_" + hair + "_" + eyes + "_" + skin + "_" + glass + "_" + dress + "_medal.png";

            spotsDialog.show();

            Picasso.with(AvatarSelection.this).load(url1).into(avatarMaintImageTarget1);

        }

    }

    /**
     * Loads the preview image for the given parts into previewImage, showing the progress bar
     * until Picasso reports success or error. A failed fetch shows a bundled default avatar image
     * for that gender instead.
     */
    private void setSlimAvatarImage(String gender, String hair, String eyes, String skin,
                                    String glass, String shirt, String pant, String dress) {

        if (gender.equalsIgnoreCase("male")) {

            // The same name pattern as url1 in downloadAvatarImages, so the preview matches the
            // main image that a save would store.
            urlSlim1 = AVATAR_BASE_PATH_DOWNLOAD + "male/male_" + hair + "_" + eyes + "_" + skin + "_" + glass + "_" + shirt + "_" + pant + ".png";
            Log.d(TAG, urlSlim1);
            //set up slim male avatar here
            progressBar.setVisibility(View.VISIBLE);
            // Each call starts a new load into the same ImageView; Picasso cancels an earlier
            // pending request for that view, so only the latest choice is shown.
            Picasso.with(AvatarSelection.this).load(urlSlim1).error(getResources().getDrawable(R.drawable.male_hairblonde_eyeblue_skinfair_noglass_shirt1_pant1_size2)).into(previewImage, new ImageLoadedCallback(progressBar) {
                @Override
                public void onError() {

                    // Inside this anonymous subclass, progressBar refers to the field inherited
                    // from ImageLoadedCallback, which holds the bar passed to the constructor, not
                    // the activity's field.
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSuccess() {

                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });

        } else if (gender.equalsIgnoreCase("female")) {

            urlSlim1 = AVATAR_BASE_PATH_DOWNLOAD + "female/female_" + hair + "_" + eyes + "_" + skin + "_" + glass + "_" + dress + ".png";

            Log.d(TAG, urlSlim1);
            progressBar.setVisibility(View.VISIBLE);

            //set up slim female avatar here

            Picasso.with(AvatarSelection.this).load(urlSlim1).error(getResources().getDrawable(R.drawable.female_hairblonde_eyeblue_skinfair_noglass_dress1_size2)).into(previewImage, new ImageLoadedCallback(progressBar) {
                @Override
                public void onError() {

                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSuccess() {

                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });
        }

    }

    /**
     * Leaves the screen: with a from_login extra set to true it opens the dashboard and finishes,
     * and in every other case it uses the default back behaviour.
     */
    @Override
    public void onBackPressed() {


        if (getIntent().getExtras() != null) {
            // getBoolean returns false when the key is absent, so extras without from_login take
            // the default back path.
            if (getIntent().getExtras().getBoolean("from_login")) {
                ComponentUtils.startAnotherActivity(this, DashboardActivity.class);
                finish();
            } else {
                super.onBackPressed();
            }

        } else {
            super.onBackPressed();
        }


    }


    /**
     * Picasso callback base class that holds the progress bar handed to it; its own methods do
     * nothing, and setSlimAvatarImage overrides both to hide the bar.
     */
    private class ImageLoadedCallback implements Callback {
        /**
         * This field is inherited by the anonymous subclasses and hides the activity's progressBar
         * field inside them.
         */
        ProgressBar progressBar;

        public ImageLoadedCallback(ProgressBar progBar) {
            progressBar = progBar;
        }

        @Override
        public void onSuccess() {

        }

        @Override
        public void onError() {

        }
    }
}
