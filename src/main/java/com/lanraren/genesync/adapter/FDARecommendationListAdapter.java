/*
 * Supplies an expandable list with one group per header title and that title's NutrientsPoint rows
 * as children. Each child is found by taking the header string at the group position, then using
 * it as the key into the child map. Every header therefore needs a matching map entry, or the
 * child lookups fail with a NullPointerException. Each child row shows low, medium and high
 * content text. Values containing a hyphen are drawn in the over-target color.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.newFood.NutrientsPoint;

import java.util.HashMap;
import java.util.List;

public class FDARecommendationListAdapter extends BaseExpandableListAdapter {

	private Context _context;
	private List<String> _listDataHeader; // header titles
	// child data keyed by header title
	private HashMap<String, List<NutrientsPoint>> _listDataChild;

	public FDARecommendationListAdapter(Context context, List<String> listDataHeader,
			HashMap<String, List<NutrientsPoint>> listChildData) {
		this._context = context;
		this._listDataHeader = listDataHeader;
		this._listDataChild = listChildData;
	}

	/**
	 * Two-step lookup: the group position picks a header title, and the title picks the child
	 * list. Both getChildrenCount and getChildView rely on it.
	 */
	@Override
	public Object getChild(int groupPosition, int childPosititon) {
		return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * Reuses a recycled view when given one but has no holder, so the three text views are looked
	 * up again on every bind.
	 */
	@Override
	public View getChildView(int groupPosition, final int childPosition,
							 boolean isLastChild, View convertView, ViewGroup parent) {

		final NutrientsPoint child = (NutrientsPoint) getChild(groupPosition, childPosition);

		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with a null parent, so layout parameters in the item's root are not applied
			// from a parent.
			convertView = infalInflater.inflate(R.layout.item_child_fda_recommendation, null);
		}

		TextView txtLowContent = (TextView) convertView.findViewById(R.id.txt_low_content_pts);
		TextView txtMediumContent = (TextView) convertView.findViewById(R.id.txt_medium_content_pts);
		TextView txtHighContent = (TextView) convertView.findViewById(R.id.txt_high_content_pts);

		// Any hyphen anywhere in the text, such as a leading minus sign or a range, selects the
		// over-target color. The black branch is needed because recycled rows may carry the other
		// color.
		if (child.getLowContent().contains("-")) {
			txtLowContent.setTextColor(_context.getResources().getColor(R.color.dna_status_over_target));
		} else {
			txtLowContent.setTextColor(_context.getResources().getColor(R.color.black));
		}

		if (child.getMediumContent().contains("-")) {
			txtMediumContent.setTextColor(_context.getResources().getColor(R.color.dna_status_over_target));
		} else {
			txtMediumContent.setTextColor(_context.getResources().getColor(R.color.black));
		}

		if (child.getHighContent().contains("-")) {
			txtHighContent.setTextColor(_context.getResources().getColor(R.color.dna_status_over_target));
		} else {
			txtHighContent.setTextColor(_context.getResources().getColor(R.color.black));
		}

		// Text is set after coloring, so each value always appears in the color chosen from that
		// same value.
		txtLowContent.setText(child.getLowContent());
		txtMediumContent.setText(child.getMediumContent());
		txtHighContent.setText(child.getHighContent());

		return convertView;
	}

	/**
	 * Performs the same header-to-map lookup as getChild, so a header with no map entry fails here
	 * too.
	 */
	@Override
	public int getChildrenCount(int groupPosition) {
		return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this._listDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this._listDataHeader.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
							 View convertView, ViewGroup parent) {
		String headerTitle = (String) getGroup(groupPosition);
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.item_header_fda_recommendation, null);
		}

		// The header view is found again on each bind, and bold is reapplied each time, whether or
		// not the view is recycled.
		TextView lblListHeader = (TextView) convertView
				.findViewById(R.id.txt_my_nutrients);
		lblListHeader.setTypeface(null, Typeface.BOLD);
		lblListHeader.setText(headerTitle);

		return convertView;
	}

	/**
	 * Ids are plain positions, which stay valid only while the header list and child lists keep
	 * their order.
	 */
	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
