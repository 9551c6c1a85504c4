// Stand-in for the Baidu Trace SDK's gap-filling mode enum.
package com.baidu.trace.api.track;

public enum SupplementMode {
    no_supplement,
    straight,
    driving,
    riding,
    walking
}
