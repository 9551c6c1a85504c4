// Stand-in for the Baidu Trace SDK's coordinate type enum.
package com.baidu.trace.model;

public enum CoordType {
    wgs84,
    gcj02,
    bd09ll
}
