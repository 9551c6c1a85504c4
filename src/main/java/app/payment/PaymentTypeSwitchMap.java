/*
 * Lookup table from PaymentType ordinal to a small case number for switch statements: WX_PAY gives
 * 1, ALI_PAY 2 and BALANCE_PAY 3, and any other constant reads 0.
 */
package app.payment;

import cn.seldenor.modulecommon.constant.PaymentType;

public final class PaymentTypeSwitchMap {
    public static final int[] $SwitchMap$cn$seldenor$modulecommon$constant$PaymentType = new int[PaymentType.values().length];

    static {
        $SwitchMap$cn$seldenor$modulecommon$constant$PaymentType[PaymentType.WX_PAY.ordinal()] = 1;
        $SwitchMap$cn$seldenor$modulecommon$constant$PaymentType[PaymentType.ALI_PAY.ordinal()] = 2;
        $SwitchMap$cn$seldenor$modulecommon$constant$PaymentType[PaymentType.BALANCE_PAY.ordinal()] = 3;
    }
}
