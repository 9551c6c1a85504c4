// Stand-in for the Baidu Map SDK's MassTransitRouteResult (a result type of the route planning callback).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
    public MassTransitRouteResult(ERRORNO error) {
        super(error);
    }
}
