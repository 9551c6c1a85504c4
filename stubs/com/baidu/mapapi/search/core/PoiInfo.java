// Stand-in for the Baidu Map SDK's PoiInfo: one place in a search result.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String uid;
    public String name;
    public String address;
    public String province;
    public String city;
    public String area;
    public String tag;
    public LatLng location;
}
