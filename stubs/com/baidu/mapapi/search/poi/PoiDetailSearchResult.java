// Stand-in for the Baidu Map SDK's PoiDetailSearchResult (a result type of the POI search callback).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
    public PoiDetailSearchResult(ERRORNO error) {
        super(error);
    }
}
