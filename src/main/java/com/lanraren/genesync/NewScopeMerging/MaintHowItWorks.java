/*
 * Shows a swipeable ten-page help guide. The activity puts a ViewPager under its toolbar, and
 * SectionsPagerAdapter builds one PlaceholderFragment per page. Each fragment shows a screenshot
 * drawable above scrolling text taken from string resources. The adapter turns pager position p
 * into section number p + 1, and newInstance turns that number into a drawable and string pair.
 * Page titles are kept in two separate places: onPageSelected sets the toolbar title from
 * hard-coded text, while getPageTitle returns generic section labels. Adding or reordering a page
 * therefore means editing onPageSelected, newInstance, getCount and getPageTitle together.
 */
package com.lanraren.genesync.NewScopeMerging;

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

public class MaintHowItWorks extends AppCompatActivity {
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_test);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the support action bar is what makes the later title and
        // up-button calls act on this toolbar, so this must come before them.
        setSupportActionBar(toolbar);

        // Create the adapter that will return a fragment for each of the
        // guide sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Only onPageSelected does any work here; it keeps the toolbar title in step with the page
        // the user settles on.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based and run one behind the section numbers used by
                // newInstance: position 0 is section 1 (avatar guide) and position 9 is section 10
                // (DNA guide). A position outside 0 to 9 leaves the title unchanged.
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
                            getSupportActionBar().setTitle("Overdue Management");
                        }
                        break;
                    case 5:
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle("Payment Management");
                        }
                        break;
                    case 6:
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle("Set My Reminders");
                        }
                        break;
                    case 7:
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle("Ask a Query");
                        }
                        break;
                    case 8:
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle("My Shopping List");
                        }
                        break;
                    case 9:
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle("DNA Report");
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // ViewPager does not call onPageSelected for the page shown at start, so the title for
        // position 0 is set here by hand; it must match case 0 above.
        if (getSupportActionBar() != null) {
            // The up arrow shown here is delivered as android.R.id.home to onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Avatar Management");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow behaves exactly like the back key, so it returns to whichever screen is
        // below this one.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item without calling super, so any item, home or not, is reported
        // as handled.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Static so the framework can recreate it through the public no-argument constructor without
     * an enclosing activity instance. The page content comes from the drawable and description set
     * through setResources.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Held in plain fields rather than the arguments bundle: set through newInstance, then
         * kept across recreation by onSaveInstanceState and read back in onCreate.
         */
        int drawableId;
        String description;

        public PlaceholderFragment() {
        }

        /**
         * Must be called before the view is built, because onCreateView uses both values directly.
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
            // Stays null for any sectionNumber outside 1 to 10, since no case matches; the adapter
            // only asks for 1 to 10.
            PlaceholderFragment fragment = null;
            // Each case also stores the section number in this bundle, which the framework keeps
            // with the fragment.
            Bundle args = new Bundle();
            switch (sectionNumber) {
                case 1:

                    fragment = new PlaceholderFragment();
                    // The description is resolved once here through the passed context, not when
                    // the view is built.
                    fragment.setResources(R.drawable.avatar_guide_screen, context.getResources().getString(R.string.avatar_management));
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    break;
                case 2:

                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.dashboard_guide_screen, context.getResources().getString(R.string.main_dashboard));
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    break;
                case 3:

                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.water_guide_screen, context.getResources().getString(R.string.water_management));
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    break;
                case 4:

                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.food_guide_screen, context.getResources().getString(R.string.food_management));
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    break;
                case 5:

                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.overdue_guide_screen, context.getResources().getString(R.string.overdue_management));
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    break;
                case 6:

                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.payment_guide_screen, context.getResources().getString(R.string.payment_management));
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    break;
                case 7:

                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.reminder_guide_screen, context.getResources().getString(R.string.my_reminders));
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    break;

                case 8:

                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.query_screen, context.getResources().getString(R.string.query_management));
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    break;

                case 9:

                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.shopping_list_screen, context.getResources().getString(R.string.shopping_list_management));
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    break;

                case 10:

                    fragment = new PlaceholderFragment();
                    fragment.setResources(R.drawable.dna_screen, context.getResources().getString(R.string.dna_management));
                    args.putInt(ARG_SECTION_NUMBER, sectionNumber);
                    fragment.setArguments(args);
                    break;

            }
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View rootView = inflater.inflate(R.layout.fragment_how_test, container, false);
            AppCompatTextView textView = rootView.findViewById(R.id.scrolling_textview);
            ImageView ivIcon = rootView.findViewById(R.id.imageView15);
            // This lets the text view scroll its own content when the description is longer than
            // the space the layout gives it.
            textView.setMovementMethod(new ScrollingMovementMethod());
            textView.setText(description);
            // drawableId must name a real drawable at this point; it is set only by newInstance or
            // restored in onCreate.
            ivIcon.setImageDrawable(getResources().getDrawable(drawableId));
            return rootView;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // savedInstanceState is non-null only when the fragment is being recreated. The
            // framework then builds it through the no-argument constructor, so without these reads
            // drawableId would be 0 and description null.
            if (savedInstanceState != null) {
                drawableId = savedInstanceState.getInt("drawable_id");
                description = savedInstanceState.getString("description");
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            // These keys must match the ones read back in onCreate.
            outState.putInt("drawable_id", drawableId);
            outState.putString("description", description);
        }
    }

    /**
     * Not static because getItem calls the enclosing activity's getApplicationContext.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Position p becomes section p + 1, so position 0 yields the avatar guide and position 9
         * the DNA guide. FragmentPagerAdapter calls this only when it holds no fragment for that
         * position yet, and reuses a kept one otherwise.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class above).
            return PlaceholderFragment.newInstance(position + 1, getApplicationContext());
        }

        @Override
        public int getCount() {
            // One page per guide section handled by newInstance.
            return 10;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Labels are one-based to match the section numbers, so position 3 gives SECTION 4.
            // Positions outside 0 to 9 return null.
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
            }
            return null;
        }
    }

}
