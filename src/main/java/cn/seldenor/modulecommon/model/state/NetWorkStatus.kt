/*
 * Network states, split into usable connection types and two unusable states.
 */
package cn.seldenor.modulecommon.model.state

/**
 * 网络的可用状态
 *
 */
enum class NetWorkStatus {
    //可用
    WIFI,
    MOBILE,
    OTHER,
    //不可用
    NONE,
    DISCONNECT
}
