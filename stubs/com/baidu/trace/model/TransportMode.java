// Stand-in for the Baidu Trace SDK's transport mode enum.
package com.baidu.trace.model;

public enum TransportMode {
    auto,
    driving,
    riding,
    walking
}
