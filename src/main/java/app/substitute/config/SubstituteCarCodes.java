/*
 * Public int constants from 0 to 16, where every constant's value equals its name's number.
 */
package app.substitute.config;

public class SubstituteCarCodes {
    // Numeric codes 0 to 16; some are assigned in the static block below.
    public static final int VALUE_0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2;
    public static final int VALUE_3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_5;
    public static final int VALUE_6 = 6;
    public static final int VALUE_7;
    public static final int VALUE_8 = 8;
    public static final int VALUE_9;
    public static final int VALUE_10 = 10;
    public static final int VALUE_11 = 11;
    public static final int VALUE_12 = 12;
    public static final int VALUE_13 = 13;
    public static final int VALUE_14;
    public static final int VALUE_15;
    public static final int VALUE_16 = 16;

    static {
        // Each blank final must be assigned exactly once in this block; because they are not
        // compile-time constants, callers read them at run time once this class initializes, while
        // the initialized fields get inlined at compile time.
        VALUE_0 = 0;
        VALUE_2 = 2;
        VALUE_3 = 3;
        VALUE_5 = 5;
        VALUE_7 = 7;
        VALUE_9 = 9;
        VALUE_14 = 14;
        VALUE_15 = 15;
    }
}
