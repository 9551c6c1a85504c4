/*
 * Lookup table from SlideTransitionSet.Direction ordinal to a case number for switch statements:
 * LEFT_IN_OUT gives 1, TOP_IN_OUT 2 and RIGHT_IN_OUT 3.
 */
package app.transition;

import cn.seldenor.baselibrary.tools.transition.SlideTransitionSet;

public final class TransitionDirectionMap {
    /**
     * Sized to the number of Direction constants, so every ordinal is a valid index, and constants
     * not set below read 0.
     */
    public static final int[] $SwitchMap$cn$seldenor$baselibrary$tools$transition$SlideTransitionSet$Direction = new int[SlideTransitionSet.Direction.values().length];

    static {
        $SwitchMap$cn$seldenor$baselibrary$tools$transition$SlideTransitionSet$Direction[SlideTransitionSet.Direction.LEFT_IN_OUT.ordinal()] = 1;
        $SwitchMap$cn$seldenor$baselibrary$tools$transition$SlideTransitionSet$Direction[SlideTransitionSet.Direction.TOP_IN_OUT.ordinal()] = 2;
        $SwitchMap$cn$seldenor$baselibrary$tools$transition$SlideTransitionSet$Direction[SlideTransitionSet.Direction.RIGHT_IN_OUT.ordinal()] = 3;
    }
}
