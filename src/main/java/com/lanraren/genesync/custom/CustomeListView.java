/*
 * Installs its own scroll listener in every constructor. It works out the direction by comparing
 * the first visible row's index and top offset with the values saved on the previous onScroll
 * call. Those two fields are the only state carried between calls.
 */
package com.lanraren.genesync.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView that reports the scroll direction to an {@link OnDetectScrollListener}. Scrolling
 * "up" means moving towards the first row (earlier rows come into view).
 */
public class CustomeListView extends ListView {
    private OnDetectScrollListener onDetectScrollListener;
    /**
     * Baseline from the last onScroll. Both start at 0, so the first report compares against row 0
     * at offset 0.
     */
    private int lastFirstVisibleItem;
    private int lastTop;

    public CustomeListView(Context context) {
        super(context);
        init();
    }

    public CustomeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomeListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                View first = view.getChildAt(0);
                // An empty list has no child, so the offset falls back to 0.
                int top = first == null ? 0 : first.getTop();
                if (onDetectScrollListener != null) {
                    if (firstVisibleItem == lastFirstVisibleItem) {
                        // Same first row: compare its offset to see which way it moved.
                        if (top > lastTop) {
                            // The row's top moved down the screen, say from -30 to -10, so earlier
                            // content is appearing. Equal offsets report nothing.
                            onDetectScrollListener.onUpScrolling();
                        } else if (top < lastTop) {
                            onDetectScrollListener.onDownScrolling();
                        }
                    } else if (firstVisibleItem < lastFirstVisibleItem) {
                        // A smaller first index means earlier rows scrolled in, whatever the
                        // offset.
                        onDetectScrollListener.onUpScrolling();
                    } else {
                        onDetectScrollListener.onDownScrolling();
                    }
                }
                // Saved even with no listener set, so a listener added later compares against
                // current positions.
                lastFirstVisibleItem = firstVisibleItem;
                lastTop = top;
            }
        });
    }

    public void setOnDetectScrollListener(OnDetectScrollListener onDetectScrollListener) {
        this.onDetectScrollListener = onDetectScrollListener;
    }
}
