package com.lanraren.genesync.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner that also calls its OnItemSelectedListener when the item already selected is picked
 * again (a plain Spinner stays silent then), so the same food can be chosen twice in a row. A row
 * past the adapter's count (the hidden "Select ..." hint the screens select by code) is never
 * reported: it is not a pick.
 */
public class MySpinner extends AppCompatSpinner {
    /** Set when the listener ran, so a re-selection the platform did report is not repeated. */
    private boolean dispatched;

    public MySpinner(Context context) {
        super(context);
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnItemSelectedListener(@Nullable final OnItemSelectedListener listener) {
        if (listener == null) {
            super.setOnItemSelectedListener(null);
            return;
        }
        super.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dispatched = true;
                if (position < getAdapter().getCount()) {
                    listener.onItemSelected(parent, view, position, id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(parent);
            }
        });
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean sameSelected = position == getSelectedItemPosition();
        dispatched = false;
        super.setSelection(position, animate);
        if (sameSelected && !dispatched) {
            notifyReselected(position);
        }
    }

    @Override
    public void setSelection(int position) {
        boolean sameSelected = position == getSelectedItemPosition();
        dispatched = false;
        super.setSelection(position);
        if (sameSelected && !dispatched) {
            notifyReselected(position);
        }
    }

    private void notifyReselected(int position) {
        OnItemSelectedListener listener = getOnItemSelectedListener();
        if (listener != null && position < getAdapter().getCount()) {
            listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
