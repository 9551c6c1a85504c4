// Stand-in for the Baidu Map SDK's BikingRouteResult (a result type of the route planning callback).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
    public BikingRouteResult(ERRORNO error) {
        super(error);
    }
}
