/*
 * Holds the state of the profile-editing screen. Each private MutableLiveData is exposed as
 * read-only LiveData. The profession menu is built once, when the view model is created.
 * Selections and edit success are wrapped in Event. fileName and photoUrl are plain fields that
 * the activity reads and writes during the photo and crop flow.
 */
package cn.seldenor.modulepersonal.ui.userinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulepersonal.R

class UserInfoCenterViewModel : BaseViewModel() {

    private val filePathData = MutableLiveData("")
    /**
     * The list is built during construction, with one MenuInfo per string-array entry and only its
     * name set.
     */
    private val menuListData = MutableLiveData(buildProfessionList())
    private val selectedItemData = MutableLiveData<Event<String>>()
    private val editSuccessData = MutableLiveData<Event<String>>()

    val filePath: LiveData<String> = filePathData

    val menuList: LiveData<List<MenuInfo>> = menuListData

    val selectedItem: LiveData<Event<String>> = selectedItemData
    val editSuccess: LiveData<Event<String>> = editSuccessData

    /**
     * fileName stays empty until a pick or photo result is received, and the activity checks for
     * that before updating the path.
     */
    var fileName = ""
    var photoUrl = ""

    private fun buildProfessionList(): List<MenuInfo> {
        val arrayList = ArrayList<MenuInfo>()
        val array = getStringArray(R.array.personal_profession_array)
        array.forEach {
            arrayList.add(MenuInfo(name = it))
        }
        return arrayList
    }

    fun updateFilePath(filePath: String) {
        filePathData.value = filePath
    }

    fun postSelectedItem(strSelected: String) {
        // Setting value directly means these methods must be called on the main thread.
        selectedItemData.value = Event(strSelected)
    }

    fun notifyEditSuccess() {
        // The payload is a fixed string; the activity only checks that the event still has
        // content.
        editSuccessData.value = Event("editSuccessCallBack")
    }

}
