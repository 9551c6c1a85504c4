/*
 * Declares an abstract navigation map fragment with no members of its own.
 */
package cn.seldenor.modulemapsdk.ui

import cn.seldenor.libmap.ui.AbstractNaviMapFragment

abstract class BaseBDNaviMapFragment : AbstractNaviMapFragment()
