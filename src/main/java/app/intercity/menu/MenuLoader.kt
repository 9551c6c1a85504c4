package app.intercity.menu

import app.paging.PagingBase
import app.resource.Resource
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.moduleintercity.model.local.InterCityLocalDataSource
import s1.b.j
import s1.b.u0.o

/** 网约车点选 Tab 列表数据加载。 */
class MenuLoader : PagingBase() {

    /**
     * defSelectTab is passed to getMenus unchanged. When the caller omits it, the empty string is
     * passed.
     */
    fun loadMenuList(defSelectTab: String = ""): j<Resource<List<MenuInfo>>> {
        return InterCityLocalDataSource.getInstance()
            .getMenus(defSelectTab)
            .E1()
            .K3(MenuListMapper)
            .C4(MenuErrorMapper)
            .b6(Resource.loading())
    }

    private object MenuListMapper : o<List<MenuInfo>, Resource<List<MenuInfo>>> {
        /**
         * An empty list still becomes Resource.success, not a failure.
         */
        override fun apply(it: List<MenuInfo>) = Resource.success(it)
    }

    private object MenuErrorMapper : o<Throwable, Resource<List<MenuInfo>>> {
        override fun apply(it: Throwable) = Resource.failure(it)
    }
}
