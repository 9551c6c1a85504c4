/*
 * Runs the profile-editing screen. A RecyclerView lists key/value rows, and tapping a row sends
 * its key to a matching editor: an image picker, gender and age wheel pickers, a city dialog, or
 * navigation to an industry list. Each editor writes its result back through
 * mListAdapter.updateValueByKey, so the adapter's list is the working copy that the submit button
 * hands to UserInfoEditViewModel. Avatar and industry results arrive through LiveData on the
 * activity-scoped UserInfoCenterViewModel, which outlives this fragment. The fragment's own view
 * model reports loading, list data, edit results and validation errors through one UI-state
 * LiveData whose one-shot events are read with getContentIfNotHandled.
 */
package cn.seldenor.modulepersonal.ui.userinfo.edit

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.constant.ImageSourceType
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulecommon.widget.ImageSourceSelectDialogFragment
import cn.seldenor.modulecommon.widget.SingleWheelPickerDialogFragment
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalFragmentUserInfoEditContentBinding
import cn.seldenor.modulepersonal.ui.userinfo.UserInfoCenterViewModel
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget
import app.seldenor.viewmodel.fragmentViewModel
import app.glide.request.compressImage
import app.log.logVerbose
import app.permission.requestPermission
import app.util.showStatusRes
import app.util.showStatusMessage
import cn.seldenor.baselibrary.tools.file.createTempFile
import app.glide.request.openGallery
import app.glide.request.startCamera
import app.personal.citydialog.CityProvincesDialog as CitySelectDialog
import java.io.File

/**
 * [个人信息修改]
 */

class UserInfoEditFragment : BaseBindingFragment<PersonalFragmentUserInfoEditContentBinding>() {

    //个人信息列表适配器
    private val mListAdapter by lazy(LazyThreadSafetyMode.NONE) { UserInfoEditListAdapter(requireActivity()) }
    //性别选择弹窗
    private val genderSelectDialog: SingleWheelPickerDialogFragment by lazy(LazyThreadSafetyMode.NONE) { createSingleWheelPickerDialog(getString(R.string.personal_text_select_gender), getString(R.string.personal_text_gender), mViewModel.genderArrays) }
    //年龄选择弹窗
    private val ageSelectDialog: SingleWheelPickerDialogFragment by lazy(LazyThreadSafetyMode.NONE) { createSingleWheelPickerDialog(getString(R.string.personal_text_select_age), getString(R.string.personal_text_age), mViewModel.ageArrays) }
    //选择图片弹窗
    private val selectImageSourceDialog: DialogFragment by lazy(LazyThreadSafetyMode.NONE) { createImageSourceDialog() }
    //城市选择弹窗
    private val citySelectDialog by lazy(LazyThreadSafetyMode.NONE) { CitySelectDialog(requireActivity()) { province, city, _ -> mListAdapter.updateValueByKey(getString(R.string.personal_text_home_town), "$province$city") } }

