package com.lanraren.genesync.common;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.lanraren.genesync.R;

/**
 * Home-screen widget with today's protein, fat and carb shares (layout widget_layout). The app
 * pushes the figures itself whenever the maintenance home loads today's food; here the widget
 * only gets its labels when it is placed or the launcher asks for an update.
 */
public class MyWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
            views.setTextViewText(R.id.txt_proteins, "Proteins");
            views.setTextViewText(R.id.txt_fats, "Fats");
            views.setTextViewText(R.id.txt_carbs, "Carbs");
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
