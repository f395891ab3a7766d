/*
 * Shows the nutrition of one food item for a patient's chosen date, lets the user change the
 * serving size, scores its nutrients and saves it as a new or updated log entry. An item is a
 * recipe, a packaged product, a barcode-scanned food or a common food, and the flags read from the
 * intent extras pick the path through the loaders. getProtienFatCarbValue always runs first,
 * because every loader turns the daily targets it stores into progress-bar maxima; it then hands
 * off to the loader that matches the flags. Each loader fills the macro views and the final*
 * totals, builds a nutrient JSON array for getFoodScore, and enables the serving buttons. Serving
 * changes go through display(), and addToList or updateFood posts the final* totals and closes the
 * screen.
 */
package com.lanraren.genesync.MealPlanning;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.bumptech.glide.Glide;
import com.lanraren.genesync.MealPlanning.model.AllNutrientsValues;
import com.lanraren.genesync.MealPlanning.model.CommonFoodDetails;
import com.lanraren.genesync.MealPlanning.model.GetProduct;
import com.lanraren.genesync.MealPlanning.model.GetRecipe;
import com.lanraren.genesync.R;
import com.lanraren.genesync.adapter.FoodNutrientAdapter;
import com.lanraren.genesync.app.newFood.FDARecommendationActivity;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.myadk.CalendarUtils;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.newFood.FoodDetailsOutput;
import com.lanraren.genesync.storage.newFood.FoodDetailsResult;
import com.lanraren.genesync.storage.newFood.FoodNutrientlist;
import com.lanraren.genesync.storage.newFood.FoodNutrientsResult;
import com.lanraren.genesync.storage.patient.Result;
import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import com.google.gson.Gson;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One screen instance handles one item; the mode flags, base macro values, targets and score
 * fields are shared state written by the network callbacks and read by the serving-change and save
 * methods.
 */
public class AddRecipesActivity extends AppCompatActivity {
    @BindView(R.id.btn_view_recipe)
    Button btnViewRecipe;
    @BindView(R.id.txt_foodName)
    TextView txtFoodName;
    @BindView(R.id.img_recipe)
    ImageView imgRecipe;
    @BindView(R.id.txt_servingUnit)
    TextView txtServingUnit;
    @BindView(R.id.txt_foodTime)
    TextView txtFoodTime;
    @BindView(R.id.txt_recipeTime)
    TextView txtRecipeTime;
    @BindView(R.id.img_clock)
    ImageView imgClock;
    /**
     * Filled only when a recipe or product response has ingredients (and, for steps, analyzed
     * instructions), and passed as-is to RecipeDetailsActivity by the view-recipe button; until
     * then they are null.
     */
    ArrayList<String> IngredientArrayList;
    ArrayList<String> StepsArrayList;
    /**
     * Bound to the add-food button; setToolbarTitle replaces its text with the update label when
     * an existing entry is being edited.
     */
    @BindView(R.id.btn_add_food)
    TextView txtAddFoodTitle;
    @BindView(R.id.txt_servingSize_count)
    TextView txtServingSizeCount;
    @BindView(R.id.img_plus)
    ImageView imgPlusRecipe;
    @BindView(R.id.btn_add_recipe)
    TextView txtAddRecipeTitle;
    @BindView(R.id.img_plus_)
    ImageView imgPlus;
    @BindView(R.id.img_common_food)
    ImageView imgCommonFood;

    Bundle mBundle;
    @BindView(R.id.progress_calories)
    ProgressBar progressCalories;
    @BindView(R.id.txt_cal)
    TextView txtCalories;
    @BindView(R.id.progress_carbs)
    ProgressBar progressCarbs;
    @BindView(R.id.progress_fat)
    ProgressBar progressFat;
    @BindView(R.id.progressbar_protein)
    ProgressBar progressbarProtein;
    @BindView(R.id.layout_recipes_add_view)
    LinearLayout layout_recipes_add_view;
    @BindView(R.id.layout_add_common_food)
    RelativeLayout layout_add_common_food;
    @BindView(R.id.btn_increase)
    Button btnIncrease;
    @BindView(R.id.btn_decrease)
    Button btnDecrease;
    @BindView(R.id.txt_carbs_value)
    TextView txtCarbsValue;
    @BindView(R.id.txt_fats_value)
    TextView txtFatsValue;
    @BindView(R.id.txt_protien_value)
    TextView txtProtienValue;
    @BindView(R.id.txt_caloriesRemaining)
    TextView txtCaloriesRemaining;
    @BindView(R.id.txt_genesyncScore)
    TextView txtGenesyncScore;
    View view;
    /**
     * The serving amount that +/- steps and the serving dialog change. It is overwritten from the
     * server amount, the bundle's "amount" or the scanned serving_qty when a loader finishes, so
     * steps continue from the loaded value.
     */
    double servingCount = 0;
    /**
     * Used only to get today's date in yyyy-MM-dd form, which onCreate compares with the bundle's
     * "date" extra to decide whether to show "Today".
     */
    CalendarUtils calendarUtilsTemp = new CalendarUtils.CalendarBuilder(Calendar.getInstance())
            .dateTimeFormat("EEE, MMM d").build();
    /**
     * The four mode flags come from the intent extras and default to false when missing; display()
     * and getProtienFatCarbValue test them in the order recipe, barcode, product, so if several
     * are true the first one wins, and none true means a common food.
     */
    boolean isFromRecipes;
    boolean isForUpdate;
    boolean isFromBarcode;
    boolean isFromProduct;
    /**
     * Recipe text fields are forwarded to RecipeDetailsActivity; vitamins holds the comma-joined
     * names of the loaded nutrients and is posted as "nutrients" when saving.
     */
    String recipeDetails = "", recipeName = "", recipeTime = "", vitamins = "";
    /**
     * Stays empty until a score response arrives; every loader requests a score only while it is
     * empty, so a screen scores its item at most once, and the value is posted as "geneticscore".
     */
    String genesyncScore = "";
    /**
     * Calories, Fat, Protien and Carbs are the base values from a recipe or product response; the
     * final* fields are the totals currently shown and later saved. With Calories 250 and a count
     * of 2, changeServingSize sets finalCalories to 500.
     */
    double Calories, Fat, Protien, Carbs, finalFat = 0, finalProtien = 0, finalCarbs = 0, finalCalories = 0;
    /**
     * Per-single-unit values for a scanned food, each the reported total divided by serving_qty;
     * 200 kcal over a serving_qty of 2 stores 100 here, and changeServingForScannedFood multiplies
     * these by the new count.
     */
    double _1protein = 0, _1carbs = 0, _1fats = 0, _1calories = 0;

    List<GetRecipe.ExtendedIngredient> extendedIngredientList;
    List<GetProduct.Ingredient> ingredientList;
    /**
     * Replaced by the list from the barcode response; only its first entry is ever read.
     */
    List<FoodDetailsResult> mListFoods = new ArrayList<>();
    @BindView(R.id.lyt_nutrient)
    LinearLayout lytNutrient;

    /**
     * Two clients: the first serves the barcode lookup, which sends app id and key headers, and
     * the second serves recipe, product and common-food details.
     */
    Api foodWebServiceNutritionix = ServiceGenerator.getFoodApi();
    Api foodWebService = ServiceGenerator.getMealPlanningApi();

    /**
     * Target strings from getAllNutrientValues. They are null until that response arrives and
     * empty if its status is false; every loader parses them with Integer.parseInt for the
     * progress-bar maxima.
     */
    private String targetCalorie;
    private String targetCarbs;
    private String targetFat;
    private String targetProtein;
    @BindView(R.id.btn_fda_recommendation)
    Button mBtnFDARecommendation;
    @BindView(R.id.txt_my_low_nutrients)
    TextView mTxtMyLowNutrients;
    @BindView(R.id.txt_my_below_avg_nutrients)
    TextView mTxtMyBelowAvgNutrients;
    @BindView(R.id.txt_my_Normal_nutrients)
    TextView mTxtMyNormalNutrients;
    @BindView(R.id.txt_fda_recommendation)
    TextView mTxtFDARecommendation;
    @BindView(R.id.txt_fda_limitations)
    TextView mTxtFDALimitations;

    /**
     * Nutrients from the score response grouped by tendency (LOW, BELOW AVERAGE, NORMAL) and by
     * fda_flag (1 recommendation, 2 limitation); one entry can sit in one tendency list and one
     * FDA list at once.
     */
    List<FoodNutrientlist> mListLowNutrients;
    List<FoodNutrientlist> mListBelowAvgNutrients;
    List<FoodNutrientlist> mListNormalNutrients;
    List<FoodNutrientlist> mListFDARecommendations;
    List<FoodNutrientlist> mListFDALimitations;
    @BindView(R.id.list_my_low_nutrients)
    ExpandableHeightListView stickyListLowNutrients;
    @BindView(R.id.list_my_below_avg_nutrients)
    ExpandableHeightListView stickyListBelowAvgNutrients;
    @BindView(R.id.list_my_Normal_nutrients)
    ExpandableHeightListView stickyListNormalNutrients;
    @BindView(R.id.list_fda_recommendation)
    ExpandableHeightListView stickyListFDARecommendations;
    @BindView(R.id.list_fda_limitations)
    ExpandableHeightListView stickyListFDALimitations;

