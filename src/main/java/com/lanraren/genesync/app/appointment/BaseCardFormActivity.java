/*
 * Collects payment card details and uses them either to book an appointment slot or to buy a
 * package, chosen by the launching intent's "flag" extra. onCreate reads the booking or package
 * fields from the extras, sets up the card form and at once asks the server for a stored card
 * through getCardData. When all four stored values exist, showCardForm offers a dialog to proceed
 * or edit; otherwise the form layout is made visible. The proceed button, the form's submit
 * action, the skip text and the dialog's proceed choice all branch on that flag into
 * bookAppointment (a JSON POST through AQuery) or buyPackages (a Retrofit call). onResume copies
 * the server's center id into the stored login record, which bookAppointment later reads, and a
 * successful booking schedules alarms from a follow-up query.
 */
package com.lanraren.genesync.app.appointment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.braintreepayments.cardform.OnCardFormSubmitListener;
import com.braintreepayments.cardform.utils.CardType;
import com.braintreepayments.cardform.view.CardEditText;
import com.braintreepayments.cardform.view.CardForm;
import com.braintreepayments.cardform.view.SupportedCardTypesView;
import com.lanraren.genesync.R;
import com.lanraren.genesync.common.DialogCallBackListener;
import com.lanraren.genesync.common.Utils;
import com.lanraren.genesync.myadk.SimpleAlarmManager;
import com.lanraren.genesync.network.APIError;
import com.lanraren.genesync.network.Api;
import com.lanraren.genesync.network.ErrorUtils;
import com.lanraren.genesync.network.ServiceGenerator;
import com.lanraren.genesync.storage.SharePreferenceManager;
import com.lanraren.genesync.storage.appointment.booked.GetBooked;
import com.lanraren.genesync.storage.appointment.carddetails.CardDetailsOutput;
import com.lanraren.genesync.storage.patient.Result;
import com.lanraren.genesync.storage.patient.profile.ProfileDetailOutput;
import com.lanraren.genesync.storage.shoppingList.ResetShoppingListOutput;
import com.elnebex.lib.dialogs.Messages;
import com.elnebex.lib.utility.ComponentUtils;
import com.elnebex.lib.utility.NetworkUtils;

