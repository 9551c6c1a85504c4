package app.rentcar.evaluate;

import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType;

/**
 * LEVEL_ONE to LEVEL_FOUR read 1 to 4, and every other rank type reads 0, so a valid constant
 * never indexes out of range.
 */
public final class RankTypeSwitchMap {

  /**
   * Array indexed by ordinals of {@link OrderEvaluateRankType}. Unmapped entries have a value of 0.
   */
  public static final int[] rankTypeLevel = new int[OrderEvaluateRankType.values().length];

  static {
    rankTypeLevel[OrderEvaluateRankType.LEVEL_ONE.ordinal()] = 1;
    rankTypeLevel[OrderEvaluateRankType.LEVEL_TWO.ordinal()] = 2;
    rankTypeLevel[OrderEvaluateRankType.LEVEL_THREE.ordinal()] = 3;
    rankTypeLevel[OrderEvaluateRankType.LEVEL_FOUR.ordinal()] = 4;
  }
}
