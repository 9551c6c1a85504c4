/*
 * Static lookup tables map an OrderEvaluateRankType to a small integer through its ordinal. Both
 * tables hold the same mapping: LEVEL_FOUR reads 1, LEVEL_FIVE reads 2, and every other constant
 * reads 0.
 */
package app.rentcar.evaluate2;

import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType;

public final class RankTypeLegacySwitchMap {

  /**
   * Arrays indexed by ordinals of {@link OrderEvaluateRankType}. Unmapped entries have a value of 0.
   */
  public static final int[] rankType = new int[OrderEvaluateRankType.values().length];
  public static final int[] rankTypeSecondSwitch;

  static {
    rankType[OrderEvaluateRankType.LEVEL_FOUR.ordinal()] = 1;
    rankType[OrderEvaluateRankType.LEVEL_FIVE.ordinal()] = 2;
    // Sizing from values().length gives every enum constant a slot, so no ordinal lookup can go
    // out of bounds.
    rankTypeSecondSwitch = new int[OrderEvaluateRankType.values().length];
    rankTypeSecondSwitch[OrderEvaluateRankType.LEVEL_FOUR.ordinal()] = 1;
    rankTypeSecondSwitch[OrderEvaluateRankType.LEVEL_FIVE.ordinal()] = 2;
  }
}