import dmax.dialog.SpotsDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseCardFormActivity extends AppCompatActivity implements OnCardFormSubmitListener, CardEditText.OnCardTypeChangedListener {

    /**
     * Request code for the terms screen. onActivityResult matches it before reading the agreement
     * result.
     */
    private int TERMS_CONDITION = 8575;

    /**
     * The reminder and the visit check use two distinct ids, passed to registerWithNoPref in
     * setAppointmentAlarms.
     */
    public static final int APPOINTMENT_ALARM_ID = 701;
    public static final int APPOINTMENT_VISIT_CHECK_ALARM_ID = 702;

    protected CardForm mCardForm;

    TextView mTxtSkip;

    LinearLayout rootLayout;

    CheckBox termAndConditions;

    EditText cardHolderName;

    AppCompatButton proceedBtn;

    private SupportedCardTypesView mSupportedCardTypesView;
    /**
     * Card types shown as accepted. onCardTypeChanged restores this full list whenever the number
     * field reports EMPTY.
     */
    private static final CardType[] SUPPORTED_CARD_TYPES = {CardType.VISA, CardType.MASTERCARD,
            CardType.DISCOVER, CardType.AMEX, CardType.DINERS_CLUB, CardType.JCB, CardType.MAESTRO, CardType.UNIONPAY, CardType.UNKNOWN};


    /**
     * Serves the package purchase, card lookup, profile and booked-slot requests. The booking POST
     * itself goes through mAQuery.
     */
    Api webService = ServiceGenerator.getApi();
    SharePreferenceManager<Result> sharePreferenceManager;
    SpotsDialog progressDialog;

    /**
     * Booking fields, filled from the extras in booking mode. After a successful booking,
     * selectedDate, slotStart and slotEnd are replaced with the server's values before the alarms
     * are computed. slotDuration stays "1" when the intent has no extras.
     */
    String slotDuration = "1", selectedDate = "", slotStart = "", slotEnd = "", appointment_mode = "";
    /**
     * Package fields, filled from the extras whenever the flag is anything other than
     * book_appointment.
     */
    String package_id = "", amount = "", payment_date = "";


    /**
     * Used only by bookAppointment, where it also drives the shared progress dialog.
     */
    AQuery mAQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.card_form);
        mAQuery = new AQuery(BaseCardFormActivity.this);

        // The flag is compared case-insensitively. For example, "BOOK_APPOINTMENT" selects
        // booking, while any other value such as "package" selects the purchase fields.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.getString("flag").equalsIgnoreCase("book_appointment")) {
                selectedDate = bundle.getString("selectedDate");
                slotStart = bundle.getString("slotStart");
                slotEnd = bundle.getString("slotEnd");
                slotDuration = bundle.getString("slotDuration");
                appointment_mode = bundle.getString("appointment_mode");
            } else {
                package_id = bundle.getString("package_id");
                amount = bundle.getString("amount");
                payment_date = bundle.getString("payment_date");
            }
        }
        // Must exist before getCardData and the click handlers run, since each of them reads the
        // patient id from the stored login record.
        sharePreferenceManager = new SharePreferenceManager<>(this);

        // One dialog is shared by getCardData, buyPackages and the AQuery booking request, so each
        // path checks isShowing before dismissing it.
        progressDialog = new SpotsDialog(this, "Please Wait...");

        mTxtSkip = (TextView) findViewById(R.id.txt_skip);
        rootLayout = (LinearLayout) findViewById(R.id.root_layout);
        termAndConditions = (CheckBox) findViewById(R.id.terms_and_conditions);
        cardHolderName = (EditText) findViewById(R.id.bt_card_form_card_holder_name);
        proceedBtn = (AppCompatButton) findViewById(R.id.procees_btn);

        mSupportedCardTypesView = (SupportedCardTypesView) findViewById(R.id.supported_card_types);
        mSupportedCardTypesView.setSupportedCardTypes(SUPPORTED_CARD_TYPES);

        mCardForm = (CardForm) findViewById(R.id.card_form);
        // Card number, expiry and CVV are required, while postal code and mobile number are not.
        // setup is called last in the chain, after the requirements are configured.
        mCardForm.cardRequired(true)
                .expirationRequired(true)
                .cvvRequired(true)
                .postalCodeRequired(false)
                .mobileNumberRequired(false)
                .mobileNumberExplanation("Make sure SMS is enabled for this mobile number")
                .actionLabel(getString(R.string.purchase))
                .setup(BaseCardFormActivity.this);

        // This activity handles both the form's own submit action and the card type changes
        // reported while typing.
        mCardForm.setOnCardFormSubmitListener(this);
        mCardForm.setOnCardTypeChangedListener(this);

        // Renders the label as a link. Taps are handled by the click listener below rather than by
        // following a URL.
        termAndConditions.setText(Html.fromHtml("<a href=\"\">Agree Terms &amp; Conditions</a> "));

        // The tap also toggles the box. The final checked state comes from the "isagree" extra
        // returned by TermAndCondition in onActivityResult.
        termAndConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComponentUtils.startAnotherActivityForResult(BaseCardFormActivity.this, TermAndCondition.class, TERMS_CONDITION);
            }
        });
        proceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invalid form never sends a request: validate() marks the bad fields instead.
                // On success a toast appears before the request starts.
                if (mCardForm.isValid()) {
                    Toast.makeText(BaseCardFormActivity.this, R.string.valid, Toast.LENGTH_SHORT).show();
                    if (getIntent().getExtras().getString("flag").equalsIgnoreCase("book_appointment")) {
                        // The login record is read twice, once for the patient id and once for the
                        // center id. skip_card is "0" on this path and "1" from the skip text.
                        bookAppointment(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                                sharePreferenceManager.getUserLoginData(Result.class).getCenterId(),
                                selectedDate, slotStart, slotEnd, slotDuration, mCardForm.getCardNumber(), mCardForm.getExpirationMonth(), mCardForm.getExpirationYear(), mCardForm.getCvv(), "0", appointment_mode);
                    } else {
                        // The purchase call takes no center id and no skip marker.
                        buyPackages(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), package_id, amount, payment_date, mCardForm.getCardNumber(), mCardForm.getExpirationMonth(), mCardForm.getExpirationYear(), mCardForm.getCvv());
                    }
                } else {
                    mCardForm.validate();
                }
            }
        });


        // Skip bypasses validation, so the card values are read as they stand and may be empty.
        // Only the booking path marks the skip, with skip_card "1". The package path sends the
        // same call as proceed.
        mTxtSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().getExtras().getString("flag").equalsIgnoreCase("book_appointment")) {
                    bookAppointment(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                            sharePreferenceManager.getUserLoginData(Result.class).getCenterId(),
                            selectedDate, slotStart, slotEnd, slotDuration, mCardForm.getCardNumber(), mCardForm.getExpirationMonth(), mCardForm.getExpirationYear(), mCardForm.getCvv(), "1", appointment_mode);
                } else {
                    buyPackages(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                            package_id, amount, payment_date, mCardForm.getCardNumber(),
                            mCardForm.getExpirationMonth(), mCardForm.getExpirationYear(), mCardForm.getCvv());
                }
            }
        });


        // Runs after the views and listeners exist, because showCardForm reads mCardForm and
        // toggles rootLayout.
        getCardData();
        // FLAG_SECURE keeps this window's contents out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The action bar is set up again every time the activity resumes.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Card Details");
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        }
        // The profile refresh runs only when a network is available, and it runs on every resume.
        if (NetworkUtils.isNetworkAvailableToastIfNot(BaseCardFormActivity.this)) {
            onlineGetProfile(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a result other than RESULT_OK, leaves the checkbox as the tap
        // toggled it.
        if (requestCode == TERMS_CONDITION && resultCode == RESULT_OK) {
            if (data.getBooleanExtra("isagree", false)) {
                termAndConditions.setChecked(true);
            } else {
                termAndConditions.setChecked(false);
            }
        }
    }

    @Override
    public void onCardTypeChanged(CardType cardType) {
        // EMPTY brings back the full list. Any detected type, UNKNOWN included, highlights just
        // that one type.
        if (cardType == CardType.EMPTY) {
            mSupportedCardTypesView.setSupportedCardTypes(SUPPORTED_CARD_TYPES);
        } else {
            mSupportedCardTypesView.setSelected(new CardType[]{cardType});
        }
    }

    @Override
    public void onCardFormSubmit() {
        // Follows the same logic as the proceed button, but is reached when CardForm reports a
        // submit from its action key.
        if (mCardForm.isValid()) {
            if (getIntent().getExtras().getString("flag").equalsIgnoreCase("book_appointment")) {
                bookAppointment(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                        sharePreferenceManager.getUserLoginData(Result.class).getCenterId(),
                        selectedDate, slotStart, slotEnd, slotDuration, mCardForm.getCardNumber(), mCardForm.getExpirationMonth(), mCardForm.getExpirationYear(), mCardForm.getCvv(), "0", appointment_mode);
            } else {
                buyPackages(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), package_id, amount, payment_date, mCardForm.getCardNumber(), mCardForm.getExpirationMonth(), mCardForm.getExpirationYear(), mCardForm.getCvv());
            }
        } else {
            mCardForm.validate();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning false keeps the options menu from being shown.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            // The home arrow acts as back. The method returns false in every case.
            case android.R.id.home:
                onBackPressed();
        }
        return false;
    }

    /*
     * show card details if card details exist
     * */
    private void showCardForm(CardDetailsOutput cardDetails) {

        // Only a record with all four values non-null opens the dialog. A missing value skips the
        // dialog and shows the form directly.
        com.lanraren.genesync.storage.appointment.carddetails.Result result = cardDetails.getResult();
        if (result.getCrCardnumber() != null && result.getCrExpirymonth() != null && result.getCrExpiryyear() != null && result.getCrCvc() != null) {
            String cardNumber = result.getCrCardnumber();
            // Masks the number to its last four digits and shows the CVV as "***". For example,
            // "4111111111111111" becomes "**** 1111". Math.max keeps a short value whole: "12"
            // becomes "**** 12".
            String cardDetail = settingKeywordLabel("**** " + cardNumber.substring(Math.max(0, cardNumber.length() - 4)), result.getCrExpirymonth(), result.getCrExpiryyear(), "***");

            // A true selection submits whatever mCardForm currently holds, on the same flag branch
            // as the other paths. A false selection reveals the form for editing.
            Utils.showCustomDialog(BaseCardFormActivity.this, "Card Details",
                    cardDetail, "Proceed", "Edit", new DialogCallBackListener() {
                        @Override
                        public void selectionValue(boolean selection) {
                            if (selection) {
                                if (getIntent().getExtras().getString("flag").equalsIgnoreCase("book_appointment")) {
                                    bookAppointment(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(),
                                            sharePreferenceManager.getUserLoginData(Result.class).getCenterId(),
                                            selectedDate, slotStart, slotEnd, slotDuration, mCardForm.getCardNumber(), mCardForm.getExpirationMonth(), mCardForm.getExpirationYear(), mCardForm.getCvv(), "0", appointment_mode);
                                } else {
                                    buyPackages(sharePreferenceManager.getUserLoginData(Result.class).getPatientId(), package_id, amount, payment_date, mCardForm.getCardNumber(), mCardForm.getExpirationMonth(), mCardForm.getExpirationYear(), mCardForm.getCvv());
                                }
                            } else {
                                rootLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
            );
        } else {
            rootLayout.setVisibility(View.VISIBLE);
        }
    }

    /*
     * Api call to buy package
     * */
    private void buyPackages(String patientId, String package_id, String packageCost, String packagePurchasedAt, String cr_cardnumber, String cr_expirymonth,
                             String cr_expiryyear, String cr_cvc) {

        // Sends the patient, package, cost and card fields to webService.buyPackages.
        Call<ResetShoppingListOutput> listCall = webService.buyPackages(patientId, package_id, packageCost,
                cr_cardnumber,
                cr_expirymonth, cr_expiryyear, cr_cvc);

        // The dialog is shown before the call is queued, and both callbacks dismiss it.
        progressDialog.show();
        listCall.enqueue(new Callback<ResetShoppingListOutput>() {
            @Override
            public void onResponse(Call<ResetShoppingListOutput> call, Response<ResetShoppingListOutput> response) {
                // A true status toasts the server message and closes the activity. A false status
                // only toasts, leaving the form open for another try. A non-2xx response is parsed
                // by ErrorUtils, and its message is shown with a leading space.
                if (response.isSuccessful()) {
                    if (response.body().isStatus() == true) {
                        Messages.showToastShortDuration(BaseCardFormActivity.this, response.body().getMessage());
                        finish();

                    } else {
                        Messages.showToastShortDuration(BaseCardFormActivity.this, response.body().getMessage());
                    }

                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(BaseCardFormActivity.this, " " + error.message());
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ResetShoppingListOutput> call, Throwable t) {
                Messages.showToastShortDuration(BaseCardFormActivity.this, getResources().getString(R.string.api_call_failed));
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

    }

    /**
     * Builds the dialog text as labeled lines. The final toString() returns plain characters, so
     * the color spans are not carried into the result.
     */
    private String settingKeywordLabel(String cardNumber, String expiryMonth, String expiryYear, String cvv) {

        // Each value except the CVV is followed by a blank line, which separates the four
        // label/value rows.
        SpannableString cardNumString = new SpannableString(cardNumber + "\n\n");
        SpannableString expiryMonthString = new SpannableString(expiryMonth + "\n\n");
        SpannableString expiryYearString = new SpannableString(expiryYear + "\n\n");
        SpannableString cvvString = new SpannableString(cvv);

        SpannableString cardNum = new SpannableString("Card Number     :  ");
        SpannableString expMon = new SpannableString("Expiry Month    :  ");
        SpannableString expYear = new SpannableString("Expiry Year     :  ");
        SpannableString cvv_cvc = new SpannableString("CVC or CVV      :  ");


        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(android.R.color.darker_gray));
        // Every label is exactly 19 characters long: 16 characters of padded text, a colon and two
        // spaces. The span end of 19 therefore covers the whole label, and changing a label's
        // length requires changing this number too, or setSpan fails.
        cardNum.setSpan(foregroundColorSpan, 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(getResources().getColor(android.R.color.black));
        // Each value's span ends at the value's own length, which excludes the "\n\n" that follows
        // it.
        cardNumString.setSpan(foregroundColorSpan3, 0, cardNumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(getResources().getColor(android.R.color.darker_gray));
        expMon.setSpan(foregroundColorSpan1, 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan4 = new ForegroundColorSpan(getResources().getColor(android.R.color.black));
        expiryMonthString.setSpan(foregroundColorSpan4, 0, expiryMonth.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(android.R.color.darker_gray));
        expYear.setSpan(foregroundColorSpan2, 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan5 = new ForegroundColorSpan(getResources().getColor(android.R.color.black));
        expiryYearString.setSpan(foregroundColorSpan5, 0, expiryYear.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan6 = new ForegroundColorSpan(getResources().getColor(android.R.color.darker_gray));
        cvv_cvc.setSpan(foregroundColorSpan6, 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan7 = new ForegroundColorSpan(getResources().getColor(android.R.color.black));
        cvvString.setSpan(foregroundColorSpan7, 0, cvv.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Concatenates in display order: number, expiry month, expiry year, then CVC/CVV.
        return TextUtils.concat(cardNum, cardNumString, expMon, expiryMonthString, expYear, expiryYearString, cvv_cvc, cvvString).toString();

    }

    /*
     * Api call to book appointment
     * */
    private void bookAppointment(String patient_id, String center_id, String appointment_date,
                                 String start_time, String end_time, String appointment_duration, String cr_cardnumber,
                                 String cr_expirymonth, String cr_expiryyear, String cr_cvc, String skip_card, String appointment_mode) {
        // The endpoint path is appended to Utils.getAppUrl(). The body carries the slot and card
        // fields, a fixed appointment_by of "patient", and the skip_card marker.
        String STR_URL = Utils.getAppUrl() + "api/patients/maintBookAppointment";
        JSONObject jsonObject = new JSONObject();
        // A failing put is only printed, so the request still goes out with whatever fields were
        // added before the failure.
        try {
            jsonObject.put("patient_id", patient_id);
            jsonObject.put("center_id", center_id);
            jsonObject.put("appointment_date", appointment_date);
            jsonObject.put("start_time", start_time);

            jsonObject.put("end_time", end_time);
            jsonObject.put("appointment_duration", appointment_duration);
            jsonObject.put("cr_cardnumber", cr_cardnumber);
            jsonObject.put("cr_expirymonth", cr_expirymonth);

            jsonObject.put("cr_expiryyear", cr_expiryyear);
            jsonObject.put("cr_cvc", cr_cvc);
            jsonObject.put("appointment_by", "patient");
            jsonObject.put("skip_card", skip_card);
            jsonObject.put("appointment_mode", appointment_mode);

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AjaxCallback<JSONObject> cb = new AjaxCallback<JSONObject>() {

                @Override
                public void callback(String url, JSONObject object, AjaxStatus status) {
                    super.callback(url, object, status);
                    // Success requires HTTP 200 and a true "status" field. Any other code shows a
                    // generic toast, and a false status shows the server's "message".
                    if (status.getCode() == 200) {
                        try {
                            if (object.getBoolean("status")) {
                                final String message = getString(R.string.str_appt_book_success);
                                Messages.showToastShortDuration(BaseCardFormActivity.this, message);
                                // This follow-up query is queued just before finish() below. Its
                                // callback writes the server's date and times into the fields,
                                // then schedules the alarms with this activity as the context.
                                webService.getBookedAppointment(patient_id).enqueue(new Callback<GetBooked>() {
                                    @Override
                                    public void onResponse(Call<GetBooked> call, Response<GetBooked> response) {
                                        // A failed call, a non-2xx response or a false status
                                        // leaves no alarms scheduled. onFailure does nothing.
                                        if (response.isSuccessful() && response.body().isStatus()) {
                                            selectedDate = response.body().getResult().getBookDate();
                                            slotStart = response.body().getResult().getStartTime();
                                            slotEnd = response.body().getResult().getEndTime();
                                            setAppointmentAlarms();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<GetBooked> call, Throwable t) {
                                    }
                                });
                                finish();
                            } else {
                                Messages.showToastShortDuration(BaseCardFormActivity.this, object.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        String message = "Error occurred ,Try Again!";
                        Messages.showToastShortDuration(BaseCardFormActivity.this, message);
                    }
                }
            };
            // The body is passed as a copy parsed from its own text, which is where the
            // JSONException caught below can come from. progress() lets AQuery show and hide the
            // shared dialog around the POST.
            mAQuery.progress(progressDialog).post(STR_URL, new JSONObject(jsonObject.toString()), JSONObject.class, cb);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reminds of the next booked appointment (the server's, set in the fields) an hour before it
     * starts (701, when that is still ahead) and asks the server when it ends whether it was
     * missed (702, with the booking date).
     */
    private void setAppointmentAlarms() {
        try {
            // Date and time are joined as "yyyy-MM-dd HH:mm:ss", so slotStart and slotEnd must
            // include seconds.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            Calendar reminder = Calendar.getInstance();
            reminder.setTime(format.parse(selectedDate + " " + slotStart));
            // The reminder is set one hour before the start, and Calendar handles the day change.
            // For example, a start of 10:30:00 gives a 09:30 reminder, and a start of 00:30:00
            // gives 23:30 on the previous day.
            reminder.add(Calendar.HOUR_OF_DAY, -1);
            // A reminder time already past is skipped. The visit-check alarm at the slot end is
            // registered either way.
            if (reminder.after(Calendar.getInstance())) {
                // setup receives the calendar along with its hour and minute, and the seconds are
                // fixed at 0.
                new SimpleAlarmManager(this).setup(reminder, SimpleAlarmManager.ONLY_ONCE, reminder.get(Calendar.HOUR_OF_DAY),
                        reminder.get(Calendar.MINUTE), 0).registerWithNoPref(APPOINTMENT_ALARM_ID).start();
            }
            Calendar end = Calendar.getInstance();
            end.setTime(format.parse(selectedDate + " " + slotEnd));
            new SimpleAlarmManager(this).setup(end, SimpleAlarmManager.ONLY_ONCE, end.get(Calendar.HOUR_OF_DAY),
                    end.get(Calendar.MINUTE), 0).registerWithNoPref(APPOINTMENT_VISIT_CHECK_ALARM_ID).start();
        } catch (ParseException e) {
            // A parse failure, such as a time of "10:30" without seconds, only prints. If the
            // start time fails, the end alarm is skipped as well, because it comes later in the
            // same try block.
            e.printStackTrace();
        }
    }

    /*
     * Api call to get card details
     * */
    private void getCardData() {
        // The patient id comes from the stored login record. The dialog stays up until one of the
        // callbacks below dismisses it.
        Call<CardDetailsOutput> listCall = webService.getCardDetails(sharePreferenceManager.getUserLoginData(Result.class).getPatientId());
        progressDialog.show();
        listCall.enqueue(new Callback<CardDetailsOutput>() {
            @Override
            public void onResponse(Call<CardDetailsOutput> call, Response<CardDetailsOutput> response) {
                // Only a true status reaches showCardForm, the sole place that changes
                // rootLayout's visibility. A false status, an error response or a failed call only
                // toasts.
                if (response.isSuccessful()) {
                    if (response.body().isStatus() == true) {
                        showCardForm(response.body());
                    } else {
                        Messages.showToastShortDuration(BaseCardFormActivity.this, response.body().getMessage());
                    }

                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(BaseCardFormActivity.this, " " + error.message());
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CardDetailsOutput> call, Throwable t) {
                Messages.showToastShortDuration(BaseCardFormActivity.this, getResources().getString(R.string.api_call_failed));
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }


    /*
     * Api call to get center id
     * */
    private void onlineGetProfile(final String patientid) {
        // Copies the server's center id into the stored login record, which the booking paths read
        // when they build their request.
        webService.getProfile(patientid).enqueue(new Callback<ProfileDetailOutput>() {
            @Override
            public void onResponse(Call<ProfileDetailOutput> call, Response<ProfileDetailOutput> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus() == true) {
                        ProfileDetailOutput patientDetailOutput = response.body();
                        Result user = sharePreferenceManager.getUserLoginData(Result.class);
                        // With no stored login record, the center id is simply not saved.
                        if (user != null) {
                            user.setCenterId(patientDetailOutput.getResult().getCenterId());
                            sharePreferenceManager.saveUserLoginData(user);
                        }
                    } else {
                        Messages.showToastShortDuration(BaseCardFormActivity.this, response.body().getMessage());
                        // A false status or an error response closes the activity. A failed call
                        // does nothing and keeps the activity open.
                        finish();
                    }
                } else {
                    APIError error = ErrorUtils.parseError(response);
                    Messages.showToastShortDuration(BaseCardFormActivity.this, " " + error.message());
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ProfileDetailOutput> call, Throwable t) {

            }
        });
    }
}
