/*
 * Abstract presenter that adds no members of its own to PagingBase.
 */
package app.map.base2

import app.paging.PagingBase

abstract class MapPresenter : PagingBase()
