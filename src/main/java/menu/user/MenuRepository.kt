package menu.user

import app.paging.PagingBase
import app.resource.Resource
import app.modules.base.utils.ext.rx.downToBackThread
import app.data.cache.UserCache
import app.modules.personal.data.local.PersonalLocalDataSource
import app.modules.personal.data.remote.PersonalRemoteDataSource
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.UserInfoBean
import s1.b.j
import s1.b.q

class MenuRepository : PagingBase() {

    fun loadMenuList(): j<Resource<List<MenuInfo>>> {
        // Read once per call; cache writes made later in this call don't change which branch is
        // taken.
        val userData = UserCache.getUserInfo()

        // Use the cached user info if present, otherwise fetch it and cache the result
        val userDateSource = if (userData != null) {
            // Wraps the cached value so both branches give the same q<UserInfoBean> type.
            q.E<UserInfoBean> { emitter ->
                try {
                    emitter.onSuccess(userData)
                    emitter.onComplete()
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        } else {
            PersonalRemoteDataSource.getInstance().getUserInfo(UserCache.getUserId())
                .V {
                    it.run {
                        // If realName is set but identityCard is null, the !! throws, and
                        // saveUserInfo below is skipped.
                        if (realName != null) {
                            UserCache.setRealName(realName!!)
                            UserCache.setIdCard(identityCard!!)
                        }
                        // Saved even without a real name, so later calls find cached info and skip
                        // the network request.
                        UserCache.saveUserInfo(this)
                    }
                }
        }
        return userDateSource.downToBackThread()
            .b0 { PersonalLocalDataSource.getInstance().buildMenuItems(it) }
            .E1()
            .g6(s1.b.q0.d.a.c())
            .K3 { Resource.success(it) }
            .C4 { Resource.failure(it) }
            .b6(Resource.loading())
    }

    fun uploadMenu(list: List<MenuInfo>, userHeaderFilePath: String): j<Resource<BaseHttpResultBean>> {
        return PersonalLocalDataSource.getInstance().validateProfile(list)
            .b0 { uploadUserProfile(list, userHeaderFilePath) }
            .E1()
            .K3 { Resource.success(it) }
            .C4 { Resource.failure(it) }
            .b6(Resource.loading())
    }

    private fun uploadUserProfile(menu: List<MenuInfo>, userHeaderFilePath: String): q<BaseHttpResultBean> {
        val userInfo = PersonalLocalDataSource.getInstance().buildUserInfo(menu)
        return PersonalRemoteDataSource.getInstance().submitEditUserData(userInfo, userHeaderFilePath)
    }
}
