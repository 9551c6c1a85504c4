/*
 * Wraps the local menu query for the tab list in a Flowable of Resource states: loading first,
 * then success with the list or failure with the error.
 */
package app.intercity.menu

import app.paging.PagingBase
import app.resource.Resource
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.moduleintercity.model.local.InterCityLocalDataSource
import io.reactivex.Flowable
import io.reactivex.functions.Function

/** 网约车点选 Tab 列表数据加载。 */
class MenuLoader : PagingBase() {

    /**
     * defSelectTab goes unchanged to getMenus, and onErrorReturn turns any error into a final
     * failure item, so subscribers never receive onError.
     */
    fun loadMenuList(defSelectTab: String = ""): Flowable<Resource<List<MenuInfo>>> {
        return InterCityLocalDataSource.getInstance()
            .getMenus(defSelectTab)
            .toFlowable()
            .map(MenuListMapper)
            .onErrorReturn(MenuErrorMapper)
            .startWith(Resource.loading())
    }

    private object MenuListMapper : Function<List<MenuInfo>, Resource<List<MenuInfo>>> {
        override fun apply(it: List<MenuInfo>) = Resource.success(it)
    }

    private object MenuErrorMapper : Function<Throwable, Resource<List<MenuInfo>>> {
        override fun apply(it: Throwable) = Resource.failure<List<MenuInfo>>(it)
    }
}
