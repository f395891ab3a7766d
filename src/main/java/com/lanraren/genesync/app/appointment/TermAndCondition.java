/*
 * Shows the terms text and returns the user's choice to the activity that started it. Both buttons
 * finish with RESULT_OK and the boolean extra "isagree", true for agree and false for not agree.
 * So a caller must read the extra rather than the result code to tell them apart. Leaving with Up
 * or Back goes through onBackPressed without setting a result, so the caller then gets the default
 * cancelled result and no extra. The heading and description TextViews are bound, but this class
 * never changes them.
 */
package com.lanraren.genesync.app.appointment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanraren.genesync.R;

public class TermAndCondition extends AppCompatActivity {
    private static final String TAG = TermAndCondition.class.getSimpleName();
    @BindView(R.id.agree_button)
    Button buttonAgree;
    @BindView(R.id.not_agree_button)
    Button buttonNotAgree;

    @BindView(R.id.textView_term_and_conditions_changes_privacy_heading)
    TextView textViewChangesPrivacy;
    @BindView(R.id.textView_term_and_conditions_changes_privacy_description)
    TextView textViewChangesPrivacyDesc;

    @BindView(R.id.textView_term_and_conditions_disclaimer_warranty_heading)
    TextView textViewDisclaimerWarrenty;
    @BindView(R.id.textView_term_and_conditions_disclaimer_warranty_description)
    TextView textViewDisclaimerWarrentyDesc;

    @BindView(R.id.textView_term_and_conditions_intellectual_property_heading)
    TextView textViewIntellectualPrpperty;
    @BindView(R.id.textView_term_and_conditions_intellectual_property_description)
    TextView textViewIntellectualPrppertyDesc;

    @BindView(R.id.textView_term_and_conditions_links_heading)
    TextView textViewLinks;
    @BindView(R.id.textView_term_and_conditions_links_description)
    TextView textViewLinksDesc;

    @BindView(R.id.textView_term_and_conditions_logos_ideas_heading)
    TextView textViewLogosIdeas;
    @BindView(R.id.textView_term_and_conditions_logos_ideas_description)
    TextView textViewLogosIdeasDesc;

    @BindView(R.id.textView_term_and_conditions_miscellaneous_heading)
    TextView textViewMiscellaneous;
    @BindView(R.id.textView_term_and_conditions_miscellaneous_description)
    TextView textViewMiscellaneousDesc;

    @BindView(R.id.textView_term_and_conditions_privacy_policy_heading)
    TextView textViewPrivacyPolicy;
    @BindView(R.id.textView_term_and_conditions_privacy_policy_description)
    TextView textViewPrivacyPolicyDesc;

    @BindView(R.id.textView_term_and_conditions_termination_heading)
    TextView textViewTemination;
    @BindView(R.id.textView_term_and_conditions_termination_description)
    TextView textViewTeminationDesc;

    @BindView(R.id.textView_term_and_conditions_third_party_ad_heading)
    TextView textViewThirdPartyAd;
    @BindView(R.id.textView_term_and_conditions_third_party_ad_description)
    TextView textViewThirdPartyAdDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.term_and_conditions);
        // Must follow setContentView, because the bound buttons and the @OnClick handler are
        // looked up in the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * The action bar title, Up button and white background are applied on every resume, not only
     * once in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Terms And Conditions");
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        }
    }
    /**
     * One handler serves both buttons and branches on the view id. Any other id just creates an
     * unused Intent and returns.
     */
    @OnClick({R.id.agree_button,R.id.not_agree_button})
    public void onClick(View v) {
        Intent mIntent = new Intent();
        switch (v.getId()) {
            case R.id.agree_button:

                // RESULT_OK is set in both branches, so "isagree" is the only thing that tells
                // agree from not agree.
                mIntent.putExtra("isagree",true);
                setResult(RESULT_OK,mIntent);
                finish();
                break;
            case R.id.not_agree_button:

                mIntent.putExtra("isagree",false);
                setResult(RESULT_OK,mIntent);
                finish();
                break;
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items of its own; this only defers to the default menu handling.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up behaves like Back, finishing without a result. The call then still falls
                // through to the superclass, whose return value is used.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