    //标题导航栏
    private val mTitleBarViewModel: CommTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)
    //跟整个Activity绑定ViewModel
    private val mActivityShareViewModel: UserInfoCenterViewModel by fragmentViewModel(UserInfoCenterViewModel::class, true)
    /**
     * Scoped to this fragment, unlike the two view models above, so it holds the loaded list and
     * edit state for this screen only.
     */
    private val mViewModel: UserInfoEditViewModel by fragmentViewModel(UserInfoEditViewModel::class)

    /**
     * 检验-相机/存储权限，并启动对应操作task
     * @param isCamera 是否相机权限
     */
    private fun checkCameraOrStoragePermission(isCamera: Boolean) {
        // The same description text serves as the permission rationale and as the message shown
        // when the request is refused.
        val strDesc = if (isCamera) getString(R.string.text_desc_permission_camera) else getString(R.string.text_desc_permission_storage)
        //权限列表
        val permissions = if (isCamera)
            // The camera branch asks for CAMERA on top of the two storage permissions that the
            // gallery branch requests.
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        else
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        //申请权限
        requestPermission(rxPermission, getScopeProvider(), strDesc, true, permissions, successAction = {
            if (isCamera) {
                // The target file is created before the camera starts, so its path can be stored
                // first and the capture has a place to be written.
                val photoFile = createTempFile()
                // The photo's path goes into the activity-wide view model, which outlives this
                // fragment while the camera app is in front.
                mActivityShareViewModel.photoUrl = photoFile.absolutePath
                startCamera(requireActivity(), photoFile, 4114)
            } else {
                openGallery(requireActivity(), 4113)
            }
        }, failureAction = {
            showStatusMessage(requireActivity(), message = strDesc)
        })
    }

    /**
     * 创建单项选择弹窗
     */
    private fun createSingleWheelPickerDialog(title: String, pickerKey: String, list: Array<String>): SingleWheelPickerDialogFragment {
        val dialog = SingleWheelPickerDialogFragment.newInstance(title, pickerKey, list)
        dialog.setOnPickedListener(object : SingleWheelPickerDialogFragment.OnPickedListener {
            // pickerKey is the label given at creation, which is also the row key. For example,
            // the gender dialog was built with personal_text_gender, so its pick updates the
            // gender row.
            override fun onPicked(pickerKey: String, selectItem: String) {
                mListAdapter.updateValueByKey(pickerKey, selectItem)
            }
        })
        return dialog
    }

    /**
     * 创建选择图片弹窗
     */
    private fun createImageSourceDialog(): ImageSourceSelectDialogFragment {
        val dialog = ImageSourceSelectDialogFragment()
        dialog.setImageSourceListener(object : ImageSourceSelectDialogFragment.ImageSourceListener {
            override fun onImageSourceSelected(type: ImageSourceType) {
                // Only the camera and local-photo choices lead anywhere. Any other source type is
                // ignored.
                when (type) {
                    ImageSourceType.CAMERA -> checkCameraOrStoragePermission(true)
                    ImageSourceType.LOCAL_PHOTO -> checkCameraOrStoragePermission(false)
                    else -> {
                    }
                }
            }
        })
        return dialog
    }

    //压缩图片
    private fun compressImage(compressImagePath: String, i: Int) {
        // Compression is asynchronous, and only onSuccess passes a result on, by giving the
        // compressed file's path to the activity-wide view model.
        compressImage(requireContext(), File(compressImagePath), object : me.shouheng.compress.listener.CompressListener {
            override fun onStart() {
                logVerbose("Compress Start")
            }

            override fun onSuccess(file: File) {
                logVerbose("Compress onSuccess")
                mActivityShareViewModel.updateFilePath(file?.absolutePath ?: "")
            }

            override fun onError(e: Throwable) {
                logVerbose("Compress Error ：$e")
                // Uses activity?.let instead of requireActivity because the callback can fire
                // after the fragment has been detached, and requireActivity would throw then.
                activity?.let { showStatusMessage(it, ToastStatus.ERROR, e.message ?: e.toString()) }
            }
        })
    }

    /**
     * 选中列表对应字段进行操作
     * @param key 字段
     * @param selectedItem 字段对应的值
     */
    private fun onSelectField(key: String?, selectedItem: String?) {
        // Keys are the localized label strings, so a row matches a branch only if its key equals
        // one of these resources exactly. A null or unknown key matches nothing and does nothing.
        when (key) {
            getString(R.string.personal_text_user_header) -> {
                Album.image(requireContext()) // 获取图片。
                        .multipleChoice()
                        .widget(Widget.newLightBuilder(requireContext())
                                .title(getString(R.string.personal_selecting_the_user_profile_picture))
                                .toolBarColor(ContextCompat.getColor(requireContext(),
                                        R.color.app_color))
                                .statusBarColor(ContextCompat.getColor(requireContext(),
                                        R.color.app_color))
                                .mediaItemCheckSelector(ContextCompat.getColor(requireContext(),
                                        R.color.white),
                                        ContextCompat.getColor(requireContext(),
                                                R.color.app_color))
                                .navigationBarColor(ContextCompat.getColor(requireContext(),
                                        R.color.app_color)).build())
                        .camera(true)
                        .selectCount(1)
                        .columnCount(3)
                        .onResult {
                            // Starts one compression per chosen image. selectCount(1) limits the
                            // picker to a single image, so normally only one path reaches the
                            // shared view model.
                            val size = it.size
                            var i = 0
                            while (i < size) {
                                val compressImagePath = it[i].path
                                compressImage(compressImagePath, i)
                                i++
                            }
                        }.start()
            }
            getString(R.string.personal_text_gender) -> {
                // Dismisses the age picker if it is showing, so only one wheel dialog is on screen
                // when the gender picker opens.
                if (ageSelectDialog.isAdded && !ageSelectDialog.isHidden) {
                    ageSelectDialog.dismiss()
                }
                // Preselects the row's current value, and a null value becomes an empty string.
                // The listener set in createSingleWheelPickerDialog then returns the chosen item
                // with this dialog's key.
                genderSelectDialog.setSelectedValue(selectedItem.orEmpty())
                genderSelectDialog.show(childFragmentManager, "genderSelectDialog")
            }
            getString(R.string.personal_text_age) -> {
                // Mirrors the gender branch: dismisses the gender picker before the age picker
                // opens.
                if (genderSelectDialog.isAdded && !genderSelectDialog.isHidden) {
                    genderSelectDialog.dismiss()
                }
                ageSelectDialog.setSelectedValue(selectedItem.orEmpty())
                ageSelectDialog.show(childFragmentManager, "ageSelectDialog")
            }
            getString(R.string.personal_text_home_town) -> {
                // The dialog's callback joins province and city with no separator and drops the
                // third value. For example, province "A" and city "B" become "AB" in the home-town
                // row.
                citySelectDialog.show()
            }
            getString(R.string.personal_text_industry) -> {
                // The industry list is a separate destination. Its choice comes back through
                // mActivityShareViewModel.selectedItem, which initData observes.
                Navigation.findNavController(mFragmentBinding.recyclerUserInfoEdit)
                        .navigate(R.id.action_user_info_edit_to_industry_select)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.personal_fragment_user_info_edit_content

    override fun initData() {
        mTitleBarViewModel.title.value = getString(R.string.personal_text_personal_center)
        // The load runs only while no list state exists, so when this fragment's view is
        // recreated, the view model's loaded data is reused instead of fetched again.
        if (mViewModel.getUiState().value!!.userInfoListState == null)
            mViewModel.loadUserInfo()
        mViewModel.getUiState().observe(viewLifecycleOwner, Observer { uiState ->
            when (uiState.loadingFlag) {
                // A true flag shows the progress dialog, and any other value dismisses it.
                true -> showLoadingProgress(R.string.msg_dialog_loading)
                else -> dismissLoadingProgress()
            }
            // Each event is consumed once, so if the same state is delivered again after view
            // recreation, the adapter's edited data is not overwritten.
            uiState.userInfoListState?.getContentIfNotHandled()?.let {
                mListAdapter.replaceData(it)
            }
            uiState.editUserInfoState?.getContentIfNotHandled()?.let {
                showStatusRes(requireActivity(), resId = R.string.succeed_edit)
                // Tells the activity-wide view model that the edit succeeded, after the success
                // toast has been shown.
                mActivityShareViewModel.notifyEditSuccess()
            }
            uiState.inputCheckState?.getContentIfNotHandled()?.let {
                // Validation failures from the view model are shown as error toasts using their
                // errMsg.
                showStatusMessage(requireActivity(), ToastStatus.ERROR, it.errMsg)
            }
        })
        mActivityShareViewModel.filePath.observe(viewLifecycleOwner, Observer { value ->
            if (value.isNullOrEmpty()) {
                // A null or empty path is skipped, so the avatar row keeps its value until a
                // compressed image path arrives.
                return@Observer
            }
            mListAdapter.updateValueByKey(getString(R.string.personal_text_user_header), value)
        })
        //获取选中的行业分类
        mActivityShareViewModel.selectedItem.observe(viewLifecycleOwner, Observer { str ->
            str?.getContentIfNotHandled()?.let {
                // The industry choice is an event, read once, so returning to this screen later
                // does not apply the same choice again.
                mListAdapter.updateValueByKey(getString(R.string.personal_text_industry), it)
            }
        })
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.recyclerUserInfoEdit.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mListAdapter
            // Adds a 0.5dp divider in gray_ed between rows, converted to pixels for the current
            // display.
            addItemDecoration(RecyclerViewItemSpace(0, app.util.DensityUtil.dp2px(requireActivity(), 0.5f), ContextCompat.getColor(requireActivity(), R.color.gray_ed), 2))
        }

        mListAdapter.apply {
            //Item点击事件
            setOnItemClickListener { view, _, data ->
                hideKeyboard(view)
                //获取当前选中字段
                onSelectField(data.key, data.value)
            }
            //全部修改完成后，点击提交按钮回调
            setSubmitCallback {
                // Submits the adapter's edited list together with the compressed avatar path, or
                // an empty string when no new image was chosen.
                mViewModel.submitUserInfo(mListAdapter.adapterList, mActivityShareViewModel.filePath.value
                        ?: "")
            }
        }
    }
}
