/*
 * Adds or edits one emergency contact through PersonalContactAddVModel. start packs the optional
 * contact into the Intent extras, and initData(Bundle) hands it to the view model's bind before
 * the base setup runs. isEdit then picks the title and shows or hides the delete text. Clicks on
 * submit and delete go to the view model, whose mViewState drives the loading dialog and, once a
 * state carries an apiResult, the success toast and the animated finish.
 */
package cn.seldenor.modulepersonal.ui.safety.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.activityViewModel
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityEmergencyContactsAddBinding
import cn.seldenor.modulepersonal.model.bean.EmergencyRecordBean
import ktx.utils.setOnSingleClickListener

/**
 * 添加/编辑紧急联系人: without a contact the page adds one; with a contact it edits it and offers
 * to delete it. A saved or deleted contact returns RESULT_OK to the contact list.
 */
class PersonalContactAddActivity : CommTitleBarBindingActivity<PersonalActivityEmergencyContactsAddBinding>(),
    View.OnClickListener {

    private val mViewModel: PersonalContactAddVModel by activityViewModel(PersonalContactAddVModel::class)

    override val layoutId: Int = R.layout.personal_activity_emergency_contacts_add

    companion object {
        private const val EXTRA_CONTACT = "contact"

        fun start(activity: Activity, contact: EmergencyRecordBean?, requestCode: Int) {
            // A null contact puts nothing under EXTRA_CONTACT, so the later getSerializableExtra
            // read yields null.
            val bundle = Bundle().apply { contact?.let { putSerializable(EXTRA_CONTACT, it) } }
            if (activity is BaseActivity) {
                activity.startActivityWithAnimForResult(PersonalContactAddActivity::class.java, bundle, requestCode)
            } else {
                activity.startActivityForResult(Intent(activity, PersonalContactAddActivity::class.java).putExtras(bundle), requestCode)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The as? cast turns a missing or non-contact extra into null instead of throwing. Binding
        // before super.initData means the view model holds the contact before the base setup runs.
        mViewModel.bind(intent.getSerializableExtra(EXTRA_CONTACT) as? EmergencyRecordBean)
        super.initData(savedInstanceState)
        mBinding.viewModel = mViewModel
        mBinding.clickListener = this
        // A lifecycle owner lets the layout's LiveData expressions follow the view model.
        mBinding.lifecycleOwner = this
    }

    override fun initData() {
        setStatusBarGuideline(mBinding.headerTitleBar.headerLayout, mBinding.headerTitleBar.topGuideline)
        initTitleBarData(titleView = mBinding.headerTitleBar.titleText)
        mBinding.headerTitleBar.leftIcon.setOnSingleClickListener { onBackPressed() }
        // Only a saved contact can be deleted.
        mBinding.headerTitleBar.rightText.apply {
            setText(R.string.personal_text_delete)
            visibility = if (mViewModel.isEdit) View.VISIBLE else View.GONE
            // The click lands in onClick, where this view's id selects delete.
            setOnSingleClickListener(onClickListener = this@PersonalContactAddActivity)
        }
    }

    override fun initEvents() {
        mTitleBarViewModel.title.value = getString(
            if (mViewModel.isEdit) R.string.personal_title_edit_emergency_contact else R.string.personal_title_add_emergency_contact
        )
        mViewModel.mViewState.observe(this, Observer { state ->
            if (state.isLoading) showLoadingProgress(R.string.msg_dialog_loading) else dismissLoadingProgress()
            // Any non-null apiResult is taken as a finished request, whichever action started it.
            if (state.apiResult != null) {
                showStatusRes(ToastStatus.SUCCESS, R.string.msg_submit_success)
                setResult(Activity.RESULT_OK)
                finishWithAnim()
            }
        })
    }

    override fun onClick(v: View) {
        // Views are told apart by id, so any other view routed here is ignored.
        when (v.id) {
            mBinding.contactsSubmit.id -> mViewModel.save(mViewModel.isEdit)
            mBinding.headerTitleBar.rightText.id -> mViewModel.delete()
        }
    }
}
