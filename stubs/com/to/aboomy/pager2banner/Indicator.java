// Stand-in for Pager2Banner's Indicator: a view the Banner places and keeps told of the current page.
package com.to.aboomy.pager2banner;

import android.view.View;
import android.widget.RelativeLayout;

public interface Indicator {
    void initIndicatorCount(int pagerCount);

    View getView();

    RelativeLayout.LayoutParams getParams();

    /** position is the page in the caller's adapter (0 .. count-1). */
    void onPageSelected(int position);
}
