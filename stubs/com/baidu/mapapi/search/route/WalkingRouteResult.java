// Stand-in for the Baidu Map SDK's WalkingRouteResult (a result type of the route planning callback).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class WalkingRouteResult extends SearchResult {
    public WalkingRouteResult(ERRORNO error) {
        super(error);
    }
}
