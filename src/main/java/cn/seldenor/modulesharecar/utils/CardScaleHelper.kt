package cn.seldenor.modulesharecar.utils

/**
 * Scales the cards of the horizontal car list of a branch around the one in the middle. The
 * branch car screen keeps a slot for it and leaves it unset, so the cards show at full size.
 */
class CardScaleHelper