    SharePreferenceManager<Result> sharePreferenceManager;
    AQuery mAQuery;
    @BindView(R.id.layout_add_recipe)
    RelativeLayout layoutAddRecipe;
    /**
     * Possible units for a common food; servingUnitArray is the array form shown by the unit
     * picker dialog and is set only when the response lists at least one unit.
     */
    List<String> unitList;
    /**
     * Units taken from the recipe or product nutrients, appended to the rescaled values by
     * changeServingSize and changeServingForProduct and to the calories sent to
     * RecipeDetailsActivity.
     */
    String fatUnit, carbohydratesUnit, proteinUnit, caloriesUnit;
    String[] servingUnitArray;
    /**
     * Client for the app's own backend, used for the daily targets and the nutrient score.
     */
    Api webService = ServiceGenerator.getApi();
    SpotsDialog spotsDialog;
    /**
     * Updated by the keyboard visibility listener registered in onCreate.
     */
    boolean isKeyBoardOpen = false;
    /**
     * Keeps at most two decimals and uses '.' whatever the device locale, so its output can be fed
     * back into Float.parseFloat for the progress bars; 123.456 becomes "123.46" and 5.0 becomes
     * "5".
     */
    DecimalFormat df = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.US));

    Handler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before any field below is touched, and the mode flags must be read
        // before setToolbarTitle and the first load, since both branch on them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_recipes);
        ButterKnife.bind(this);
        mAQuery = new AQuery(this);
        spotsDialog = new SpotsDialog(this, "Please Wait...");
        sharePreferenceManager = new SharePreferenceManager<>(this);
        handler = new Handler();

        view = this.getCurrentFocus();
        // The +/- buttons stay off until a loader calls setServingSizeClickable, so no rescale can
        // run before the base values exist.
        btnIncrease.setEnabled(false);
        btnDecrease.setEnabled(false);
        txtServingUnit.setClickable(false);
        txtServingSizeCount.setEnabled(true);

        mListLowNutrients = new ArrayList<>();
        mListBelowAvgNutrients = new ArrayList<>();
        mListNormalNutrients = new ArrayList<>();
        mListFDARecommendations = new ArrayList();
        mListFDALimitations = new ArrayList();

        //expandable listview
        stickyListLowNutrients.setExpanded(true);
        // Expanded lists size themselves to all their rows, so every nutrient shows inside the
        // surrounding layout without a separate scroll.
        stickyListBelowAvgNutrients.setExpanded(true);
        stickyListNormalNutrients.setExpanded(true);
        stickyListFDARecommendations.setExpanded(true);
        stickyListFDALimitations.setExpanded(true);

        //hide keyboard
        if (view != null) {
            // Focus is looked up once at creation; the keyboard is hidden only if some view
            // already holds it.
            InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            Toast.makeText(AddRecipesActivity.this, "keyboard hide",Toast.LENGTH_SHORT).show();
        }
        // The extras bundle is required here; every later lookup of "date", ids and "amount" reads
        // from this same bundle.
        mBundle = getIntent().getExtras();
        isFromRecipes = mBundle.getBoolean("isRecipes");
        isForUpdate = mBundle.getBoolean("isForUpdate");
        isFromBarcode = mBundle.getBoolean("isFromBarcode");
        isFromProduct = mBundle.getBoolean("isFromProduct");

        if (getSupportActionBar() != null) {
            setToolbarTitle();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Recipes load once at creation; every other mode loads from onResume, which checks
        // whether the targets are still missing. The network helper shows its own toast when
        // offline.
        if (isFromRecipes && NetworkUtils.isNetworkAvailableToastIfNot(AddRecipesActivity.this)) {
            getProtienFatCarbValue();
        }

        // The "date" extra is expected as yyyy-MM-dd; today's date shows as "Today" and any other
        // date shows the raw string.
        if (mBundle.getString("date").equalsIgnoreCase(calendarUtilsTemp.getCurrentDate("yyyy-MM-dd"))) {
            txtFoodTime.setText("Today");
        } else {
            txtFoodTime.setText(mBundle.getString("date"));
        }

        btnDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check is on the value before the step, so 2.0 becomes 1.0 while a count of
                // exactly 1.0 is refused with a toast.
                if (servingCount > 1) {
                    servingCount--;
                    display(servingCount);

                } else {
                    Toast.makeText(AddRecipesActivity.this, "Serving size should not be less than 1", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No upper bound; each step rescales through display().
                servingCount++;
                display(servingCount);
            }
        });

        btnViewRecipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh bundle shadows the field, so only recipe text, calories with their unit,
                // and the ingredient and step lists travel to the details screen.
                Bundle mBundle = new Bundle();
                mBundle.putString("recipeDetails", recipeDetails);
                mBundle.putString("recipeName", recipeName);
                mBundle.putString("recipeTime", recipeTime);
                mBundle.putString("Calories", finalCalories + caloriesUnit);
                mBundle.putStringArrayList("intredientList", IngredientArrayList);
                mBundle.putStringArrayList("StepsList", StepsArrayList);

                ComponentUtils.startAnotherActivity(AddRecipesActivity.this, RecipeDetailsActivity.class, mBundle);
            }
        });

        layout_add_common_food.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The only check is that the count text is not empty; the same add-or-update
                // choice is repeated by the recipe layout listener below.
                if (txtServingSizeCount.getText().length() > 0) {
                    if (isForUpdate) {
                        updateFood();
                    } else {
                        addToList();
                    }
                } else {
                    Toast.makeText(AddRecipesActivity.this, "Serving size should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });


        txtServingUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The unit picker opens only for non-recipe, non-barcode items; the chosen unit is
                // re-requested from the common-food API with the current count, and the response
                // replaces the macro values.
                if (!isFromBarcode) {
                    if (!isFromRecipes) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(AddRecipesActivity.this);
                        builder.setTitle("");
                        builder.setItems(servingUnitArray, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                txtServingUnit.setText(servingUnitArray[i]);
                                getCommonFoodById("" + txtServingSizeCount.getText().toString(), txtServingUnit.getText().toString(), true);

                            }
                        });
                        AlertDialog dialog = builder.create();
                        dialog.show();

                    }
                }
            }
        });

        // Same add-or-update logic as the common-food layout, for the layout shown in recipe mode.
        layoutAddRecipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txtServingSizeCount.getText().length() > 0) {
                    if (isForUpdate) {
                        updateFood();
                    } else {
                        addToList();
                    }
                } else {
                    Toast.makeText(AddRecipesActivity.this, "Serving size should not be empty", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Tracks keyboard state through the library listener for the lifetime of this activity.
        KeyboardVisibilityEvent.setEventListener(
                this,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        isKeyBoardOpen = isOpen;
                    }
                });

        txtServingSizeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog edits a copy of the current count, with the cursor placed at its end.
                final EditText inputEditTextField = new EditText(AddRecipesActivity.this);
                // Signed decimal input; the keyboard still lets "." or "-" alone through, which
                // the regex check further down handles.
                inputEditTextField.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
                inputEditTextField.setText(txtServingSizeCount.getText());
                inputEditTextField.setSelection(inputEditTextField.getText().length());

                AlertDialog.Builder builder = new AlertDialog.Builder(AddRecipesActivity.this);
                builder.setTitle("Change serving size");
                builder.setView(inputEditTextField);

                builder.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {


                            }
                        }
                );
                builder.setNegativeButton("Cancel", null).create();

                // Not cancelable, so the dialog closes only through Cancel or a valid OK.
                builder.setCancelable(false);
                final AlertDialog dialog = builder.create();
                dialog.show();
                // the positive button is rebound so the dialog stays open on invalid input
                Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String value = inputEditTextField.getText().toString();
                        if (value.length() > 0) {

                            // Text without digits (".", "-") is the only non-numeric input
                            // this input type allows, so it is rejected here.
                            if (value.matches(".*\\d.*")) {
                                Log.d("onclick", "editext value is: " + value);
                                // Scaled like a +/- step: locally for recipes, products and
                                // barcode foods, through the common-food API for common foods.
                                servingCount = Double.parseDouble(value);
                                display(servingCount);
                                dialog.dismiss();
                            } else {
                                Toast.makeText(AddRecipesActivity.this, "Please enter valid Serving size", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(AddRecipesActivity.this, "Serving size should not be empty", Toast.LENGTH_LONG).show();
                        }

                    }
                });

            }
        });

        // Opens the FDA recommendation screen without passing any data.
        mBtnFDARecommendation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddRecipesActivity.this, FDARecommendationActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Called only when an action bar exists. Update mode renames both the bar and the add button
     * to the update label and hides the plus icon; new entries get "Log Recipe" or "Log Food".
     */
    private void setToolbarTitle() {
        if (isFromRecipes) {
            if (isForUpdate) {
                getSupportActionBar().setTitle(getResources().getString(R.string.str_update_recipe));
                txtAddRecipeTitle.setText(getResources().getString(R.string.str_update_recipe));
                imgPlusRecipe.setVisibility(View.GONE);
            } else {
                getSupportActionBar().setTitle("Log Recipe");
            }
        } else {
            if (isForUpdate) {
                getSupportActionBar().setTitle(getResources().getString(R.string.str_update_food));
                txtAddFoodTitle.setText(getResources().getString(R.string.str_update_food));
                imgPlus.setVisibility(View.GONE);
            } else {
                getSupportActionBar().setTitle("Log Food");
            }


        }
    }

    /**
     * The count is written to the text view first because every rescale method parses that text
     * and not the argument; servingCount 2.0 becomes "2.0", which changeServingSize reads back as
     * 2.0. Common foods are not rescaled locally: the server is asked for the nutrients at the new
     * amount and unit.
     */
    private void display(double number) {
        txtServingSizeCount.setText("" + number);
        if (isFromRecipes) {
            changeServingSize();
        } else if (isFromBarcode) {
            changeServingForScannedFood();
        } else if (isFromProduct) {
            changeServingForProduct();
        } else {
            getCommonFoodById("" + number, txtServingUnit.getText().toString(), false);
        }


    }

    /**
     * Multiplies the product's base values by the shown count without changing the bar maxima set
     * by setUIForProducts; Calories 120 with a count of 1.5 gives finalCalories 180.
     */
    private void changeServingForProduct() {
        double mProduct = Double.parseDouble(String.valueOf(txtServingSizeCount.getText()));
        finalCalories = Calories * mProduct;

        txtCalories.setText(df.format(finalCalories) + caloriesUnit);
        // The value is formatted to two decimals, parsed back and rounded for the bar, so 180.456
        // shows as progress 180.
        progressCalories.setProgress(Math.round(Float.parseFloat(df.format(finalCalories))));
        txtCaloriesRemaining.setText(targetCalorie + "/" + df.format(finalCalories));

        finalProtien = Protien * mProduct;
        txtProtienValue.setText(df.format(finalProtien) + proteinUnit);
        progressbarProtein.setProgress(Math.round(Float.parseFloat(df.format(finalProtien))));


        finalFat = Fat * mProduct;
        txtFatsValue.setText(df.format(finalFat) + fatUnit);
        progressFat.setProgress(Math.round(Float.parseFloat(df.format(finalFat))));

        finalCarbs = Carbs * mProduct;
        txtCarbsValue.setText(df.format(finalCarbs) + carbohydratesUnit);
        progressCarbs.setProgress(Math.round(Float.parseFloat(df.format(finalCarbs))));

    }

    /**
     * Rebuilds every total from the per-unit values: _1calories 100 with a count of 2.5 gives 250
     * kcal and "targetCalorie/250". Units are fixed to g and kcal here because barcode responses
     * carry no unit strings.
     */
    private void changeServingForScannedFood() {
        double mBarcodeServingSize = Double.parseDouble(String.valueOf(txtServingSizeCount.getText()));
        double p = _1protein * mBarcodeServingSize;
        double c = _1carbs * mBarcodeServingSize;
        double f = _1fats * mBarcodeServingSize;
        double cal = _1calories * mBarcodeServingSize;

        txtProtienValue.setText(df.format(p) + "g");
        txtCarbsValue.setText(df.format(c) + "g");
        txtFatsValue.setText(df.format(f) + "g");
        finalProtien = p;
        finalFat = f;
        finalCarbs = c;
        finalCalories = cal;
        txtCalories.setText(df.format(cal) + "kcal");


        txtCaloriesRemaining.setText(targetCalorie + "/" + df.format(cal));
        // Unlike the recipe and product rescale, the bar maxima are set again from the target
        // strings on every call.
        progressCalories.setMax(Integer.parseInt(targetCalorie));
        progressCalories.setProgress(Math.round(Float.parseFloat(df.format(finalCalories))));

        progressbarProtein.setMax(Integer.parseInt(targetProtein));
        progressbarProtein.setProgress(Math.round(Float.parseFloat(df.format(finalProtien))));

        progressFat.setMax(Integer.parseInt(targetFat));
        progressFat.setProgress(Math.round(Float.parseFloat(df.format(finalFat))));
        progressCarbs.setMax(Integer.parseInt(targetCarbs));
        progressCarbs.setProgress(Math.round(Float.parseFloat(df.format(finalCarbs))));

    }

    /**
     * Used for recipes through display() and for both recipes and products when an existing entry
     * is reopened; each total is its base value times the parsed count.
     */
    private void changeServingSize() {
        double mRecipes = Double.parseDouble(String.valueOf(txtServingSizeCount.getText()));
        finalCalories = Calories * mRecipes;

        txtCalories.setText(df.format(finalCalories) + caloriesUnit);
        progressCalories.setProgress(Math.round(Float.parseFloat(df.format(finalCalories))));
        txtCaloriesRemaining.setText(targetCalorie + "/" + df.format(finalCalories));

        finalProtien = Protien * mRecipes;
        txtProtienValue.setText(df.format(finalProtien) + proteinUnit);
        progressbarProtein.setProgress(Math.round(Float.parseFloat(df.format(finalProtien))));


        finalFat = Fat * mRecipes;
        txtFatsValue.setText(df.format(finalFat) + fatUnit);
        progressFat.setProgress(Math.round(Float.parseFloat(df.format(finalFat))));

        finalCarbs = Carbs * mRecipes;
        txtCarbsValue.setText(df.format(finalCarbs) + carbohydratesUnit);
        progressCarbs.setProgress(Math.round(Float.parseFloat(df.format(finalCarbs))));
    }


    @Override
    protected void onResume() {
        super.onResume();


        // onCreate loads recipes; other screens load here until the targets have been received, so
        // returning from another screen keeps the user's serving change.
        if (!isFromRecipes && targetCalorie == null) {
            // A successful target response sets the targets to empty strings even when its status
            // is false, so after any successful response later resumes do not fetch again.
            if (NetworkUtils.isNetworkAvailableToastIfNot(AddRecipesActivity.this)) {
                getProtienFatCarbValue();

            }
        }
    }

    /**
     * Shows the progress dialog and requests one common food at the given amount and unit. The
     * unit-picker flag is passed on to setCommonFoodUI.
     */
    private void getCommonFoodById(String serving_size, String servingUnit, boolean isFromUnitSpinner) {
        spotsDialog.show();
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");

        Call<CommonFoodDetails> call;
        if (isForUpdate) {
            // Saved common foods carry a "C" added by addToList; removing it recovers the id the
            // API expects, so "C123" is sent as "123".
            String foodId = mBundle.getString("foodId").replace("C", "");
            call = foodWebService.getCommonFoodDetails(header, foodId, "YOUR_SPOONACULAR_API_KEY", serving_size, servingUnit);
        } else {
            call = foodWebService.getCommonFoodDetails(header, mBundle.getString("foodId"), "YOUR_SPOONACULAR_API_KEY", serving_size, servingUnit);
        }
        call.enqueue(new Callback<CommonFoodDetails>() {
            @Override
            public void onResponse(Call<CommonFoodDetails> call, Response<CommonFoodDetails> response) {
                // The progress dialog is closed by setCommonFoodUI, or here for a non-successful
                // response.
                if (response.isSuccessful()) {
                    setCommonFoodUI(response.body(), isFromUnitSpinner);
                } else {
                    if (spotsDialog.isShowing())
                        spotsDialog.dismiss();
                    Toast.makeText(AddRecipesActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonFoodDetails> call, Throwable t) {
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
                Toast.makeText(AddRecipesActivity.this, "Error!Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills the screen from a common-food response. servingCount takes the returned amount so that +/-
     * steps continue from the server's value and not from the old count. Only Calories, Fat,
     * Carbohydrates and Protein drive the macro views, and every nutrient is also turned into a
     * scoring entry.
     */
    private void setCommonFoodUI(CommonFoodDetails body, boolean isFromUnitSpinner) {
        // The unit picker becomes usable only after a common food has loaded, since its choices
        // come from this response.
        txtServingUnit.setClickable(true);
        setServingSizeClickable();
        txtFoodName.setText(body.getName());
        // The server may return a different amount than requested; both the text and servingCount
        // take its value so later steps continue from it.
        txtServingSizeCount.setText("" + body.getAmount());
        servingCount = body.getAmount();
        txtRecipeTime.setVisibility(View.GONE);
        imgClock.setVisibility(View.GONE);
        layout_add_common_food.setVisibility(View.VISIBLE);
        layout_recipes_add_view.setVisibility(View.GONE);
        // The response holds only an image file name, which is appended to the ingredient image
        // path.
        String mImageUrl = "https://spoonacular.com/cdn/ingredients_100x100/" + body.getImage();
        Glide.with(AddRecipesActivity.this)
                .load(mImageUrl)
                .placeholder(R.color.gray_shade)
                .error(R.color.gray_shade)
                .into(imgCommonFood);

        // With an empty nutrient list only the name, amount and image change, and the dialog is
        // still closed at the end.
        if (body.getNutrition().getNutrients().size() > 0) {
            JSONArray jsonArray = new JSONArray();
            vitamins = "";
            List<String> vitaminsNamesList = new ArrayList<>();

            DecimalFormat df = new DecimalFormat("###.#");
            for (int i = 0; i < body.getNutrition().getNutrients().size(); i++) {
                CommonFoodDetails.Nutrient foodDetails = body.getNutrition().getNutrients().get(i);

                // The server already scaled these amounts to the requested serving, so the final*
                // totals are taken directly and the base fields are left alone; each later count
                // change asks the server again. Parsing the target strings requires
                // getProtienFatCarbValue to have stored them.
                if (foodDetails.name.equals("Calories")) {
                    txtCalories.setText(foodDetails.amount + foodDetails.unit);
                    txtCaloriesRemaining.setText(targetCalorie + "/" + foodDetails.amount);
                    progressCalories.setMax(Integer.parseInt(targetCalorie));
                    progressCalories.setProgress((int) Math.round(foodDetails.amount));
                    finalCalories = foodDetails.amount;

                } else if (foodDetails.name.equals("Fat")) {
                    txtFatsValue.setText(foodDetails.amount + foodDetails.unit);
                    progressFat.setMax(Integer.parseInt(targetFat));
                    progressFat.setProgress((int) Math.round(foodDetails.amount));
                    finalFat = foodDetails.amount;
                } else if (foodDetails.name.equals("Carbohydrates")) {
                    txtCarbsValue.setText(foodDetails.amount + foodDetails.unit);
                    progressCarbs.setMax(Integer.parseInt(targetCarbs));
                    progressCarbs.setProgress((int) Math.round(foodDetails.amount));
                    finalCarbs = foodDetails.amount;
                } else if (foodDetails.name.equals("Protein")) {
                    txtProtienValue.setText(foodDetails.amount + foodDetails.unit);
                    progressbarProtein.setMax(Integer.parseInt(targetProtein));
                    progressbarProtein.setProgress((int) Math.round(foodDetails.amount));
                    finalProtien = foodDetails.amount;
                }
                // Each nutrient becomes a scoring entry with a name and, when a daily reference
                // amount is known below, a dv_percent.
                JSONObject nutrientObj = new JSONObject();
                try {
                    nutrientObj.put("name", foodDetails.name);
                    // daily reference amount used to compute dv_percent
                    double dvPercentage = 0;

                    // Four nutrients are renamed to the names the scoring request uses: Vitamin
                    // B12, Vitamin B6, Fiber and Sugars; names not listed keep a reference of 0
                    // and get no dv_percent.
                    if (foodDetails.name.equals("Calcium")) {
                        dvPercentage = 1300;

                    } else if (foodDetails.name.equals("Iron")) {
                        dvPercentage = 18;

                    } else if (foodDetails.name.equals("Potassium")) {
                        dvPercentage = 4700;

                    } else if (foodDetails.name.equals("Vitamin D")) {
                        dvPercentage = 800;

                    } else if (foodDetails.name.equals("Copper")) {
                        dvPercentage = 0.9;

                    } else if (foodDetails.name.equals("Folate")) {
                        dvPercentage = 400;

                    } else if (foodDetails.name.equals("Magnesium")) {
                        dvPercentage = 420;

                    } else if (foodDetails.name.equals("Vitamin E")) {
                        dvPercentage = 15;

                    } else if (foodDetails.name.equals("Vitamin B12")) {
                        dvPercentage = 2.4;
                        nutrientObj.put("name", "Vitamin B-12");

                    } else if (foodDetails.name.equals("Phosphorus")) {
                        dvPercentage = 1250;

                    } else if (foodDetails.name.equals("Selenium")) {
                        dvPercentage = 55;

                    } else if (foodDetails.name.equals("Vitamin A")) {
                        dvPercentage = 900;

                    } else if (foodDetails.name.equals("Vitamin B6")) {
                        nutrientObj.put("name", "Vitamin B-6");
                        dvPercentage = 1.7;

                    } else if (foodDetails.name.equals("Vitamin C")) {
                        dvPercentage = 90;

                    } else if (foodDetails.name.equals("Zinc")) {
                        dvPercentage = 11;

                    } else if (foodDetails.name.equals("Choline")) {
                        dvPercentage = 550;

                    } else if (foodDetails.name.equals("Fiber")) {
                        nutrientObj.put("name", "Dietary Fibre");
                        dvPercentage = 28;

                    } else if (foodDetails.name.equals("Saturated Fat")) {
                        dvPercentage = 20;

                    } else if (foodDetails.name.equals("Sodium")) {
                        dvPercentage = 2300;

                    } else if (foodDetails.name.equals("Sugars")) {
                        nutrientObj.put("name", "Added Sugars");
                        dvPercentage = 50;

                    }
                    if (dvPercentage > 0) {
                        // dv_percent is the amount as a percentage of the reference; 9 of Iron
                        // against 18 gives 50.
                        nutrientObj.put("dv_percent", (foodDetails.amount / dvPercentage) * 100);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Only nutrients with a positive amount count: those with a dv_percent go to the
                // score request, and every one of them, macros included, adds its original name to
                // the vitamins list.
                if (foodDetails.amount > 0) {
                    if (nutrientObj.has("dv_percent")) {
                        jsonArray.put(nutrientObj);
                    }
                    vitaminsNamesList.add(foodDetails.name);
                }
            }
            vitamins = TextUtils.join(",", vitaminsNamesList);
            // Scores are requested once per screen and never for an entry being edited, so an
            // update keeps the score passed in through genesyncScore as it stands.
            if (genesyncScore.isEmpty() && !isForUpdate) {
                getFoodScore(jsonArray);
            }
            // The picker is refreshed from this response, and the shown unit switches to the
            // server's unit only when at least one possible unit is listed.
            unitList = body.getPossibleUnits();
            if (unitList != null) {
                if (unitList.size() > 0) {
                    servingUnitArray = unitList.toArray(new String[unitList.size()]);
                    txtServingUnit.setText(body.getUnit());
                }
            }

        }
        // Closes the dialog opened by getCommonFoodById on every successful response, including
        // one with no nutrients.
        if (spotsDialog.isShowing())
            spotsDialog.dismiss();
    }

    /**
     * Shows the progress dialog, which setUIForRecipes leaves open; getFoodScore or an error path
     * closes it.
     */
    private void getRecipe() {
        spotsDialog.show();
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");

        Call<GetRecipe> call;
        if (isForUpdate) {

            // Saved recipes carry an "R" added by addToList; it is removed before the API call.
            String recipeId = mBundle.getString("recipeId").replace("R", "");
            call = foodWebService.getRecipe(header, recipeId, "YOUR_SPOONACULAR_API_KEY", true);
        } else {
            call = foodWebService.getRecipe(header, mBundle.getString("recipeId"), "YOUR_SPOONACULAR_API_KEY", true);
        }
        call.enqueue(new Callback<GetRecipe>() {
            @Override
            public void onResponse(Call<GetRecipe> call, Response<GetRecipe> response) {
                if (response.isSuccessful()) {
                    setUIForRecipes(response.body());
                } else {
                    if (spotsDialog.isShowing())
                        spotsDialog.dismiss();
                    Toast.makeText(AddRecipesActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetRecipe> call, Throwable t) {
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
                Toast.makeText(AddRecipesActivity.this, "Error!Please try again.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Unlike the common-food path, this fills both the base and final values, so later count
     * changes are computed locally by changeServingSize.
     */
    private void setUIForRecipes(GetRecipe body) {
        setServingSizeClickable();
        recipeDetails = "";
        recipeName = "";
        recipeTime = "";
        layout_recipes_add_view.setVisibility(View.VISIBLE);
        txtFoodName.setText(body.getTitle());
        txtRecipeTime.setText(body.getReadyInMinutes() + " Mins");
        recipeDetails = body.getSummary();
        recipeName = body.getTitle();
        recipeTime = String.valueOf(body.getReadyInMinutes());
        // Recipes are always counted in servings, which is why the unit picker ignores recipe
        // mode.
        txtServingUnit.setText("serving");

        Glide.with(AddRecipesActivity.this)
                .load(body.getImage())
                .placeholder(R.color.gray_shade)
                .error(R.color.gray_shade)
                .into(imgRecipe);

        if (body.getNutrition().getNutrients().size() > 0) {
            JSONArray jsonArray = new JSONArray();
            List<String> vitaminsNamesList = new ArrayList<>();

            DecimalFormat df = new DecimalFormat("###.#");
            for (int i = 0; i < body.getNutrition().getNutrients().size(); i++) {
                GetRecipe.Nutrient foodDetails = body.getNutrition().getNutrients().get(i);

                if (foodDetails.name.equals("Calories")) {
                    txtCalories.setText(foodDetails.amount + foodDetails.unit);
                    txtCaloriesRemaining.setText(targetCalorie + "/" + foodDetails.amount);
                    // The bar maximum comes from the target strings, which must already have been
                    // fetched by getProtienFatCarbValue.
                    progressCalories.setMax(Integer.parseInt(targetCalorie));
                    progressCalories.setProgress((int) Math.round(foodDetails.amount));
                    Calories = foodDetails.amount;
                    finalCalories = foodDetails.amount;
                    caloriesUnit = foodDetails.unit;
                } else if (foodDetails.name.equals("Fat")) {
                    txtFatsValue.setText(foodDetails.amount + foodDetails.unit);
                    progressFat.setMax(Integer.parseInt(targetFat));
                    progressFat.setProgress((int) Math.round(foodDetails.amount));
                    Fat = foodDetails.amount;
                    finalFat = foodDetails.amount;
                    fatUnit = foodDetails.unit;
                } else if (foodDetails.name.equals("Carbohydrates")) {
                    txtCarbsValue.setText(foodDetails.amount + foodDetails.unit);
                    progressCarbs.setMax(Integer.parseInt(targetCarbs));
                    progressCarbs.setProgress((int) Math.round(foodDetails.amount));
                    Carbs = foodDetails.amount;
                    finalCarbs = foodDetails.amount;
                    carbohydratesUnit = foodDetails.unit;
                } else if (foodDetails.name.equals("Protein")) {
                    txtProtienValue.setText(foodDetails.amount + foodDetails.unit);
                    progressbarProtein.setMax(Integer.parseInt(targetProtein));
                    progressbarProtein.setProgress((int) Math.round(foodDetails.amount));
                    Protien = foodDetails.amount;
                    finalProtien = foodDetails.amount;
                    proteinUnit = foodDetails.unit;
                }

                try {

                    JSONObject nutrientObj = new JSONObject();
                    nutrientObj.put("name", foodDetails.name);
                    if (foodDetails.name.equals("Vitamin B12")) {
                        nutrientObj.put("name", "Vitamin B-12");

                    } else if (foodDetails.name.equals("Vitamin B6")) {
                        nutrientObj.put("name", "Vitamin B-6");

                    } else if (foodDetails.name.equals("Fiber")) {
                        nutrientObj.put("name", "Dietary Fibre");

                    } else if (foodDetails.name.equals("Sugars")) {
                        nutrientObj.put("name", "Added Sugars");

                    }

                    // The daily percentage comes straight from the response, so every nutrient is
                    // sent for scoring whatever its amount, unlike the common-food path, which
                    // drops zero amounts.
                    nutrientObj.put("dv_percent", foodDetails.getPercentOfDailyNeeds());
                    jsonArray.put(nutrientObj);
                    vitaminsNamesList.add(foodDetails.name);
                } catch (JSONException e) {
                }
            }
            vitamins = TextUtils.join(",", vitaminsNamesList);
            // Requests a score only while none is stored, so reloading cannot overwrite it.
            if (genesyncScore.isEmpty()) {
                getFoodScore(jsonArray);
            }
            if (body.getExtendedIngredients().size() > 0) {
                extendedIngredientList = body.getExtendedIngredients();
                IngredientArrayList = new ArrayList<>();

                for (GetRecipe.ExtendedIngredient ingredient : extendedIngredientList) {
                    // The original ingredient lines are kept for the recipe details screen.
                    IngredientArrayList.add(ingredient.getOriginal());
                }
            }
            if (body.getAnalyzedInstructions().size() > 0) {
                // Only the first analyzed instruction group supplies steps; any other groups are
                // ignored.
                List<GetRecipe.Step> steps = body.getAnalyzedInstructions().get(0).getSteps();

                StepsArrayList = new ArrayList<>();

                for (GetRecipe.Step step : steps) {
                    StepsArrayList.add(step.getStep());
                }
            }

        }
        // Editing restores the saved amount and rescales the one-serving values to it; a new entry
        // starts at one serving, matching the values just shown.
        if (isForUpdate) {
            txtServingSizeCount.setText("" + mBundle.getString("amount"));
            servingCount = Double.parseDouble(mBundle.getString("amount"));
            changeServingSize();
        } else {
            servingCount = 1;
            txtServingSizeCount.setText("1.0");
        }

    }

    /**
     * Posts the nutrient array with the patient id. On success it closes the progress dialog,
     * which the recipe and product loaders leave open, shows the score, rebuilds the five nutrient
     * lists and hides the header of each empty list.
     */
    private void getFoodScore(JSONArray jsonArray) {


        webService.getGenesyncNutrientScore(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                jsonArray).enqueue(new Callback<FoodNutrientsResult>() {
            @Override
            public void onResponse(Call<FoodNutrientsResult> call, Response<FoodNutrientsResult> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        if (spotsDialog.isShowing())
                            spotsDialog.dismiss();
                        // Lists are cleared before refilling so a repeated response cannot
                        // duplicate rows.
                        mListLowNutrients.clear();
                        mListBelowAvgNutrients.clear();
                        mListNormalNutrients.clear();
                        mListFDARecommendations.clear();
                        mListFDALimitations.clear();

                        genesyncScore = "";
                        txtGenesyncScore.setText(response.body().getTotalScore() + " PTS");
                        // The stored score also unlocks later loads: loaders request a new score
                        // only while this is empty.
                        genesyncScore = String.valueOf(response.body().getTotalScore());
                        if (genesyncScore.isEmpty()) {
                            layout_add_common_food.setEnabled(false);
                            layoutAddRecipe.setEnabled(false);
                        }

                        FoodNutrientAdapter foodNutrientAdapterTemp = null;
                        try {
                            for (int i = 0; i < response.body().getFoodNutrientlist().size(); i++) {

                                // The nutrient section becomes visible as soon as the response has
                                // at least one entry.
                                lytNutrient.setVisibility(View.VISIBLE);

                                if (response.body().getFoodNutrientlist().get(i).getTendency() != null) {

                                    // A new adapter is set for each entry added, so each list
                                    // always shows its full contents; entries with other
                                    // tendencies or a null tendency go to no tendency list.
                                    if (response.body().getFoodNutrientlist().get(i).getTendency().equals("LOW")) {
                                        mListLowNutrients.add(response.body().getFoodNutrientlist().get(i));
                                        foodNutrientAdapterTemp = new FoodNutrientAdapter(mListLowNutrients, AddRecipesActivity.this, false);
                                        stickyListLowNutrients.setAdapter(foodNutrientAdapterTemp);
                                    } else if (response.body().getFoodNutrientlist().get(i).getTendency().equals("BELOW AVERAGE")) {
                                        mListBelowAvgNutrients.add(response.body().getFoodNutrientlist().get(i));
                                        foodNutrientAdapterTemp = new FoodNutrientAdapter(mListBelowAvgNutrients, AddRecipesActivity.this, false);
                                        stickyListBelowAvgNutrients.setAdapter(foodNutrientAdapterTemp);
                                    } else if (response.body().getFoodNutrientlist().get(i).getTendency().equals("NORMAL")) {
                                        mListNormalNutrients.add(response.body().getFoodNutrientlist().get(i));
                                        foodNutrientAdapterTemp = new FoodNutrientAdapter(mListNormalNutrients, AddRecipesActivity.this, false);
                                        stickyListNormalNutrients.setAdapter(foodNutrientAdapterTemp);
                                    }
                                }

                                if (response.body().getFoodNutrientlist().get(i).getFda_flag() != null) {

                                    // FDA flags 1 and 2 fill the recommendation and limitation
                                    // lists; other values, or a null flag, add nothing.
                                    if (response.body().getFoodNutrientlist().get(i).getFda_flag() == 1) {
                                        mListFDARecommendations.add(response.body().getFoodNutrientlist().get(i));
                                        foodNutrientAdapterTemp = new FoodNutrientAdapter(mListFDARecommendations, AddRecipesActivity.this, true);
                                        stickyListFDARecommendations.setAdapter(foodNutrientAdapterTemp);
                                    } else if (response.body().getFoodNutrientlist().get(i).getFda_flag() == 2) {
                                        mListFDALimitations.add(response.body().getFoodNutrientlist().get(i));
                                        foodNutrientAdapterTemp = new FoodNutrientAdapter(mListFDALimitations, AddRecipesActivity.this, true);
                                        stickyListFDALimitations.setAdapter(foodNutrientAdapterTemp);
                                    }
                                }
                            }
                            foodNutrientAdapterTemp.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Each section header is shown only when its list has at least one entry.
                        if (mListLowNutrients.size() == 0) {
                            mTxtMyLowNutrients.setVisibility(View.GONE);
                        } else {
                            mTxtMyLowNutrients.setVisibility(View.VISIBLE);
                        }
                        if (mListBelowAvgNutrients.size() == 0) {
                            mTxtMyBelowAvgNutrients.setVisibility(View.GONE);
                        } else {
                            mTxtMyBelowAvgNutrients.setVisibility(View.VISIBLE);
                        }
                        if (mListNormalNutrients.size() == 0) {
                            mTxtMyNormalNutrients.setVisibility(View.GONE);
                        } else {
                            mTxtMyNormalNutrients.setVisibility(View.VISIBLE);
                        }
                        if (mListFDARecommendations.size() == 0) {
                            mTxtFDARecommendation.setVisibility(View.GONE);
                        } else {
                            mTxtFDARecommendation.setVisibility(View.VISIBLE);
                        }
                        if (mListFDALimitations.size() == 0) {
                            mTxtFDALimitations.setVisibility(View.GONE);
                        } else {
                            mTxtFDALimitations.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (spotsDialog.isShowing())
                            spotsDialog.dismiss();
                        // A false status is reported by showing the status value itself in the
                        // toast.
                        Toast.makeText(AddRecipesActivity.this, "" + response.body().isStatus(), Toast.LENGTH_SHORT).show();
                    }


                }
            }

            @Override
            public void onFailure(Call<FoodNutrientsResult> call, Throwable t) {
                // A failed score call leaves genesyncScore empty, so the save request still sends
                // an empty score.
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
                Toast.makeText(AddRecipesActivity.this, "error", Toast.LENGTH_SHORT).show();

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like the back button; every item is reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return true;
    }


    /**
     * Fetches the patient's targets for the bundle date and then starts the loader for the current
     * mode. The targets must arrive first, because every loader parses them for the progress-bar
     * maxima.
     */
    private void getProtienFatCarbValue() {
        spotsDialog.show();
        webService.getAllNutrientValues(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                mBundle.getString("date")).enqueue(new Callback<AllNutrientsValues>() {
            @Override
            public void onResponse(Call<AllNutrientsValues> call, Response<AllNutrientsValues> response) {
                if (response.isSuccessful()) {
                    // Targets are reset to empty strings first, so a false status leaves them
                    // empty rather than null and no loader runs.
                    targetCalorie = "";
                    targetProtein = "";
                    targetFat = "";
                    targetCarbs = "";
                    if (response.body().getStatus()) {
                        targetCalorie = response.body().getResult().getTargetcalorie();
                        targetProtein = response.body().getResult().getTargetprotein();
                        targetFat = response.body().getResult().getTargetfat();
                        targetCarbs = response.body().getResult().getTargetcarb();

                        // Only a common food being edited is requested at the saved amount here;
                        // recipes, products and barcode foods read "amount" themselves after
                        // loading, and a new common food starts at 1 in the unit passed in.
                        if (isFromRecipes) {
                            getRecipe();
                        } else if (isFromBarcode) {
                            getScannedFood(mBundle.getString("upc"));
                        } else if (isFromProduct) {
                            getProductDetails(mBundle.getString("recipeId"));
                        } else if (isForUpdate) {


                            getCommonFoodById(mBundle.getString("amount"), mBundle.getString("possibleUnit"), false);
                        } else {
                            getCommonFoodById("1", mBundle.getString("possibleUnit"), false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AllNutrientsValues> call, Throwable t) {
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
                Toast.makeText(AddRecipesActivity.this, "Error!Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads a packaged product into the common-food style layout; the dialog stays open until
     * getFoodScore or an error closes it.
     */
    private void getProductDetails(String id) {
        spotsDialog.show();
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");

        Call<GetProduct> call;
        if (isForUpdate) {

            // Saved products carry a "P" added by addToList; in update mode the id comes from the
            // bundle with the letter removed, and the argument is not used.
            String productID = mBundle.getString("recipeId").replace("P", "");
            call = foodWebService.getProduct(header, productID, "YOUR_SPOONACULAR_API_KEY", true);
        } else {
            call = foodWebService.getProduct(header, id, "YOUR_SPOONACULAR_API_KEY", true);
        }
        call.enqueue(new Callback<GetProduct>() {
            @Override
            public void onResponse(Call<GetProduct> call, Response<GetProduct> response) {
                if (response.isSuccessful()) {
                    setUIForProducts(response.body());
                } else {
                    if (spotsDialog.isShowing())
                        spotsDialog.dismiss();
                    Toast.makeText(AddRecipesActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetProduct> call, Throwable t) {
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
                Toast.makeText(AddRecipesActivity.this, "Error!Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setUIForProducts(GetProduct body) {
        setServingSizeClickable();
        recipeDetails = "";
        recipeName = "";
        recipeTime = "";
        layout_recipes_add_view.setVisibility(View.GONE);
        layout_add_common_food.setVisibility(View.VISIBLE);
        txtFoodName.setText(body.getTitle());
        txtRecipeTime.setVisibility(View.GONE);
        recipeDetails = body.getDescription();
        recipeName = body.getTitle();
        // The product's unit is shown inside the label, so the text is not a plain unit the
        // common-food picker could send back.
        txtServingUnit.setText("Servings (" + body.getServings().getUnit() + ")");

        // Product images load into the recipe image view, while the layout shown is the
        // common-food one.
        Glide.with(AddRecipesActivity.this)
                .load(body.getImage())
                .placeholder(R.color.gray_shade)
                .error(R.color.gray_shade)
                .into(imgRecipe);

        if (body.getNutrition().getNutrients().size() > 0) {
            JSONArray jsonArray = new JSONArray();
            List<String> vitaminsNamesList = new ArrayList<>();

            DecimalFormat df = new DecimalFormat("###.#");
            for (int i = 0; i < body.getNutrition().getNutrients().size(); i++) {
                GetProduct.Nutrient foodDetails = body.getNutrition().getNutrients().get(i);

                if (foodDetails.name.equals("Calories")) {
                    txtCalories.setText(foodDetails.amount + foodDetails.unit);
                    txtCaloriesRemaining.setText(targetCalorie + "/" + foodDetails.amount);
                    progressCalories.setMax(Integer.parseInt(targetCalorie));
                    progressCalories.setProgress((int) Math.round(foodDetails.amount));
                    Calories = foodDetails.amount;
                    finalCalories = foodDetails.amount;
                    caloriesUnit = foodDetails.unit;
                } else if (foodDetails.name.equals("Fat")) {
                    txtFatsValue.setText(foodDetails.amount + foodDetails.unit);
                    progressFat.setMax(Integer.parseInt(targetFat));
                    progressFat.setProgress((int) Math.round(foodDetails.amount));
                    Fat = foodDetails.amount;
                    finalFat = foodDetails.amount;
                    fatUnit = foodDetails.unit;
                } else if (foodDetails.name.equals("Carbohydrates")) {
                    txtCarbsValue.setText(foodDetails.amount + foodDetails.unit);
                    progressCarbs.setMax(Integer.parseInt(targetCarbs));
                    progressCarbs.setProgress((int) Math.round(foodDetails.amount));
                    Carbs = foodDetails.amount;
                    finalCarbs = foodDetails.amount;
                    carbohydratesUnit = foodDetails.unit;
                } else if (foodDetails.name.equals("Protein")) {
                    txtProtienValue.setText(foodDetails.amount + foodDetails.unit);
                    progressbarProtein.setMax(Integer.parseInt(targetProtein));
                    progressbarProtein.setProgress((int) Math.round(foodDetails.amount));
                    Protien = foodDetails.amount;
                    finalProtien = foodDetails.amount;
                    proteinUnit = foodDetails.unit;
                }

                try {

                    JSONObject nutrientObj = new JSONObject();
                    nutrientObj.put("name", foodDetails.name);
                    if (foodDetails.name.equals("Vitamin B12")) {
                        nutrientObj.put("name", "Vitamin B-12");

                    } else if (foodDetails.name.equals("Vitamin B6")) {
                        nutrientObj.put("name", "Vitamin B-6");

                    } else if (foodDetails.name.equals("Fiber")) {
                        nutrientObj.put("name", "Dietary Fibre");

                    } else if (foodDetails.name.equals("Sugars")) {
                        nutrientObj.put("name", "Added Sugars");

                    }

                    // As with recipes, each nutrient is sent for scoring with the response's own
                    // daily percentage.
                    nutrientObj.put("dv_percent", foodDetails.getPercentOfDailyNeeds());
                    jsonArray.put(nutrientObj);
                    vitaminsNamesList.add(foodDetails.name);
                } catch (JSONException e) {
                }
            }
            vitamins = TextUtils.join(",", vitaminsNamesList);
            if (genesyncScore.isEmpty()) {
                getFoodScore(jsonArray);
            }
            if (body.getIngredients().size() > 0) {
                ingredientList = body.getIngredients();
                IngredientArrayList = new ArrayList<>();

                for (GetProduct.Ingredient ingredient : ingredientList) {
                    // Only ingredient names are kept; products have no steps, so StepsArrayList is
                    // left as it was.
                    IngredientArrayList.add(ingredient.getName());
                }
            }

        }
        // Editing restores the saved amount and rescales through changeServingSize, whose math
        // matches changeServingForProduct; a new entry shows the product's serving size, and later
        // +/- steps multiply the base values by the new count.
        if (isForUpdate) {
            txtServingSizeCount.setText("" + mBundle.getString("amount"));
            servingCount = Double.parseDouble(mBundle.getString("amount"));
            changeServingSize();
        } else {
            servingCount = body.getServings().getSize();
            txtServingSizeCount.setText("" + body.getServings().getSize());
        }

    }

    /**
     * Builds the save request from the shown name, unit and count, the final* totals, the score
     * and the nutrient names, posts it with AQuery and closes the screen when the server reports
     * success.
     */
    private void addToList() {
        spotsDialog.show();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String getSaveMaintFood = Utils.getAppUrl() + "api/patients/new_saveMaintFood";
        JSONObject post_dict = new JSONObject();
        Calendar c1 = Calendar.getInstance();
        try {
            post_dict.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            post_dict.put("food_name", txtFoodName.getText().toString());
            post_dict.put("food_time", getIntent().getStringExtra("foodTime"));
            post_dict.put("serving", txtServingUnit.getText());
            // The id gets the prefix (R, P or C) that the loaders remove again when the entry is
            // reopened for update; barcode foods keep the raw UPC.
            if (isFromRecipes) {
                post_dict.put("nutritionix_id", "R" + mBundle.getString("recipeId"));
            } else if (isFromProduct) {
                post_dict.put("nutritionix_id", "P" + mBundle.getString("recipeId"));

            } else if (isFromBarcode) {
                post_dict.put("nutritionix_id", mBundle.getString("upc"));
                // These three keys are overwritten by the later puts for food_id, scaling and
                // tendency, since a JSONObject keeps one value per key.
                post_dict.put("food_id", "");
                post_dict.put("scaling", "");
                post_dict.put("tendency", "");

            } else {
                post_dict.put("nutritionix_id", "C" + mBundle.getString("foodId"));
            }
            // The count is parsed and printed back, so "2" is sent as "2.0".
            post_dict.put("intake_quantity", String.valueOf(Double.parseDouble(String.valueOf(txtServingSizeCount.getText()))));
            post_dict.put("fats", df.format(finalFat));
            post_dict.put("proteins", df.format(finalProtien));
            post_dict.put("carbs", df.format(finalCarbs));
            post_dict.put("date", mBundle.getString("date"));
            post_dict.put("nutrients", vitamins);
            post_dict.put("geneticscore", genesyncScore);
            // Calories are sent with two decimals, while the other macros use the field formatter
            // with at most two decimals.
            post_dict.put("calories", String.format("%.2f", finalCalories));
            // The date is parsed only to get the weekday name. If parsing throws, the catch below
            // skips every key after this point: day, macro_flag, food_id, scaling and tendency.
            c1.setTime(sdf.parse(mBundle.getString("date")));
            CharSequence day = DateFormat.format("EEEE", c1.getTimeInMillis());
            post_dict.put("day", day.toString());
            post_dict.put("macro_flag", "1");
            post_dict.put("food_id", mBundle.getString("foodPlannerFoodId"));
            // Scaling defaults to 0 and tendency to null when the intent lacks them; the tendency
            // extra is read under the key "tendancy".
            post_dict.put("scaling",String.valueOf(getIntent().getIntExtra("scaling",0)));
            post_dict.put("tendency",getIntent().getStringExtra("tendancy"));


        } catch (Exception e) {

            e.printStackTrace();
        }
        try {
            // The dictionary is copied through its string form before posting. The dialog is
            // closed at the end of every callback path, and the screen closes only when the
            // response status is true.
            mAQuery.post(getSaveMaintFood, new JSONObject(post_dict.toString()), JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject object, AjaxStatus status) {
                    super.callback(url, object, status);
                    if (status.getCode() == 200) {
                        try {
                            // The callback acts only on responses for the save URL; any other URL
                            // still closes the dialog.
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/new_saveMaintFood")) {
                                if (object.getBoolean("status")) {
                                    Messages.showToastShortDuration(AddRecipesActivity.this, getString(R.string.str_new_food_add_success));
                                    // The nutrient list is cleared before finishing so the values
                                    // cannot be reused by a later save from this instance.
                                    vitamins="";
                                    finish();
                                } else {
                                    Messages.showToastShortDuration(AddRecipesActivity.this, object.getString("message"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Messages.showToastShortDuration(AddRecipesActivity.this, getString(R.string.api_error));
                    }
                    if (spotsDialog.isShowing())
                        spotsDialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the edited entry back with its stored row id and nutrient food id; the item id is sent
     * exactly as the bundle holds it, prefix included.
     */
    private void updateFood() {
        spotsDialog.show();
        String updateMaintFood = Utils.getAppUrl() + "api/patients/new_updateDnaMaintFood";
        JSONObject post_dict = new JSONObject();
        try {
            post_dict.put("patient_id", sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
            post_dict.put("food_name", txtFoodName.getText().toString());
            post_dict.put("food_time", getIntent().getStringExtra("foodTime"));
            post_dict.put("serving", txtServingUnit.getText());
            if (isFromRecipes) {
                post_dict.put("nutritionix_id", mBundle.getString("recipeId"));
            } else if (isFromProduct) {
                post_dict.put("nutritionix_id", mBundle.getString("recipeId"));
            } else if (isFromBarcode) {
                post_dict.put("nutritionix_id", mBundle.getString("upc"));
            } else {
                post_dict.put("nutritionix_id", mBundle.getString("foodId"));
            }
            // Unlike addToList, the count text is sent unparsed, so "2" stays "2".
            post_dict.put("intake_quantity", String.valueOf(txtServingSizeCount.getText()));
            post_dict.put("fats", df.format(finalFat));
            post_dict.put("proteins", df.format(finalProtien));
            post_dict.put("carbs", df.format(finalCarbs));
            post_dict.put("date", mBundle.getString("date"));
            post_dict.put("id", mBundle.getString("foodId_fromDB"));
            post_dict.put("nutrient_food_id", mBundle.getString("nutrient_food_id"));

            post_dict.put("geneticscore", genesyncScore);
            post_dict.put("calories", df.format(finalCalories));
            post_dict.put("nutrients", vitamins);


        } catch (Exception e) {

            e.printStackTrace();
        }
        try {
            // On any 200 response for this URL the server's message is shown and the screen
            // closes, whatever the status field says.
            mAQuery.post(updateMaintFood, new JSONObject(post_dict.toString()), JSONObject.class, new AjaxCallback<JSONObject>() {
                @Override
                public void callback(String url, JSONObject object, AjaxStatus status) {
                    super.callback(url, object, status);
                    if (status.getCode() == 200) {
                        try {
                            if (url.equalsIgnoreCase(Utils.getAppUrl() + "api/patients/new_updateDnaMaintFood")) {

                                Messages.showToastLongDuration(AddRecipesActivity.this, object.getString("message"));
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (spotsDialog.isShowing())
                            spotsDialog.dismiss();
                    } else {
                        Messages.showToastShortDuration(AddRecipesActivity.this, getString(R.string.api_error));
                        if (spotsDialog.isShowing())
                            spotsDialog.dismiss();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a scanned food by UPC with app id and key headers and lays it out in the
     * common-food style. The dialog is closed after every response.
     */
    private void getScannedFood(String upc) {
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        header.put("x-app-id", Utils.getXAppId());
        header.put("x-app-key", Utils.getXAppKey());
        Call<FoodDetailsOutput> call = foodWebServiceNutritionix.getFoodUsingBarcode(header, upc);
        spotsDialog.show();
        call.enqueue(new Callback<FoodDetailsOutput>() {
            @Override
            public void onResponse(Call<FoodDetailsOutput> call, Response<FoodDetailsOutput> response) {
                if (response.isSuccessful()) {
                    Log.e("TAG", "BarCodeResult: " + new Gson().toJson(response.body()));
                    mListFoods.clear();
                    // The whole list is replaced by the response's list; only its first food is
                    // used, and an empty list changes nothing on screen.
                    mListFoods = response.body().getmList();
                    if (mListFoods.size() > 0) {
                        if (genesyncScore.isEmpty()) {
                            JSONArray jsonArray = getFullNutrient(mListFoods);
                            getFoodScore(jsonArray);
                        }
                        imgClock.setVisibility(View.GONE);
                        txtRecipeTime.setVisibility(View.GONE);
                        txtFoodTime.setVisibility(View.GONE);
                        // Opened from the dashboard scanner, the screen only shows the food under
                        // a "Scan Food" title and leaves +/- disabled; otherwise the add layout
                        // and the meal time are shown and the buttons enabled.
                        if (!getIntent().getExtras().getBoolean("isFromDashboardBarcode")) {
                            layout_add_common_food.setVisibility(View.VISIBLE);
                            layout_recipes_add_view.setVisibility(View.GONE);
                            txtFoodTime.setVisibility(View.VISIBLE);
                            setServingSizeClickable();
                        } else {
                            getSupportActionBar().setTitle("Scan Food");
                        }
                        txtFoodName.setText(mListFoods.get(0).getFood_name());
                        txtServingUnit.setText(mListFoods.get(0).getServing_unit());

                        String mImageUrl = "";
                        // The high-resolution photo is used when present, else the thumbnail.
                        if (mListFoods.get(0).getPhoto().getHighres() != null) {
                            mImageUrl = mListFoods.get(0).getPhoto().getHighres();
                        } else {
                            mImageUrl = mListFoods.get(0).getPhoto().getThumb();
                        }

                        Glide.with(AddRecipesActivity.this)
                                .load(mImageUrl)
                                .placeholder(R.color.gray_shade)
                                .error(R.color.gray_shade)
                                .into(imgRecipe);

                        // Per-unit values divide each reported total by serving_qty: 250 kcal for
                        // a serving_qty of 2.5 gives 100 per unit, which later +/- steps multiply.
                        _1protein = (mListFoods.get(0).getNf_protein() / mListFoods.get(0).getServing_qty());
                        _1carbs = (mListFoods.get(0).getNf_total_carbohydrate() / mListFoods.get(0).getServing_qty());
                        _1fats = (mListFoods.get(0).getNf_total_fat() / mListFoods.get(0).getServing_qty());
                        _1calories = (mListFoods.get(0).getNf_calories() / mListFoods.get(0).getServing_qty());
                        if (isForUpdate) {
                            // The stored amount is restored as is before rescaling, so 2.7 stays
                            // 2.7.
                            double servingSize = Double.parseDouble(mBundle.getString("amount"));
                            servingCount = servingSize;
                            txtServingSizeCount.setText("" + servingSize);
                            changeServingForScannedFood();
                        } else {
                            // A new entry shows the totals for the full reported quantity, with
                            // the count set to that quantity so the totals and the count agree.
                            txtCalories.setText(df.format(mListFoods.get(0).getNf_calories()) + "kcal");
                            txtProtienValue.setText(df.format(mListFoods.get(0).getNf_protein()) + "g");
                            txtCarbsValue.setText(df.format(mListFoods.get(0).getNf_total_carbohydrate()) + "g");
                            txtFatsValue.setText(df.format(mListFoods.get(0).getNf_total_fat()) + "g");
                            // serving_qty is kept fractional for display and for servingCount, matching
                            // the shown macros of the full quantity.
                            double serving_qty = mListFoods.get(0).getServing_qty();
                            servingCount = serving_qty;
                            txtServingSizeCount.setText("" + serving_qty);
                            finalProtien = mListFoods.get(0).getNf_protein();
                            finalFat = mListFoods.get(0).getNf_total_fat();
                            finalCarbs = mListFoods.get(0).getNf_total_carbohydrate();
                            finalCalories = mListFoods.get(0).getNf_calories();

                            txtCaloriesRemaining.setText(targetCalorie + "/" + df.format(mListFoods.get(0).getNf_calories()));
                            progressCalories.setMax(Integer.parseInt(targetCalorie));
                            progressCalories.setProgress(Math.round(Float.parseFloat(df.format(finalCalories))));
                            progressbarProtein.setMax(Integer.parseInt(targetProtein));
                            progressbarProtein.setProgress(Math.round(Float.parseFloat(df.format(finalProtien))));
                            progressFat.setMax(Integer.parseInt(targetFat));
                            progressFat.setProgress(Math.round(Float.parseFloat(df.format(finalFat))));
                            progressCarbs.setMax(Integer.parseInt(targetCarbs));
                            progressCarbs.setProgress(Math.round(Float.parseFloat(df.format(finalCarbs))));
                        }
                    }
                } else {
                    // On an error response the screen is closed first, and then the parsed error
                    // message is shown.
                    finish();
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(AddRecipesActivity.this, " " + error.message());
                }
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }

            @Override
            public void onFailure(Call<FoodDetailsOutput> call, Throwable t) {
                Messages.showToastShortDuration(AddRecipesActivity.this, getString(R.string.api_error));
                if (spotsDialog.isShowing())
                    spotsDialog.dismiss();
            }
        });
    }


    /**
     * Called by each loader once base values exist; the unit view is handled separately by
     * setCommonFoodUI.
     */
    private void setServingSizeClickable() {
        btnIncrease.setEnabled(true);
        btnDecrease.setEnabled(true);
    }


    /**
     * Turns the first scanned food's attribute list into scoring entries: each known attribute id
     * maps to a nutrient name and a daily reference amount, and dv_percent is its value divided by
     * that amount, times 100. Only positive values are added, and unknown ids are skipped.
     */
    private JSONArray getFullNutrient(List<FoodDetailsResult> mListFoods) {
        JSONArray jsonArray = new JSONArray();
        if (mListFoods.get(0).getFullNutrients().size() > 0) {
            for (int i = 0; i < mListFoods.get(0).getFullNutrients().size(); i++) {
                try {
                    JSONObject nutrientObj = new JSONObject();
                    double dvPercentage = 0;
                    if (mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 301) {
                        if (mListFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            dvPercentage = ((mListFoods.get(0).getFullNutrients().get(i).getValue() / 1300) * 100);
                            nutrientObj.put("name", "Calcium");
                            nutrientObj.put("dv_percent", dvPercentage);
                            jsonArray.put(nutrientObj);
                        }
                    } else if (mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 303) {
                        if (mListFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            dvPercentage = ((mListFoods.get(0).getFullNutrients().get(i).getValue() / 18) * 100);
                            nutrientObj.put("name", "Iron");
                            nutrientObj.put("dv_percent", dvPercentage);
                            jsonArray.put(nutrientObj);
                        }
                    } else if (mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 306) {
                        if (mListFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            dvPercentage = ((mListFoods.get(0).getFullNutrients().get(i).getValue() / 4700) * 100);
                            nutrientObj.put("name", "Potassium");
                            nutrientObj.put("dv_percent", dvPercentage);
                            jsonArray.put(nutrientObj);
                        }
                    } else if (mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 324 || mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 328) {
                        if (mListFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            dvPercentage = ((mListFoods.get(0).getFullNutrients().get(i).getValue() / 800) * 100);
                            nutrientObj.put("name", "Vitamin D");
                            nutrientObj.put("dv_percent", dvPercentage);
                            jsonArray.put(nutrientObj);
                        }
                    } else if (mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 312) {
                        if (mListFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            dvPercentage = ((mListFoods.get(0).getFullNutrients().get(i).getValue() / 0.9) * 100);
                            nutrientObj.put("name", "Copper");
                            nutrientObj.put("dv_percent", dvPercentage);
                            jsonArray.put(nutrientObj);
                        }
                    } else if (mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 417) {
                        if (mListFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            dvPercentage = ((mListFoods.get(0).getFullNutrients().get(i).getValue() / 400) * 100);
                            nutrientObj.put("name", "Folate");
                            nutrientObj.put("dv_percent", dvPercentage);
                            jsonArray.put(nutrientObj);
                        }
                    } else if (mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 304) {
                        if (mListFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            dvPercentage = ((mListFoods.get(0).getFullNutrients().get(i).getValue() / 420) * 100);
                            nutrientObj.put("name", "Magnesium");
                            nutrientObj.put("dv_percent", dvPercentage);
                            jsonArray.put(nutrientObj);
                        }
                    } else if (mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 573 || mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 323) {
                        if (mListFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            dvPercentage = ((mListFoods.get(0).getFullNutrients().get(i).getValue() / 15) * 100);
                            nutrientObj.put("name", "Vitamin E");
                            nutrientObj.put("dv_percent", dvPercentage);
                            jsonArray.put(nutrientObj);
                        }
                    } else if (mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 578 || mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 418) {
                        if (mListFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            dvPercentage = ((mListFoods.get(0).getFullNutrients().get(i).getValue() / 2.4) * 100);
                            nutrientObj.put("name", "Vitamin B-12");
                            nutrientObj.put("dv_percent", dvPercentage);
                            jsonArray.put(nutrientObj);
                        }
                    } else if (mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 305) {
                        if (mListFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            dvPercentage = ((mListFoods.get(0).getFullNutrients().get(i).getValue() / 1250) * 100);
                            nutrientObj.put("name", "Phosphorus");
                            nutrientObj.put("dv_percent", dvPercentage);
                            jsonArray.put(nutrientObj);
                        }
                    } else if (mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 317) {
                        if (mListFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            dvPercentage = ((mListFoods.get(0).getFullNutrients().get(i).getValue() / 55) * 100);
                            nutrientObj.put("name", "Selenium");
                            nutrientObj.put("dv_percent", dvPercentage);
                            jsonArray.put(nutrientObj);
                        }
                    } else if (mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 320) {
                        if (mListFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            dvPercentage = ((mListFoods.get(0).getFullNutrients().get(i).getValue() / 900) * 100);
                            nutrientObj.put("name", "Vitamin A");
                            nutrientObj.put("dv_percent", dvPercentage);
                            jsonArray.put(nutrientObj);
                        }
                    } else if (mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 415) {
                        if (mListFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            dvPercentage = (((mListFoods.get(0).getFullNutrients().get(i).getValue()) / 1.7) * 100);
                            nutrientObj.put("name", "Vitamin B-6");
                            nutrientObj.put("dv_percent", dvPercentage);
                            jsonArray.put(nutrientObj);
                        }
                    } else if (mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 401) {
                        if (mListFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            dvPercentage = ((mListFoods.get(0).getFullNutrients().get(i).getValue() / 90) * 100);
                            nutrientObj.put("name", "Vitamin C");
                            nutrientObj.put("dv_percent", dvPercentage);
                            jsonArray.put(nutrientObj);
                        }
                    } else if (mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 309) {
                        if (mListFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            dvPercentage = ((mListFoods.get(0).getFullNutrients().get(i).getValue() / 11) * 100);
                            nutrientObj.put("name", "Zinc");
                            nutrientObj.put("dv_percent", dvPercentage);
                            jsonArray.put(nutrientObj);
                        }
                    } else if (mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 421) {
                        if (mListFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            dvPercentage = ((mListFoods.get(0).getFullNutrients().get(i).getValue() / 550) * 100);
                            nutrientObj.put("name", "Choline");
                            nutrientObj.put("dv_percent", dvPercentage);
                            jsonArray.put(nutrientObj);
                        }
                    } else if (mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 291) {
                        if (mListFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            dvPercentage = ((mListFoods.get(0).getFullNutrients().get(i).getValue() / 28) * 100);
                            // Names here already use the scoring spellings, such as "Dietary
                            // Fibre", "Vitamin B-6" and "Added Sugars", matching the renames done
                            // for recipes and common foods.
                            nutrientObj.put("name", "Dietary Fibre");
                            nutrientObj.put("dv_percent", dvPercentage);
                            jsonArray.put(nutrientObj);
                        }
                    } else if (mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 606) {
                        if (mListFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            dvPercentage = ((mListFoods.get(0).getFullNutrients().get(i).getValue() / 20) * 100);
                            nutrientObj.put("name", "Saturated Fat");
                            nutrientObj.put("dv_percent", dvPercentage);
                            jsonArray.put(nutrientObj);
                        }
                    } else if (mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 307) {
                        if (mListFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            dvPercentage = ((mListFoods.get(0).getFullNutrients().get(i).getValue() / 2300) * 100);
                            nutrientObj.put("name", "Sodium");
                            nutrientObj.put("dv_percent", dvPercentage);
                            jsonArray.put(nutrientObj);
                        }
                    } else if (mListFoods.get(0).getFullNutrients().get(i).getAttrId() == 539) {
                        if (mListFoods.get(0).getFullNutrients().get(i).getValue() > 0) {
                            dvPercentage = ((mListFoods.get(0).getFullNutrients().get(i).getValue() / 50) * 100);
                            nutrientObj.put("name", "Added Sugars");
                            nutrientObj.put("dv_percent", dvPercentage);
                            jsonArray.put(nutrientObj);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // A food with no attribute list yields an empty array, which getFoodScore still posts.
        return jsonArray;
    }
}
