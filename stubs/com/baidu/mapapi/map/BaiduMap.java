// Stand-in for the Baidu Map SDK's BaiduMap: keeps overlays, info windows and the camera in memory (no tiles are drawn).
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The camera uses the Web Mercator projection: at zoom z the world is 256 * 2^z pixels wide and
 * the target sits at the window centre. Status listeners hear of every camera change on the main
 * thread, as the SDK reports them.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private static final float MIN_ZOOM = 4f;
    private static final float MAX_ZOOM = 21f;
    private static final double TILE = 256.0;

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Overlays may be added and moved from any thread, as the SDK allows; the view follows on the main thread. */
    private final List<Overlay> overlays = new CopyOnWriteArrayList<>();
    private final List<InfoWindow> mapInfoWindows = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final Runnable onChanged;

    /** Starts over the position the location stand-in reports (system properties), else 0,0. */
    private LatLng target = new LatLng(Double.parseDouble(System.getProperty("baidu.location.latitude", "0")),
            Double.parseDouble(System.getProperty("baidu.location.longitude", "0")));
    private float zoom = 12f;
    /**
     * Nothing in this stub ever changes rotate or overlook, so both stay 0, while the SDK changes
     * them through rotate and tilt gestures.
     */
    private float rotate;
    private float overlook;
    private int viewWidth;
    private int viewHeight;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;

    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapTouchListener touchListener;

    private float lastTouchX;
    private float lastTouchY;
    private float downX;
    private float downY;
    private boolean dragging;

    /** onChanged is run whenever what the view shows (info windows, camera) changes. */
    BaiduMap(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        overlaysChanged();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
        overlaysChanged();
    }

    /** Removes every overlay and info window. */
    public void clear() {
        for (Overlay overlay : new ArrayList<>(overlays)) {
            if (overlay instanceof Marker) ((Marker) overlay).infoWindow = null;
            overlay.map = null;
            overlay.removed = true;
        }
        overlays.clear();
        mapInfoWindows.clear();
        overlaysChanged();
    }

    /** The markers on the map whose position lies inside bounds. */
    public List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> inside = new ArrayList<>();
        for (Overlay overlay : overlays) {
            LatLng p = overlay instanceof Marker ? ((Marker) overlay).getPosition() : null;
            if (p != null && bounds.northeast != null && p.latitude >= bounds.southwest.latitude && p.latitude <= bounds.northeast.latitude
                    && p.longitude >= bounds.southwest.longitude && p.longitude <= bounds.northeast.longitude) inside.add((Marker) overlay);
        }
        return inside;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        mapInfoWindows.clear();
        mapInfoWindows.add(infoWindow);
        overlaysChanged();
    }

    /** Hides the map's info window and those of all markers. */
    public void hideInfoWindow() {
        mapInfoWindows.clear();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) ((Marker) overlay).infoWindow = null;
        }
        overlaysChanged();
    }

    /** Stand-in helper for MapView: every info window now shown, the map's own first. */
    List<InfoWindow> shownInfoWindows() {
        List<InfoWindow> shown = new ArrayList<>(mapInfoWindows);
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker && overlay.visible && ((Marker) overlay).infoWindow != null) {
                shown.add(((Marker) overlay).infoWindow);
            }
        }
        return shown;
    }

    void overlaysChanged() {
        if (onChanged == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) onChanged.run();
        else mainHandler.post(onChanged);
    }

    public void setMapStatus(MapStatusUpdate update) {
        apply(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    /** The stand-in moves at once; listeners still hear start, change and finish. */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        apply(update, OnMapStatusChangeListener.REASON_API_ANIMATION);
    }

    public MapStatus getMapStatus() {
        WinRound winRound = new WinRound();
        winRound.right = viewWidth;
        winRound.bottom = viewHeight;
        LatLngBounds bound = new LatLngBounds.Builder()
                .include(fromScreen(0, 0))
                .include(fromScreen(viewWidth, viewHeight))
                .build();
        return new MapStatus(rotate, target, overlook, zoom, new Point(viewWidth / 2, viewHeight / 2), bound, winRound);
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    /**
     * This stub only records the flag and draws no traffic layer, unlike the SDK, which shows live
     * traffic on the map when it is enabled.
     */
    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public int getMapType() {
        return mapType;
    }

    /**
     * The type is only stored here, since this stub draws no tiles; in the SDK, changing the type
     * switches what the map shows, such as the satellite view.
     */
    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    void saveCamera(android.os.Bundle out) {
        out.putDouble("baidu_map_latitude", target.latitude);
        out.putDouble("baidu_map_longitude", target.longitude);
        out.putFloat("baidu_map_zoom", zoom);
    }

    void restoreCamera(android.os.Bundle in) {
        if (!in.containsKey("baidu_map_latitude")) return;
        target = new LatLng(in.getDouble("baidu_map_latitude"), in.getDouble("baidu_map_longitude"));
        zoom = in.getFloat("baidu_map_zoom", zoom);
    }

    void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        overlaysChanged();
    }

    private void apply(MapStatusUpdate update, int reason) {
        final MapStatus before = getMapStatus();
        if (update.zoom != null) zoom = clampZoom(update.zoom);
        if (update.target != null) target = update.target;
        if (update.bounds != null && update.bounds.northeast != null) fitBounds(update);
        final MapStatus after = getMapStatus();
        overlaysChanged();
        notifyStatus(before, after, reason, true);
    }

    private void notifyStatus(MapStatus start, MapStatus now, int reason, boolean finish) {
        final OnMapStatusChangeListener listener = statusListener;
        if (listener == null) return;
        mainHandler.post(() -> {
            if (start != null) {
                listener.onMapStatusChangeStart(start);
                listener.onMapStatusChangeStart(start, reason);
            }
            listener.onMapStatusChange(now);
            if (finish) listener.onMapStatusChangeFinish(now);
        });
    }

    private void fitBounds(MapStatusUpdate update) {
        LatLngBounds bounds = update.bounds;
        int areaWidth = update.fitWidth > 0 ? update.fitWidth : viewWidth - update.paddingLeft - update.paddingRight;
        int areaHeight = update.fitHeight > 0 ? update.fitHeight : viewHeight - update.paddingTop - update.paddingBottom;
        double spanX = Math.abs(worldX(bounds.northeast.longitude) - worldX(bounds.southwest.longitude)) * TILE;
        double spanY = Math.abs(worldY(bounds.southwest.latitude) - worldY(bounds.northeast.latitude)) * TILE;
        if (areaWidth > 0 && areaHeight > 0) {
            double zoomX = spanX > 0 ? log2(areaWidth / spanX) : MAX_ZOOM;
            double zoomY = spanY > 0 ? log2(areaHeight / spanY) : MAX_ZOOM;
            zoom = clampZoom((float) Math.min(zoomX, zoomY));
        }
        // The bounds' centre goes to the centre of the padded area.
        double scale = TILE * Math.pow(2, zoom);
        LatLng center = bounds.getCenter();
        double shiftX = (update.paddingLeft - update.paddingRight) / 2.0;
        double shiftY = (update.paddingTop - update.paddingBottom) / 2.0;
        double px = worldX(center.longitude) * scale - shiftX;
        double py = worldY(center.latitude) * scale - shiftY;
        target = new LatLng(latitudeOf(py / scale), longitudeOf(px / scale));
    }

    LatLng fromScreen(double x, double y) {
        double scale = TILE * Math.pow(2, zoom);
        double px = worldX(target.longitude) * scale + (x - viewWidth / 2.0);
        double py = worldY(target.latitude) * scale + (y - viewHeight / 2.0);
        return new LatLng(latitudeOf(py / scale), longitudeOf(px / scale));
    }

    double[] toScreen(LatLng latLng) {
        double scale = TILE * Math.pow(2, zoom);
        double x = (worldX(latLng.longitude) - worldX(target.longitude)) * scale + viewWidth / 2.0;
        double y = (worldY(latLng.latitude) - worldY(target.latitude)) * scale + viewHeight / 2.0;
        return new double[]{x, y};
    }

    /** Touches from the MapView: dragging pans the camera, a tap on a marker reports a marker click. */
    boolean onTouch(MotionEvent event, float touchSlop, float markerHitRadius) {
        if (touchListener != null) touchListener.onTouch(event);
        // Only single-pointer drags and taps are handled here; pinch, double-tap and two-finger
        // gestures do nothing in this stub, whereas the SDK turns them into zoom, rotation and
        // tilt changes.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastTouchX = event.getX();
                downY = lastTouchY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!uiSettings.isScrollGesturesEnabled()) return true;
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) < touchSlop) return true;
                MapStatus start = dragging ? null : getMapStatus();
                dragging = true;
                target = fromScreen(viewWidth / 2.0 - (event.getX() - lastTouchX), viewHeight / 2.0 - (event.getY() - lastTouchY));
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                overlaysChanged();
                notifyStatus(start, getMapStatus(), OnMapStatusChangeListener.REASON_GESTURE, false);
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    notifyStatus(null, getMapStatus(), OnMapStatusChangeListener.REASON_GESTURE, true);
                } else if (markerClickListener != null) {
                    Marker hit = markerAt(event.getX(), event.getY(), markerHitRadius);
                    if (hit != null) markerClickListener.onMarkerClick(hit);
                }
                return true;
            default:
                return true;
        }
    }

    /** The top-most visible marker whose icon covers the point, or within radius of its position when it has no icon. */
    private Marker markerAt(float x, float y, float radius) {
        Marker best = null;
        for (Overlay overlay : overlays) {
            if (!(overlay instanceof Marker) || !overlay.visible) continue;
            Marker marker = (Marker) overlay;
            LatLng position = marker.getPosition();
            if (position == null) continue;
            double[] p = toScreen(position);
            boolean inside;
            if (marker.icon != null) {
                double w = marker.icon.bitmap.getWidth() * marker.scaleX;
                double h = marker.icon.bitmap.getHeight() * marker.scaleY;
                double left = p[0] - w * marker.anchorX;
                double top = p[1] - h * marker.anchorY;
                inside = x >= left && x <= left + w && y >= top && y <= top + h;
            } else {
                inside = Math.hypot(x - p[0], y - p[1]) <= radius;
            }
            if (inside && (best == null || marker.zIndex >= best.zIndex)) best = marker;
        }
        return best;
    }

    private static float clampZoom(float z) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double worldY(double latitude) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double longitudeOf(double worldX) {
        return worldX * 360.0 - 180.0;
    }

    private static double latitudeOf(double worldY) {
        double n = Math.PI - 2.0 * Math.PI * worldY;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}
