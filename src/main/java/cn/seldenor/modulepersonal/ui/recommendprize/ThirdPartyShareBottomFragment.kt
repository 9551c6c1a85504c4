/*
 * Shows a bottom dialog with four share targets and a close button. The caller supplies a callback
 * through newInstance or setShareAction. initView routes every button to onClick, which matches
 * the clicked view's id against the binding and passes that target's localized label string to the
 * callback. The close button only dismisses the dialog.
 */
package cn.seldenor.modulepersonal.ui.recommendprize

import android.view.View

import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalFragmentThirdPartyShareBinding

/**
 * @Description 第三方的底部
 */
class ThirdPartyShareBottomFragment : BaseBindingBottomDialogFragment<PersonalFragmentThirdPartyShareBinding>(), View.OnClickListener {
    /**
     * While this is null, the four share buttons do nothing, but the close button still works.
     */
    private var shareAction: ((String) -> Unit)? = null
    companion object {
        fun newInstance(action: (String) -> Unit): ThirdPartyShareBottomFragment {
            val fragment = ThirdPartyShareBottomFragment()
            fragment.setShareAction(action)
            return fragment
        }
    }

    fun setShareAction(action: (String) -> Unit) {
        shareAction = action
    }

    override fun initData() {


    }

    override fun initView(viewGroup: View) {
        mFragmentBinding.btnRecommendQqFriend.setOnClickListener(this)
        mFragmentBinding.btnRecommendQqZone.setOnClickListener(this)
        mFragmentBinding.btnRecommendWx.setOnClickListener(this)
        mFragmentBinding.btnRecommendWxFriendCircle.setOnClickListener(this)
        mFragmentBinding.ivClose.setOnClickListener(this)


    }

    /**
     * A null view gives a null id, which matches no branch. The callback receives display text
     * from string resources, not a code, so the receiver has to compare it against the same
     * resources.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            mFragmentBinding.btnRecommendQqFriend.id -> {
                shareAction?.let {
                    it(getString(R.string.personal_share_qq))
                }
            }
            mFragmentBinding.btnRecommendQqZone.id -> {
                shareAction?.let {
                    it(getString(R.string.personal_share_qq_space))
                }
            }
            mFragmentBinding.btnRecommendWx.id -> {
                shareAction?.let {
                    it(getString(R.string.personal_share_wx))
                }
            }
            mFragmentBinding.btnRecommendWxFriendCircle.id -> {
                shareAction?.let {
                    it(getString(R.string.personal_share_friend))
                }
            }

            mFragmentBinding.ivClose.id -> {
                dismiss()
            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The layout resource handed to the base dialog class.
     */
    override fun getLayoutId() = R.layout.personal_fragment_third_party_share
}
