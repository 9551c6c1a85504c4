// Stand-in for the Baidu Map SDK's TransitRouteResult (a result type of the route planning callback).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {
    public TransitRouteResult(ERRORNO error) {
        super(error);
    }
}
