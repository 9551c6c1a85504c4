// Stand-in for the Baidu Trace SDK's result order enum.
package com.baidu.trace.model;

public enum SortType {
    asc,
    desc
}
