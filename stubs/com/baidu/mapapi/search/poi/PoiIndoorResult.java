// Stand-in for the Baidu Map SDK's PoiIndoorResult (a result type of the POI search callback).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
    public PoiIndoorResult(ERRORNO error) {
        super(error);
    }
}
