package app.paging

/**
 * Common base of the app's data sources and models: each subclass keeps its own paging state
 * (page, page size) next to the calls that use it.
 */
open class PagingBase
