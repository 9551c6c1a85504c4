/*
 * Static lookup tables map a java.time.DayOfWeek to a small integer through its ordinal, where
 * MONDAY is 0 and SUNDAY is 6. Only the weekend days are given values, and each weekday reads 0 in
 * every table.
 */
package app.rentcar.time;

import java.time.DayOfWeek;

public final class DayOfWeekSwitchMap {

  /**
   * Arrays indexed by ordinals of {@link DayOfWeek}. Unmapped entries have a value of 0.
   */
  public static final int[] dayOfWeek = new int[DayOfWeek.values().length];
  public static final int[] saturdaySwitch;
  public static final int[] sundaySwitch;
  public static final int[] saturdaySwitchSecond;
  public static final int[] sundaySwitchSecond;
  public static final int[] weekendSwitch;

  static {
    // Worked example: SATURDAY has ordinal 5, so dayOfWeek[5] is 1; SUNDAY has ordinal 6, so
    // dayOfWeek[6] is 2; MONDAY reads dayOfWeek[0], which is 0.
    dayOfWeek[DayOfWeek.SATURDAY.ordinal()] = 1;
    dayOfWeek[DayOfWeek.SUNDAY.ordinal()] = 2;
    // Each single-day table marks only its own day with 1, and the other six slots stay 0.
    saturdaySwitch = new int[DayOfWeek.values().length];
    saturdaySwitch[DayOfWeek.SATURDAY.ordinal()] = 1;
    sundaySwitch = new int[DayOfWeek.values().length];
    sundaySwitch[DayOfWeek.SUNDAY.ordinal()] = 1;
    saturdaySwitchSecond = new int[DayOfWeek.values().length];
    saturdaySwitchSecond[DayOfWeek.SATURDAY.ordinal()] = 1;
    sundaySwitchSecond = new int[DayOfWeek.values().length];
    sundaySwitchSecond[DayOfWeek.SUNDAY.ordinal()] = 1;
    // This table reverses the weekend order of dayOfWeek: SUNDAY reads 1 and SATURDAY reads 2.
    weekendSwitch = new int[DayOfWeek.values().length];
    weekendSwitch[DayOfWeek.SUNDAY.ordinal()] = 1;
    weekendSwitch[DayOfWeek.SATURDAY.ordinal()] = 2;
  }
}
