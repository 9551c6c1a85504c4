/*
 * An empty paging model that adds nothing to PagingBase.
 */
package app.intercity.fence

import app.paging.PagingBase

internal class FenceBaseModel : PagingBase()
