// Stand-in for the Baidu Map SDK's MapView: a plain FrameLayout that owns a BaiduMap and shows its info windows.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.SDKInitializer;

import java.util.ArrayList;
import java.util.List;

/** No tiles or overlays are drawn; info window views are laid out over their positions. */
public class MapView extends FrameLayout {
    private final BaiduMap map;
    private final List<View> infoWindowViews = new ArrayList<>();
    private boolean scaleControlShown = true;
    private boolean zoomControlsShown = true;
    private String customStylePath;
    private boolean customStyleEnabled;
    private boolean resumed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SDKInitializer.initializeIfNeeded(context);
        map = new BaiduMap(this::syncInfoWindows);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** Restores the camera that onSaveInstanceState kept. */
    public void onCreate(Context context, Bundle savedInstanceState) {
        SDKInitializer.initializeIfNeeded(context);
        if (savedInstanceState != null) map.restoreCamera(savedInstanceState);
    }

    /**
     * In this stub onResume and onPause only set a flag. The SDK's MapView resumes and pauses its
     * map rendering here, and is meant to be called from the host's matching lifecycle methods.
     */
    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onSaveInstanceState(Bundle outState) {
        map.saveCamera(outState);
    }

    public void onDestroy() {
        map.clear();
        removeAllViews();
        infoWindowViews.clear();
    }

    /**
     * Here showScaleControl and showZoomControls only store a flag. The SDK's MapView shows or
     * hides the scale bar and zoom buttons on the map.
     */
    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public void setMapCustomStylePath(String path) {
        customStylePath = path;
    }

    public void setMapCustomStyleEnable(boolean enable) {
        customStyleEnabled = enable && customStylePath != null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.setViewSize(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        float hitRadius = 24 * getResources().getDisplayMetrics().density;
        return map.onTouch(event, slop, hitRadius);
    }

    /** Adds the views of shown info windows as children and drops the others. */
    private void syncInfoWindows() {
        List<InfoWindow> shown = map.shownInfoWindows();
        List<View> wanted = new ArrayList<>();
        for (InfoWindow window : shown) {
            if (window.view != null) wanted.add(window.view);
        }
        for (View view : new ArrayList<>(infoWindowViews)) {
            if (!wanted.contains(view)) {
                removeView(view);
                infoWindowViews.remove(view);
            }
        }
        for (View view : wanted) {
            if (!infoWindowViews.contains(view)) {
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                infoWindowViews.add(view);
            }
        }
        requestLayout();
    }

    /** Each info window's bottom centre sits at its position, moved down by its yOffset. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (InfoWindow window : map.shownInfoWindows()) {
            View view = window.view;
            if (view == null || window.position == null || view.getParent() != this) continue;
            double[] p = map.toScreen(window.position);
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            int x = (int) Math.round(p[0]) - w / 2;
            int y = (int) Math.round(p[1]) + window.yOffset - h;
            view.layout(x, y, x + w, y + h);
        }
    }
}
