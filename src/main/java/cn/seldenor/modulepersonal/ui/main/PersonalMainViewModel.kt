/*
 * Holds the personal screen's state: observable fields for the user, nickname and avatar, the
 * fixed menu list, and a loading flag. loadUserInfo subscribes to UserInfoRepository and sets the
 * flag true while the stream reports Idle or Loading. On Success it copies the bean into the
 * fields and writes it to UserCache. userInfo is seeded from that same cache at construction, so
 * the last saved user shows before any load finishes. Nothing is fetched until a caller runs
 * loadUserInfo.
 */
package cn.seldenor.modulepersonal.ui.main

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.modulecommon.model.bean.UserInfoBean
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.PersonalItemBean

import app.resource.Resource
import app.data.cache.UserCache
import personal.userinfo.UserInfoRepository

import com.uber.autodispose.AutoDispose

class PersonalMainViewModel : BaseViewModel() {

    /**
     * Created on the first loadUserInfo call, not at construction.
     */
    private val dataRepo by lazy(LazyThreadSafetyMode.NONE) { UserInfoRepository() }

    val avatarResId: ObservableField<Int> = ObservableField(R.mipmap.user_img)

    /**
     * Falls back to an empty UserInfoBean when the cache holds no user, so bindings never see null
     * here.
     */
    val userInfo = ObservableField(UserCache.getUserInfo() ?: UserInfoBean())
    /**
     * nickname and avatar start null and are set only by a successful load.
     */
    val nickname = ObservableField<String>()
    val avatar = ObservableField<String>()

    /**
     * List order is display order: 17, 18, 24, 19, 20, 21, 277. The fragment switches on these
     * ids, so changing an id here means changing the matching branch there.
     */
    val mPersonalList: List<PersonalItemBean> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
                PersonalItemBean(
                        17,
                        R.mipmap.personal_stroke,
                        getString(R.string.personal_stroke)
                ),
                PersonalItemBean(
                        18,
                        R.mipmap.personal_wallet,
                        getString(R.string.personal_wallet)
                ),
                PersonalItemBean(
                    24,
                    R.mipmap.personal_coupons,
                    getString(R.string.personal_my_discounts)
                ),
                PersonalItemBean(
                        19,
                        R.mipmap.personal_safety,
                        getString(R.string.personal_safety_setting)
                ),
                PersonalItemBean(
                        20,
                        R.mipmap.personal_kefu,
                        getString(R.string.personal_customer_service)
                ),
                PersonalItemBean(
                        21,
                        R.mipmap.personal_set,
                        getString(R.string.personal_setting)
                ),
        PersonalItemBean(
            277,
            R.mipmap.icon_reward,
            getString(
                R.string.personal_award
            )
        )
        )
    }

    fun loadUserInfo() {
        // AutoDispose ties the subscription to this view model's scope.
        dataRepo.loadUserInfo()
                .`as`(AutoDispose.autoDisposable<Resource<UserInfoBean>>(this))
                .subscribe { resource ->
                    resource?.also {
                        // Null emissions are skipped by the safe call above, and the branches
                        // cover Idle, Loading, Success and Failure.
                        when (it) {
                            is Resource.Idle, is Resource.Loading -> _loading.value = true
                            is Resource.Success -> {
                                _loading.value = false
                                userInfo.set(it.data)
                                nickname.set(it.data.nickname)
                                avatar.set(it.data.avatar)
                                // realName is cached only when the response carries a real name,
                                // and idCard only when it carries an identity card. Otherwise the
                                // earlier cached values stay.
                                it.data.realName?.also { name ->
                                    UserCache.realName = name
                                    it.data.identityCard?.let { card -> UserCache.idCard = card }
                                }
                                // Saving the whole bean lets the next PersonalMainViewModel seed
                                // userInfo from the cache when it is created.
                                UserCache.saveUserInfo(it.data)
                            }
                            is Resource.Failure -> {
                                // Failure only clears the flag; the fields keep whatever the last
                                // success or the cache put there.
                                _loading.value = false
                            }
                        }
                    }
                }
    }

    fun getLoading(): LiveData<Boolean> = _loading
    /**
     * Starts false. Only loadUserInfo writes it, and getLoading exposes it read-only.
     */
    private val _loading = MutableLiveData(false)

}
