/*
 * Shows a twelve-page swipeable guide. The activity installs a toolbar as its action bar and fills
 * a ViewPager through SectionsPagerAdapter. The adapter turns each zero-based page position into a
 * one-based section number and asks PlaceholderFragment.newInstance for a fragment holding that
 * section's drawable and description text. Each fragment shows the image and a scrollable text,
 * and keeps both values across recreation through its saved state. The page listener retitles the
 * action bar as pages change. Page count, titles and fragment contents share one position order,
 * so adding or moving a page means changing getCount, onPageSelected and newInstance together.
 */
package com.lanraren.genesync.app.guide.howitworks;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanraren.genesync.R;

public class HowItWorks extends AppCompatActivity {

    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain both the toolbar and container ids looked up below.
        setContentView(R.layout.activity_how_test);
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Must come before the getSupportActionBar calls below. Those calls still check for null
        // before use.
        setSupportActionBar(toolbar);
        // Create the adapter that will return a fragment for each guide section.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);
        // The adapter builds page fragments lazily, through getItem, as the pager needs them.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        // Only the selected callback does any work. The scroll callbacks are required by the
        // interface and left empty.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 to 11 match the adapter's twelve pages and newInstance's sections 1
                // to 12. For example, position 2 shows section 3, the water guide, under the title
                // Water Management. Any other position leaves the title unchanged.
                switch (position) {
                    case 0:
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle("Avatar Management");
                        }
                        break;
                    case 1:
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle("Main Dashboard");
                        }
                        break;
                    case 2:
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle("Water Management");
                        }
                        break;
                    case 3:
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle("Food Management");

                        }
                        break;
                    case 4:
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle("Drop Management");
                        }
                        break;
                    case 5:
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle("Salt Management");
                        }
                        break;
                    case 6:
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle("Weight Management");
                        }
                        break;
                    case 7:
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle("Book Appointment");
                        }
                        break;
                    case 8:
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle("Report Management");
                        }
                        break;
                    case 9:
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle("Overdue Management");
                        }
                        break;
                    case 10:
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle("Set My Reminders");
                        }
                        break;
                    case 11:
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle("Ask a Query");
                        }
                        break;
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // onPageSelected does not fire for the page shown first, so the title for position 0 is
        // set here. The same call also turns on the up arrow.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Avatar Management");

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as the back button. Returning true for every item marks all
        // menu selections as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
        }
        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * FragmentPagerAdapter keeps created fragments in the fragment manager, so getItem runs only
     * when a position has no fragment there yet.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1, getApplicationContext());
        }

        @Override
        public int getCount() {
            // Must equal the number of cases in newInstance and onPageSelected; a position past 11
            // would make newInstance return null.
            return 12;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Maps a position to a one-based label; for example, position 3 gives SECTION 4.
            // Positions outside 0 to 11 give null.
            switch (position) {
                case 0:
                    return "SECTION 1";
                case 1:
                    return "SECTION 2";
                case 2:
                    return "SECTION 3";
                case 3:
                    return "SECTION 4";
                case 4:
                    return "SECTION 5";
                case 5:
                    return "SECTION 6";
                case 6:
                    return "SECTION 7";
                case 7:
                    return "SECTION 8";
                case 8:
                    return "SECTION 9";
                case 9:
                    return "SECTION 10";
                case 10:
                    return "SECTION 11";
                case 11:
                    return "SECTION 12";
            }
            return null;
        }
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Set by setResources in newInstance and not kept in the arguments; onSaveInstanceState
         * saves both and onCreate reads them back when the system recreates the fragment.
         */
        String description;
        int drawableId;

        /**
         * Must run before onCreateView, which reads both fields. Otherwise they keep their
         * defaults, 0 and null.
         */
        public void setResources(int drawableId, String description) {
            this.drawableId = drawableId;
            this.description = description;
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber, Context context) {
            // Each case builds a fragment with its section's drawable and description and stores
            // the section number in the arguments. For example, 12 gives the query_screen drawable
            // with the query_management string. A number outside 1 to 12 returns null.
            Bundle args;
            PlaceholderFragment fragment;
            switch (sectionNumber) {
                case 1:
                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.avatar_guide_screen, context.getResources().getString(R.string.avatar_management));
                    args = new Bundle();
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    return fragment;
                case 2:
                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.dashboard_guide_screen, context.getResources().getString(R.string.main_dashboard));
                    args = new Bundle();
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    return fragment;
                case 3:
                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.water_guide_screen, context.getResources().getString(R.string.water_management));
                    args = new Bundle();
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    return fragment;
                case 4:
                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.food_guide_screen, context.getResources().getString(R.string.food_management));
                    args = new Bundle();
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    return fragment;
                case 5:
                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.drop_guide_screen, context.getResources().getString(R.string.drop_management));
                    args = new Bundle();
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    return fragment;
                case 6:
                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.salt_guide_screen, context.getResources().getString(R.string.salt_management));
                    args = new Bundle();
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    return fragment;
                case 7:
                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.weight_guide_screen, context.getResources().getString(R.string.weight_management));
                    args = new Bundle();
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    return fragment;
                case 8:
                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.book_appointment_guide_screen, context.getResources().getString(R.string.book_appointment));
                    args = new Bundle();
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    return fragment;
                case 9:
                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.report_guide_screen, context.getResources().getString(R.string.report_management));
                    args = new Bundle();
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    return fragment;
                case 10:
                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.overdue_guide_screen, context.getResources().getString(R.string.overdue_management));
                    args = new Bundle();
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    return fragment;
                case 11:
                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.reminder_guide_screen, context.getResources().getString(R.string.my_reminders));
                    args = new Bundle();
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    return fragment;
                case 12:
                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.query_screen, context.getResources().getString(R.string.query_management));
                    args = new Bundle();
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    return fragment;
            }
            return null;
        }

        /**
         * Fragments need a public no-argument constructor because the system recreates them by
         * reflection. This is why the drawable and description must also be put in the saved
         * state.
         */
        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // attachToRoot is false because the ViewPager adds the page view itself.
            View rootView = inflater.inflate(R.layout.fragment_how_test, container, false);
            AppCompatTextView mScrollable = rootView.findViewById(R.id.scrolling_textview);
            ImageView mImageView = rootView.findViewById(R.id.imageView15);
            // Lets the text view scroll its own content when the description is longer than the
            // view.
            mScrollable.setMovementMethod(new ScrollingMovementMethod());
            mScrollable.setText(this.description);
            mImageView.setImageDrawable(getResources().getDrawable(this.drawableId));

            return rootView;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // On first creation the bundle is null, and the fields keep what setResources stored.
            // The key names must match those written in onSaveInstanceState.
            if (savedInstanceState != null) {
                drawableId = savedInstanceState.getInt("drawable_id");
                description = savedInstanceState.getString("description");
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putInt("drawable_id", drawableId);
            outState.putString("description", description);
        }
    }
}
