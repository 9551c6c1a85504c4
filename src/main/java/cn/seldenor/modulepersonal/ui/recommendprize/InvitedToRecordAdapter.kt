/*
 * Binds each invitation record row for a list whose mode is fixed by the constructor's state
 * value. convertItem first fills the time, status and description fields that depend on the mode,
 * then loads the avatar and a masked phone number for every row. The position-only convert hook is
 * left empty, so all binding happens in convertItem.
 */
package cn.seldenor.modulepersonal.ui.recommendprize

import android.content.Context
import android.widget.ImageView

import ktx.utils.changeStringMiddleAsterisk
import app.glide.request.loadBitmapNoCache
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.InvitedToRecordBean

class InvitedToRecordAdapter(context: Context, val state: Int) : BaseRecyclerAdapter<InvitedToRecordBean.Data.ListBean>(context, R.layout.personal_item_invitation_record) {
    override fun convert(viewHolder: BaseViewHolder, position: Int) {

    }

    override fun convertItem(viewHolder: BaseViewHolder, itemData: InvitedToRecordBean.Data.ListBean, position: Int, payload: Any?) {
        // state 0 lists registrations, state 1 lists rewards
        when (state) {
            // Registration mode hides the description view, so no reward price is shown.
            0 -> viewHolder.apply {
                setVisible(R.id.tv_personal_item_invitation_record_des, false)
                setText2(R.id.tv_personal_item_invitation_record_time, itemData.registerTime)
                setText2(R.id.tv_personal_item_invitation_record_sate, itemData.rewardSituation)
            }
            1 -> viewHolder.apply {

                // Reward mode shows the description view and fills it with the reward price.
                setVisible(R.id.tv_personal_item_invitation_record_des, true)
                setText2(R.id.tv_personal_item_invitation_record_des, itemData.rewardPrice)
                setText2(R.id.tv_personal_item_invitation_record_time, itemData.rewardTime)
                setText2(R.id.tv_personal_item_invitation_record_sate, itemData.notice)
            }

        }

        viewHolder.apply {
            val img = findView<ImageView>(R.id.iv_personal_item_invitation_record_img)
            // A null avatar becomes an empty string, and R.mipmap.user_img is passed along with
            // it.
            loadBitmapNoCache(img, itemData.avatar ?: "", R.mipmap.user_img)
            // Both modes show the phone number only in the masked form returned by
            // changeStringMiddleAsterisk(3, 4).
            setText2(R.id.tv_personal_item_invitation_record_user_phone ,itemData.mobile.changeStringMiddleAsterisk(3, 4))
        }

    }

}
