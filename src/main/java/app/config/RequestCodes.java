/*
 * Integer request codes from 0 to 16, one constant per value, with KIND_NONE as 0 and each
 * following name matching its number.
 */
package app.config;

public class RequestCodes {

    /**
     * The values run in unbroken steps of one, so every constant's value equals its spelled-out
     * number.
     */
    public static final int KIND_NONE = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    public static final int KIND_FOUR = 4;
    public static final int KIND_FIVE = 5;
    public static final int KIND_SIX = 6;
    public static final int KIND_SEVEN = 7;
    public static final int KIND_EIGHT = 8;
    public static final int KIND_NINE = 9;
    public static final int KIND_TEN = 10;
    public static final int KIND_ELEVEN = 11;
    public static final int KIND_TWELVE = 12;
    public static final int KIND_THIRTEEN = 13;
    public static final int KIND_FOURTEEN = 14;
    public static final int KIND_FIFTEEN = 15;
    public static final int KIND_SIXTEEN = 16;
}
