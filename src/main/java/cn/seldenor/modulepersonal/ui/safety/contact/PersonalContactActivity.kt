/*
 * Shows the user's emergency contacts, either for editing or, when the launch "type" is 1, for
 * choosing one to call. initData(Bundle) reads the type into the view model's pageIndex and builds
 * the adapter from it, and initEvents then observes viewState and loads the list. onChanged
 * toggles the loading dialog, switches between the empty layout and the list, sets the activity
 * result, preselects the first record and refills the adapter. The chosen contact's mobile is kept
 * in the view model's contactText for the call area. A RESULT_OK return from the add screen under
 * request code 288 reloads the list.
 */
package cn.seldenor.modulepersonal.ui.safety.contact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.personal.emergency.EmergencyListViewModel
import app.util.showStatusRes
import app.seldenor.viewmodel.activityViewModel
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityEmergencyContactsBinding
import cn.seldenor.modulepersonal.ui.safety.add.PersonalContactAddActivity
import ktx.utils.setOnSingleClickListener

/**
 * 描述:   紧急联系人
 */
class PersonalContactActivity :
    CommTitleBarBindingActivity<PersonalActivityEmergencyContactsBinding>(),
    View.OnClickListener,
    Observer<EmergencyListViewModel.ViewState> {


    /**
     * Holds pageIndex, contactText, isSelected and the bound hint, label and enabled fields that
     * this activity writes.
     */
    private val mViewMode: PersonalContactVModel by activityViewModel(PersonalContactVModel::class)
    override val layoutId: Int = R.layout.personal_activity_emergency_contacts

    /**
     * Callers get their request code back (19 unless given). The result is RESULT_OK when
     * contacts exist and RESULT_CANCELED when the list is empty.
     */
    companion object Starter {
        /**
         * start activity forResult
         * @param type 0 编辑联系人
         * @param empty 作为 "empty" 参数传入
         */
        fun start(activity: Activity, type: Int = 0, empty: Boolean = false, requestCode: Int = 19) {
            // BaseActivity has its own animated launch for results; any other activity gets the
            // same extras and the push_right_in/push_left_out transition set by hand.
            if (activity is BaseActivity)
                activity.startActivityWithAnimForResult(
                    PersonalContactActivity::class.java,
                    bundleOf("type" to type, "empty" to empty),
                    requestCode
                )
            else {
                val intent = Intent(
                    activity, PersonalContactActivity::class.java
                )
                intent.putExtras(bundleOf("type" to type, "empty" to empty))
                activity.startActivityForResult(intent, requestCode)
                activity.overridePendingTransition(
                    R.anim.push_right_in,
                    R.anim.push_left_out
                )
            }
        }
    }

    private var adapter: PersonalContactAdapter? = null

    /** 根据页面类型更新提示文字和按钮 */
    private fun updateButtons() {
        with(mViewMode) {
            // pageIndex 1 is pick-and-call mode: the call area replaces the add button, the footer
            // is hidden and the bound enabled flag is cleared. Any other value shows the footer
            // and the add button and sets enabled.
            if (pageIndex == 1) {
                hintText.set(getString(R.string.personal_call_emergency_contact))
                mBinding.footerText.visibility = View.GONE
                mBinding.contentLayout.visibility = View.VISIBLE
                mBinding.addButton.visibility = View.GONE

                additionText.set(getString(R.string.personal_call))
                enabled.set(false)
            } else {
                hintText.set(getString(R.string.personal_emergency_contacts_hint1))
                mBinding.footerText.visibility = View.VISIBLE
                mBinding.addButton.visibility = View.VISIBLE
                mBinding.contentLayout.visibility = View.GONE

                additionText.set(getString(R.string.personal_addition))
                enabled.set(true)
            }
        }
    }

    private fun setupRecycler() {
        // The adapter copies pageIndex when it is built, so pageIndex must already be read from
        // the intent, and later changes to it never reach the adapter.
        adapter = PersonalContactAdapter(this, mViewMode.pageIndex)
        mBinding.contactsList.layoutManager = LinearLayoutManager(this)
        mBinding.contactsList.adapter = adapter

        adapter?.setOnItemClickListener { _, _, data ->

            if (mViewMode.pageIndex == 1) {
                // In pick mode a tap makes the record's mobile the number to call. A record
                // without a mobile leaves contactText unchanged and shows an error toast.
                data.contactMobile?.let {
                    mViewMode.contactText = it
                } ?: showStatusRes(
                    this,
                    ToastStatus.ERROR,
                    R.string.personal_no_get_contact
                )
            } else {
                // In edit mode a tap opens the add screen with the record under request code 288,
                // so a successful save reloads the list in onActivityResult.
                PersonalContactAddActivity.start(
                    this,
                    data,
                    288
                )
            }
        }
    }

    override fun initData() {
        setStatusBarGuideline(
            mBinding.includeTitleBar.headerLayout,
            mBinding.includeTitleBar.topGuideline
        )
        initTitleBarData(
            titleView = mBinding.includeTitleBar.titleText
        )
        mBinding.includeTitleBar.leftIcon.setOnSingleClickListener { onBackPressed() }
    }

    override fun onChanged(t: EmergencyListViewModel.ViewState) {

        t?.apply {
            if (isLoading)
                showLoadingProgress(R.string.msg_dialog_loading)
            else
                dismissLoadingProgress()

            apiResult?.apply {
                // A null total counts as zero. The empty layout is then shown, isSelected is set
                // to true and the caller gets RESULT_CANCELED.
                if ((total ?: 0) <= 0) {
                    mBinding.emptyDataLayout.visibility = View.VISIBLE
                    mBinding.contactsList.visibility = View.GONE
                    mViewMode.isSelected = true
                    mBinding.addButton.visibility = View.VISIBLE
                    mBinding.contentLayout.visibility = View.GONE
                    setResult(Activity.RESULT_CANCELED)
                } else {
                    mViewMode.isSelected = false
                    mBinding.emptyDataLayout.visibility = View.GONE
                    mBinding.contactsList.visibility = View.VISIBLE

                    // With contacts present, pick mode shows the call area and edit mode shows the
                    // add button, which matches updateButtons.
                    if (mViewMode.pageIndex == 1) {
                        mBinding.contentLayout.visibility = View.VISIBLE
                        mBinding.addButton.visibility = View.GONE
                    } else {
                        mBinding.addButton.visibility = View.VISIBLE
                        mBinding.contentLayout.visibility = View.GONE
                    }
                    setResult(Activity.RESULT_OK)
                }
                // The first record becomes both the default selection and the default number.
                // updateButtons runs only for a non-empty list, so an empty page keeps its earlier
                // hint and label text, while replaceData still runs and clears the rows.
                records?.apply {
                    if (isNotEmpty()) {
                        first().contactMobile?.let {
                            mViewMode.contactText = it
                        }
                        first().isSelected = true
                        updateButtons()
                    }
                    adapter?.replaceData(this)
                }
            }
        }
    }

    override fun initData(saveInstanceState: Bundle?) {
        super.initData(saveInstanceState)

        mBinding.clickListener = this
        mBinding.viewModel = mViewMode
        intent.extras?.apply {
            // Without extras pageIndex keeps whatever the view model already holds. With extras
            // but no "type", it becomes 0, which is edit mode.
            mViewMode.pageIndex = getInt("type", 0)
        }
        setupRecycler()
    }

    override fun initEvents() {
        mTitleBarViewModel.title.value = getString(R.string.personal_emergency_contact)

        // The activity is its own observer, so every ViewState passes through onChanged.
        mViewMode.viewState.observe(this, this)
        mViewMode.loadContacts()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the add screen under 288 triggers a reload; any other
        // result leaves the list as it is.
        if (resultCode == Activity.RESULT_OK &&
            requestCode == 288
        )
            mViewMode.loadContacts()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Calls whichever number was selected last. The add button opens an empty add screen
            // under the same request code 288, so a save there also reloads the list.
            mBinding.contentLayout.id -> callPhone(mViewMode.contactText)

            mBinding.addButton.id -> PersonalContactAddActivity.start(
                this,
                null,
                288
            )
        }
    }
}
