/*
 * Renders workout log entries in a list with two row layouts: exercise type "1" gets the cardio
 * layout and every other value the strength layout. getViewTypeCount and getItemViewType report
 * those two kinds so the list recycles a view only into a row of the same kind. ViewHolder finds
 * the subviews once and stores itself as the view's tag, which getView reads back. Strength rows
 * show intensity and time when no muscle group is set, and muscle group, sets and reps when one
 * is. A private helper builds a styled water-intake label.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.water.history.Result;
import com.lanraren.genesync.storage.workout.WorkoutLogResult;

import java.util.List;

public class WorkoutLogAdapter extends BaseAdapter {
	List<WorkoutLogResult> list;
	Context context;
	private Result selectedDay;
	private int waterGoal;

	public WorkoutLogAdapter(Context context,List<WorkoutLogResult> list) {
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Type ids must lie in 0..getViewTypeCount()-1; this gives 0 for cardio and 1 for anything
		// else, the same test getView uses to pick a layout.
		return list.get(position).getExercise_type().equalsIgnoreCase("1") ? 0 : 1;
	}

	class ViewHolder {
		ImageView iv_right_arrow;
		TextView time;
		TextView txtExeTime;
		TextView txtExeType;
		TextView txtExeIntensity;
		TextView txtMuscleGroupName;
		TextView txtSets;
		TextView txtReps;
		/**
		 * Looks up every field for either layout; a field is null when the inflated layout has no
		 * view with that id.
		 */
		public ViewHolder(View view) {
			iv_right_arrow  = (ImageView) view.findViewById(R.id.img_right_arrow);
			time            = (TextView) view.findViewById(R.id.time);
			txtExeTime      = (TextView)view.findViewById(R.id.txt_exe_time);
			txtExeType      = (TextView)view.findViewById(R.id.txt_exe_type);
			txtExeIntensity = (TextView)view.findViewById(R.id.txt_exe_intensity);
			txtMuscleGroupName = (TextView)view.findViewById(R.id.txt_muscleGroupName);
			txtSets            = (TextView)view.findViewById(R.id.txt_sets);
			txtReps            = (TextView)view.findViewById(R.id.txt_reps);

			// getView depends on this tag, reading the holder back from it for new and recycled
			// views alike.
			view.setTag(this);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		// The layout is chosen from this row's type when a view is inflated; getItemViewType makes
		// the list hand back only views of the same type.
		if (convertView == null) {
			if(list.get(position).getExercise_type().equalsIgnoreCase("1")){
				convertView = View.inflate(context,R.layout.sgl_item_workout_log,null);
			}else{
				convertView = View.inflate(context,R.layout.sgl_item_workout_log_strength,null);
			}

			holder = new ViewHolder(convertView);
		}

		// Read from the tag in both cases, which works for fresh views because the ViewHolder
		// constructor has just set it.
		holder = (ViewHolder) convertView.getTag();

		// Cardio row: e.g. 30 minutes is shown as "Exercise Time: 30min." and the type label is
		// green.
		if(list.get(position).getExercise_type().equalsIgnoreCase("1")) {
			holder.txtExeType.setText("Exercise Type: Cardio");
			holder.txtExeType.setTextColor(context.getResources().getColor(R.color.Green));
			holder.txtExeIntensity.setText("Exercise Intensity: "+list.get(position).getIntensity());
			holder.txtExeTime.setText("Exercise Time: "+list.get(position).getMinutes()+"min.");
        }
		else {
			// A recycled strength view may come from a row of the other strength kind, so each
			// branch sets the visibility of the fields it shows or hides instead of relying on the
			// layout's defaults.
			if(list.get(position).getMuscleGroupGame()==null)
			{
				holder.txtMuscleGroupName.setVisibility(View.GONE);
				holder.txtSets.setVisibility(View.GONE);
				holder.txtReps.setVisibility(View.GONE);
				holder.txtExeIntensity.setVisibility(View.VISIBLE);
				holder.txtExeTime.setVisibility(View.VISIBLE);

				holder.txtExeType.setText("Exercise Type: Strength");
				holder.txtExeIntensity.setText("Exercise Intensity: "+list.get(position).getIntensity());
				holder.txtExeTime.setText("Exercise Time: "+list.get(position).getMinutes()+"min.");
				holder.txtExeType.setTextColor(context.getResources().getColor(R.color.Orange));
			}else {
				// For strength with a muscle group, the muscle group, set and rep fields are shown
				// and filled in.
				holder.txtMuscleGroupName.setVisibility(View.VISIBLE);
				holder.txtSets.setVisibility(View.VISIBLE);
				holder.txtReps.setVisibility(View.VISIBLE);
				holder.txtMuscleGroupName.setText("Muscle Group : " + list.get(position).getMuscleGroupGame());
				holder.txtSets.setText("Sets : " + list.get(position).getSets());
				holder.txtReps.setText("Reps : " + list.get(position).getReps());

				holder.txtExeType.setText("Exercise Type: Strength");
				holder.txtExeType.setTextColor(context.getResources().getColor(R.color.Orange));
			}
		}

		return convertView;
	}

	/**
	 * Sets the view's text to "Water - " followed by the intake and " oz.", with the intake drawn
	 * 1.5 times the normal size; e.g. "64" gives Water - 64 oz. with 64 enlarged.
	 */
	private void settingIntakeWaterLabel(TextView txtVwFavName, String waterIntake) {
		SpannableString spanString = new SpannableString("Water - ");
		SpannableString ss2 = new SpannableString(waterIntake);
		SpannableString ss3= new SpannableString(" oz.");


		spanString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanString.setSpan(new RelativeSizeSpan(1f), 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		ss2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, waterIntake.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss2.setSpan(new RelativeSizeSpan(1.5f), 0, waterIntake.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		ss3.setSpan(new ForegroundColorSpan(Color.BLACK), 0, " oz.".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss3.setSpan(new RelativeSizeSpan(1f), 0, " oz.".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		txtVwFavName.setText(TextUtils.concat(spanString, ss2 ," oz."));
	}
}
