/*
 * A ScrollView that passes every scroll-position change to one optional listener, after the base
 * class has handled it. Callers register the listener with setScrollViewListener. While none is
 * set, the view scrolls like a plain ScrollView.
 */
package com.seldelix.new_record_bill_260212_1858.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ChangeColorScrollview extends ScrollView {

    private ScrollViewListener scrollListener = null;

    public interface ScrollViewListener {

        /**
         * Receives the view that scrolled, with its new and previous scroll offsets in pixels.
         */
        void onScrolled(ChangeColorScrollview scrollView,
                        int x, int y, int oldx, int oldy);
    }

    public ChangeColorScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ChangeColorScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeColorScrollview(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollListener != null) {
            scrollListener.onScrolled(this, x, y, oldx, oldy);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        scrollListener = scrollViewListener;
    }


}
