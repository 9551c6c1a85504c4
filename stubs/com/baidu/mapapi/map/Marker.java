// Stand-in for the Baidu Map SDK's Marker: an icon at a position, with an optional attached InfoWindow.
package com.baidu.mapapi.map;

import android.animation.ValueAnimator;
import android.graphics.Point;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.animation.Transformation;
import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    float anchorX = 0.5f;
    float anchorY = 1f;
    float rotate;
    float alpha = 1f;
    float scaleX = 1f;
    float scaleY = 1f;
    Point fixedScreenPosition;
    InfoWindow infoWindow;
    private Animation animation;

    Marker() {
    }

    /** A marker pinned to a screen point reports the coordinates under that point. */
    public LatLng getPosition() {
        if (fixedScreenPosition != null && map != null) return map.fromScreen(fixedScreenPosition.x, fixedScreenPosition.y);
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        fixedScreenPosition = null;
        if (map != null) map.overlaysChanged();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    /** True while an info window is attached and shown. */
    public boolean isInfoWindowEnabled() {
        return infoWindow != null;
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        if (map != null) map.overlaysChanged();
    }

    /** Same as showInfoWindow: the stand-in has no move animation. */
    public void showSmoothMoveInfoWindow(InfoWindow window) {
        showInfoWindow(window);
    }

    public void hideInfoWindow() {
        infoWindow = null;
        if (map != null) map.overlaysChanged();
    }

    public void updateInfoWindowPosition(LatLng latLng) {
        if (infoWindow == null) return;
        infoWindow.position = latLng;
        if (map != null) map.overlaysChanged();
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Runs a Transformation: the marker follows its screen points, then rests on the last one. */
    public void startAnimation() {
        if (!(animation instanceof Transformation) || map == null) return;
        final Transformation transformation = (Transformation) animation;
        final BaiduMap owner = map;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(transformation.getDuration());
        if (transformation.getInterpolator() != null) animator.setInterpolator(transformation.getInterpolator());
        animator.addUpdateListener(a -> {
            Point point = transformation.pointAt((Float) a.getAnimatedValue());
            if (point != null && !removed) setPosition(owner.fromScreen(point.x, point.y));
        });
        animator.start();
    }

    @Override
    public void remove() {
        infoWindow = null;
        super.remove();
    }
}
