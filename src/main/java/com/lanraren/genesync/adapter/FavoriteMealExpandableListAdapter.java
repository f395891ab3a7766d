/*
 * Shows favorite meals as expandable groups. Each group is a meal header, and its children are the
 * foods found in the map under that header object. The header list and the child map are kept by
 * reference as passed in. Every header in the list needs a list in the map, because getChild and
 * getChildrenCount call methods on the looked-up list. Only one meal can be selected at a time:
 * tapping a header's check box stores that group position, redraws every header so only that one
 * shows checked, and then passes the meal's id to the callback if one was given.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.newFood.AddedFoodResult;
import com.lanraren.genesync.storage.newFood.GetFavoriteMealOutput;

import java.util.HashMap;
import java.util.List;

public class FavoriteMealExpandableListAdapter extends BaseExpandableListAdapter {

    private Context _context;
    private List<GetFavoriteMealOutput> listDataHeader_;
    private HashMap<GetFavoriteMealOutput, List<AddedFoodResult>> listDataChild_;
    /**
     * Group position of the single checked header. The value -1 means none is checked, since no
     * group position is negative.
     */
    private int selectedPosition = -1;
    /**
     * Optional receiver of the tapped meal's id. It may be null, which getGroupView checks before
     * calling it.
     */
    private SelectedMealInterFace selectedMealInterFace;

    public FavoriteMealExpandableListAdapter(Context _context, List<GetFavoriteMealOutput> listDataHeader, HashMap<GetFavoriteMealOutput, List<AddedFoodResult>> listDataChild, SelectedMealInterFace selectedMealInterFace) {
        this._context = _context;
        this.listDataHeader_ = listDataHeader;
        this.listDataChild_ = listDataChild;
        this.selectedMealInterFace = selectedMealInterFace;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Takes the header at groupPosition, uses that object as the map key to get its food list,
        // then returns the food at childPosition.
        return this.listDataChild_.get(this.listDataHeader_.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child and group ids are just positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {


        final AddedFoodResult delFood = (AddedFoodResult) getChild(groupPosition, childPosition);

        // Reuses the recycled row when one is passed in and otherwise inflates a new one. With no
        // view holder, both text views are looked up again on every bind.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.sgl_item_added_favorite_meal, null);
        }

        TextView txtFoodName = (TextView) convertView.findViewById(R.id.txt_food_name);
        TextView txtServing = (TextView) convertView.findViewById(R.id.txt_serving);

        txtFoodName.setText(delFood.getFood_name());
        // For example, serving "1 cup" and intake quantity 2 display as "1 cup ( 2 )".
        txtServing.setText(delFood.getServing() + " ( " + delFood.getIntake_quantity() + " )");

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.listDataChild_.get(this.listDataHeader_.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.listDataHeader_.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.listDataHeader_.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        final GetFavoriteMealOutput favoriteMealOutput = (GetFavoriteMealOutput) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.sticky_list_favorite_meal_header, null);
        }


        TextView txtMealName = (TextView) convertView.findViewById(R.id.txt_meal_name);
        TextView txtMealCategory = (TextView) convertView.findViewById(R.id.txt_meal_type);
        RelativeLayout layout_meal_category = (RelativeLayout) convertView.findViewById(R.id.layout_meal_category);
        ImageView imgArrow = (ImageView) convertView.findViewById(R.id.img_arrow);
        CheckBox mCheckBox=(CheckBox)convertView.findViewById(R.id.chk_box);
        RadioButton mRadioButton=(RadioButton)convertView.findViewById(R.id.food_radio);
        TextView txtActiveTraining=(TextView)convertView.findViewById(R.id.txt_activeTraining);

        // The checked state is recomputed on every bind, so a recycled header never keeps the
        // check of the group it showed before.
        mCheckBox.setChecked(groupPosition == selectedPosition);
        // The tag carries the group position to itemCheckChanged, because the click listener
        // receives only the view.
        mCheckBox.setTag(groupPosition);
        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCheckChanged(v);
                // The selection is stored and redrawn first; the callback runs after that, and
                // only when it is set.
                if(selectedMealInterFace!=null){
                    selectedMealInterFace.onMealSelected(favoriteMealOutput.getId());
                }
            }
        });


        txtMealName.setText(favoriteMealOutput.getMealname());
        // An activetraining value of 1 appends "-ACTIVE" and 2 appends "-REGULAR"; any other value
        // sets no category text here.
        if (favoriteMealOutput.getActivetraining() == 1) {
            txtMealCategory.setText(favoriteMealOutput.getCategory() + "-ACTIVE");
        } else if (favoriteMealOutput.getActivetraining() == 2) {
            txtMealCategory.setText(favoriteMealOutput.getCategory() + "-REGULAR");
        }

        // Categories are matched ignoring case against four names. A category matching none of
        // them sets no color or background here. getCategory must not return null, since
        // equalsIgnoreCase is called on it.
        if (favoriteMealOutput.getCategory().equalsIgnoreCase("GENESYNC COMFORT")) {
            txtMealCategory.setTextColor(_context.getResources().getColor(R.color.comfort_meal_dark));
            layout_meal_category.setBackground(_context.getResources().getDrawable(R.drawable.drawable_comfort_meal));
        } else if (favoriteMealOutput.getCategory().equalsIgnoreCase("GENESYNC MAINTENANCE")) {
            txtMealCategory.setTextColor(_context.getResources().getColor(R.color.maintenance_meal_dark));
            layout_meal_category.setBackground(_context.getResources().getDrawable(R.drawable.drawable_maintenance_meal));
        } else if (favoriteMealOutput.getCategory().equalsIgnoreCase("GENESYNC EFFICIENT")) {
            txtMealCategory.setTextColor(_context.getResources().getColor(R.color.efficient_meal_dark));
            layout_meal_category.setBackground(_context.getResources().getDrawable(R.drawable.drawable_efficient_meal));
        } else if (favoriteMealOutput.getCategory().equalsIgnoreCase("GENESYNC PERFECT")) {
            txtMealCategory.setTextColor(_context.getResources().getColor(R.color.perfect_meal_dark));
            layout_meal_category.setBackground(_context.getResources().getDrawable(R.drawable.drawable_perfect_meal));
        }

        // An empty meal has nothing to expand, so its arrow is cleared.
        if (getChildrenCount(groupPosition) > 0) {
            if (isExpanded) {
                imgArrow.setImageDrawable(_context.getResources().getDrawable(R.drawable.ic_up_arrow_meal));
            } else {
                imgArrow.setImageDrawable(_context.getResources().getDrawable(R.drawable.ic_down_arrow_meal));
            }
        } else {
            imgArrow.setImageDrawable(null);
        }

        return convertView;
    }

    /**
     * Stores the tapped group's position, then notifyDataSetChanged rebinds every visible header
     * so only that one stays checked.
     */
    private void itemCheckChanged(View v) {
        selectedPosition = (Integer)v.getTag();
        notifyDataSetChanged();
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Callback the hosting screen implements to learn which meal was picked. It receives the
     * meal's id string.
     */
    public interface SelectedMealInterFace{
       void onMealSelected(String mealId);
    }
}
