package app.time.weekend;

import java.time.DayOfWeek;

public final class DayOfWeekSwitchMap {
    /**
     * Each table maps a DayOfWeek ordinal to a case number, and any day not set stays 0.
     */
    public static final int[] $SwitchMap$j$$time$DayOfWeek = new int[DayOfWeek.values().length];
    public static final int[] $SwitchMap$j$$time$DayOfWeek$;
    public static final int[] $SwitchMap$j$$time$DayOfWeek$$;
    public static final int[] $SwitchMap$j$$time$DayOfWeek$$$;
    public static final int[] $SwitchMap$j$$time$DayOfWeek$$$$;

    static {
        $SwitchMap$j$$time$DayOfWeek[DayOfWeek.SATURDAY.ordinal()] = 1;
        $SwitchMap$j$$time$DayOfWeek$ = new int[DayOfWeek.values().length];
        $SwitchMap$j$$time$DayOfWeek$[DayOfWeek.SUNDAY.ordinal()] = 1;
        $SwitchMap$j$$time$DayOfWeek$$ = new int[DayOfWeek.values().length];
        $SwitchMap$j$$time$DayOfWeek$$[DayOfWeek.SATURDAY.ordinal()] = 1;
        $SwitchMap$j$$time$DayOfWeek$$$ = new int[DayOfWeek.values().length];
        $SwitchMap$j$$time$DayOfWeek$$$[DayOfWeek.SUNDAY.ordinal()] = 1;
        // This table alone separates both weekend days: SUNDAY is 1, SATURDAY is 2.
        $SwitchMap$j$$time$DayOfWeek$$$$ = new int[DayOfWeek.values().length];
        $SwitchMap$j$$time$DayOfWeek$$$$[DayOfWeek.SUNDAY.ordinal()] = 1;
        $SwitchMap$j$$time$DayOfWeek$$$$[DayOfWeek.SATURDAY.ordinal()] = 2;
    }
}
