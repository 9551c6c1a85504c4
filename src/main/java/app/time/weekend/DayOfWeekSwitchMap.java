/*
 * Five tables indexed by DayOfWeek ordinal, each seven entries long and zero everywhere except the
 * weekend days set in the static block. They map a day to a case number for switch statements.
 */
package app.time.weekend;

import java.time.DayOfWeek;

public final class DayOfWeekSwitchMap {
    public static final int[] saturdaySwitch = new int[DayOfWeek.values().length];
    public static final int[] sundaySwitch;
    public static final int[] saturdaySwitchSecond;
    public static final int[] sundaySwitchSecond;
    public static final int[] weekendSwitch;

    static {
        saturdaySwitch[DayOfWeek.SATURDAY.ordinal()] = 1;
        // The tables after the first are blank finals and must each be assigned exactly once in
        // this block.
        sundaySwitch = new int[DayOfWeek.values().length];
        sundaySwitch[DayOfWeek.SUNDAY.ordinal()] = 1;
        saturdaySwitchSecond = new int[DayOfWeek.values().length];
        saturdaySwitchSecond[DayOfWeek.SATURDAY.ordinal()] = 1;
        sundaySwitchSecond = new int[DayOfWeek.values().length];
        sundaySwitchSecond[DayOfWeek.SUNDAY.ordinal()] = 1;
        weekendSwitch = new int[DayOfWeek.values().length];
        // Here two days get different numbers. With MONDAY at ordinal 0, SUNDAY (6) reads 1,
        // SATURDAY (5) reads 2 and weekdays read 0.
        weekendSwitch[DayOfWeek.SUNDAY.ordinal()] = 1;
        weekendSwitch[DayOfWeek.SATURDAY.ordinal()] = 2;
    }
}
