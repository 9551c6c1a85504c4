// Stand-in for the Baidu Map SDK's PoiDetailResult (a result type of the POI search callback).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
    public PoiDetailResult(ERRORNO error) {
        super(error);
    }
}
