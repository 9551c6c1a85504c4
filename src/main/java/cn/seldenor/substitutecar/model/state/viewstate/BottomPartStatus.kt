/*
 * Enum with two constants, WaitReceiver and UnderwayOrder, for a bottom view part's state.
 */
package cn.seldenor.substitutecar.model.state.viewstate

enum class BottomPartStatus {
    WaitReceiver,
    UnderwayOrder;
}
