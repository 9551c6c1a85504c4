/*
 * Builds the editable profile menu and uploads edits to it. Both public methods return a Flowable
 * that emits loading first, then one success or failure item. User info comes from UserCache when
 * present; otherwise it is fetched and written back to the cache. Uploading runs profile
 * validation first, then the edited user data is submitted.
 */
package menu.user

import app.paging.PagingBase
import app.resource.Resource
import app.rx.schedulers.downToBackThread
import app.data.cache.UserCache
import app.personal.profile.ProfileCheckerImpl
import app.personal.api.PersonalRepositoryImpl
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.UserInfoBean
import io.reactivex.Flowable
import io.reactivex.Maybe

class MenuRepository : PagingBase() {

    /**
     * Whichever branch supplies the UserInfoBean, it is turned into menu items by
     * ProfileCheckerImpl.
     */
    fun loadMenuList(): Flowable<Resource<List<MenuInfo>>> {
        val userData = UserCache.getUserInfo()

        // Use the cached user info if present, otherwise fetch it and cache the result
        val userDateSource = if (userData != null) {
            // Wraps the cached value so both branches give the same Maybe<UserInfoBean> type.
            Maybe.create<UserInfoBean> { emitter ->
                try {
                    emitter.onSuccess(userData)
                    emitter.onComplete()
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
        } else {
            // On a cache miss the fetch uses the cached userId, and the result is saved in
            // doOnSuccess before the menu items are built.
            PersonalRepositoryImpl.getInstance().getUserInfo(UserCache.userId)
                .doOnSuccess {
                    it.run {
                        // The identity card is cached only when the fetched info carries one.
                        if (realName != null) {
                            // The null check just above guards the !!, so a user info with no real
                            // name leaves realName and idCard untouched in the cache.
                            UserCache.realName = realName!!
                            identityCard?.let { UserCache.idCard = it }
                        }
                        // The info is saved whether or not a real name was present, so a later
                        // call can take the cached branch.
                        UserCache.saveUserInfo(this)
                    }
                }
        }
        // The chain is subscribed on the Android main thread, and any error along it becomes a
        // failure item instead of onError.
        return userDateSource.downToBackThread()
            .flatMap { ProfileCheckerImpl.getInstance().buildMenuItems(it) }
            .toFlowable()
            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map { Resource.success(it) }
            .onErrorReturn { Resource.failure(it) }
            .startWith(Resource.loading())
    }

    /**
     * The value produced by validation is ignored, and the upload is only subscribed once
     * validation succeeds. If validation errors, a failure item is emitted. If it completes empty,
     * only the loading item is emitted.
     */
    fun uploadMenu(list: List<MenuInfo>, userHeaderFilePath: String): Flowable<Resource<BaseHttpResultBean>> {
        return ProfileCheckerImpl.getInstance().validateProfile(list)
            .flatMap { uploadUserProfile(list, userHeaderFilePath) }
            .toFlowable()
            .map { Resource.success(it) }
            .onErrorReturn { Resource.failure(it) }
            .startWith(Resource.loading())
    }

    private fun uploadUserProfile(menu: List<MenuInfo>, userHeaderFilePath: String): Maybe<BaseHttpResultBean> {
        // The edited menu items are turned back into a user info object, which is submitted
        // together with the header image path.
        val userInfo = ProfileCheckerImpl.getInstance().buildUserInfo(menu)
        return PersonalRepositoryImpl.getInstance().submitEditUserData(userInfo, userHeaderFilePath)
    }
}
