/*
 * Holds map state shared by subclasses: a fixed default zoom plus mutable zoom limits and location
 * and tracking flags.
 */
package cn.seldenor.libmap.viewmodel

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel

/**
 * 地图基础viewModel
 */
abstract class BaseMapViewModel : BaseViewModel() {

  val defaultZoom = 18.5f

  var zoomLevel = 0

  var minZoom = 0

  var locationReady = false

  var trackingEnabled = false

}
