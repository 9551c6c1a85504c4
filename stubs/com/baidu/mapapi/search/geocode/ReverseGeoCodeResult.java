// Stand-in for the Baidu Map SDK's ReverseGeoCodeResult: what lies at a position.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    private final LatLng location;
    private final String address;
    private final int adcode;
    private final int cityCode;
    private final List<PoiInfo> poiList;

    public ReverseGeoCodeResult(ERRORNO error, LatLng location, String address, int adcode, int cityCode,
                                List<PoiInfo> poiList) {
        super(error);
        this.location = location;
        this.address = address;
        this.adcode = adcode;
        this.cityCode = cityCode;
        this.poiList = poiList;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public int getAdcode() {
        return adcode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
