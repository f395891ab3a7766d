/*
 * Shows a shopping list of foods. Each row has the food name, its serving and quantity, and a
 * check box. The checked state lives in each FoodResult item, not in the row, so it follows the
 * item as rows are recycled while scrolling. The list is held by reference, so ticking a box
 * changes the caller's own objects.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.shoppingList.FoodResult;

import java.util.List;

public class FoodShoppingListAdapter  extends BaseAdapter {

    List<FoodResult> mList;
	Context context;
	private LayoutInflater mInflater;

    public FoodShoppingListAdapter(List<FoodResult> apps, Context context) {
		this.mList = apps;
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		TextView text;
		TextView txt_serving;
		CheckBox mChkBox;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled through a view holder kept in the row's tag, as in the other adapters
		// here.
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.sgl_food_list, parent, false);
			holder.text = (TextView) convertView.findViewById(R.id.txt_food_name);
			holder.txt_serving = (TextView) convertView.findViewById(R.id.txt_serving);
			holder.mChkBox=(CheckBox)convertView.findViewById(R.id.chk_box);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// A recycled row still carries the listener of its previous position
		holder.mChkBox.setOnCheckedChangeListener(null);
		// No listener is attached yet, so setting the box from this item's flag cannot write into
		// the item the row showed before.
		if(mList.get(position).isIs_checked()){
			holder.mChkBox.setChecked(true);
		}else{
			holder.mChkBox.setChecked(false);
		}

		holder.text.setText(mList.get(position).getFood_name());
		// For example, serving "1 cup" and quantity 2 display as "1 cup ( 2 )".
		holder.txt_serving.setText(mList.get(position).getServing() + " ( " + mList.get(position).getIntake_quantity() + " )");
		// The new listener captures this call's position, so a toggle updates only the item the
		// row now shows.
		holder.mChkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				if(b==true){
					mList.get(position).setIs_checked(true);
				}else{
					mList.get(position).setIs_checked(false);
				}
			}
		});



		return convertView;
	}

}
