// Stand-in for the Baidu Map SDK's PoiSearch: no place database; a city search finds only the places added with addPlace
// (none unless a set-up adds them), otherwise it answers RESULT_NOT_FOUND.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Answers arrive on the main thread after the call returns, as the SDK's do; none after destroy. */
public class PoiSearch {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private static final List<PoiInfo> PLACES = new CopyOnWriteArrayList<>();

    /** Makes [place] findable: a search in a city its city name starts with, by a keyword in its name, address or tag. */
    public static void addPlace(PoiInfo place) {
        PLACES.add(place);
    }

    public static void clearPlaces() {
        PLACES.clear();
    }

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** False when the option lacks a city or keyword, as the SDK refuses such a search. */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (destroyed || option == null || option.city == null || option.keyword == null) return false;
        mainHandler.post(() -> {
            if (!destroyed && listener != null) {
                List<PoiInfo> found = new ArrayList<>();
                for (PoiInfo place : PLACES) {
                    if (found.size() < option.pageCapacity && place.city != null && place.city.startsWith(option.city)
                            && (contains(place.name, option.keyword) || contains(place.address, option.keyword) || contains(place.tag, option.keyword))) {
                        found.add(place);
                    }
                }
                listener.onGetPoiResult(found.isEmpty() ? new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null)
                        : new PoiResult(SearchResult.ERRORNO.NO_ERROR, found));
            }
        });
        return true;
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
