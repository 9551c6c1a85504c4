// Stand-in for the Baidu Map SDK's IndoorRouteResult (a result type of the route planning callback).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class IndoorRouteResult extends SearchResult {
    public IndoorRouteResult(ERRORNO error) {
        super(error);
    }
}
