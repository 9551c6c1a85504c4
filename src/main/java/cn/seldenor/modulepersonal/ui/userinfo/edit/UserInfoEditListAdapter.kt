/*
 * Drives a RecyclerView form for editing a user's profile, where each MenuInfo row shows as a
 * tap-to-choose value, an avatar, a single- or multi-line text box, or a submit footer. Four
 * delegate classes match a row to a layout by its type and bind its data, while the adapter's own
 * convert wires listeners that look up the row by layoutPosition when an event fires. Each text
 * box keeps its TextWatcher in the EditText tag: convert creates it, attaching the holder to the
 * window registers it, and detaching removes it. Typed text is written back into the list items
 * themselves, and updateValueByKey pushes values chosen elsewhere into a row.
 */
package cn.seldenor.modulepersonal.ui.userinfo.edit

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.log.logVerbose
import ktx.utils.setOnSingleClickListener
import app.glide.request.loadImageRes
import app.seldenor.recyclerview.diff.DiffCallback
import cn.seldenor.baselibrary.base.recyclerview.BaseMultiRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder.ItemViewDelegate
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulepersonal.R
import app.util.DensityUtil
import app.personal.constant.ITEM_TYPE_ADD
import app.personal.constant.ITEM_TYPE_AVATAR
import app.personal.constant.ITEM_TYPE_MULTILINE
import app.personal.constant.ITEM_TYPE_SELECT
import app.personal.constant.ITEM_TYPE_TEXT

/**
 * Rows are matched by id and their contents compared as a whole, so a row whose value changes
 * stays the same item and is rebound.
 */
class UserInfoEditListAdapter(
    context: Context
) : BaseMultiRecyclerAdapter<MenuInfo>(
    context,
    diffCallBack = object : DiffCallback<MenuInfo>() {
        /**
         * Ids are compared with safe calls, so two null items, or two items whose ids are both
         * null, count as the same row.
         */
        override fun areItemsTheSame(oldItem: MenuInfo?, newItem: MenuInfo?): Boolean {
            return oldItem?.id == newItem?.id
        }

        /**
         * Uses ==, so whether a row is rebound depends on MenuInfo's own equality.
         */
        override fun areContentsTheSame(oldItem: MenuInfo?, newItem: MenuInfo?): Boolean {
            return oldItem == newItem
        }
    }
) {
    // Select and avatar types both map to SelectDelegate, which tells them apart again by
    // itemData.type.
    init {
        // View types: 272 single-line input, 273 multi-line input, 274 text select, 275 avatar select, 276 submit footer
        typeManager
            .addDelegate(ITEM_TYPE_SELECT, SelectDelegate())
            .addDelegate(ITEM_TYPE_AVATAR, SelectDelegate())
            .addDelegate(ITEM_TYPE_TEXT, SingleInputDelegate())
            .addDelegate(ITEM_TYPE_MULTILINE, MultiInputDelegate())
            .addDelegate(ITEM_TYPE_ADD, FooterDelegate())
    }

    // Re-registers the watcher that convert stored in the tag. Holders with no tag yet are
    // skipped, and non-text rows are filtered out first, so findInputView is never asked for an
    // EditText their layout lacks.
    private fun BaseViewHolder.attachTextWatcher() {
        if (itemViewType == ITEM_TYPE_TEXT || itemViewType == ITEM_TYPE_MULTILINE) {
            findInputView(itemViewType)
                .takeIf { it.tag != null }
                ?.let {
                    it.addTextChangedListener(it.tag as TextWatcher)
                    logVerbose("attach item index:${layoutPosition}add Watch")
                }

        }
    }

    // Only separates the single-line type from everything else; any other type resolves to the
    // multi-line id, so callers must check the type first.
    private fun BaseViewHolder.findInputView(viewType: Int): EditText {
        return if (viewType == ITEM_TYPE_TEXT) {
            findView(R.id.et_user_info_single_input_item_value)
        } else {
            findView(R.id.et_user_info_multi_input_item_value)
        }
    }

    // Mirror of attachTextWatcher: the watcher from the tag is removed, so it listens only while
    // the row is in the window.
    private fun BaseViewHolder.detachTextWatcher() {
        if (itemViewType == ITEM_TYPE_TEXT || itemViewType == ITEM_TYPE_MULTILINE) {
            findInputView(itemViewType)
                .takeIf { it.tag != null }
                ?.let {
                    it.removeTextChangedListener(it.tag as TextWatcher)
                    logVerbose("detach item index:${layoutPosition}remove watch")
                }
        }
    }

    // Attach and detach pair up, so a holder's watcher is registered while its view is attached
    // and removed when it leaves.
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        holder.attachTextWatcher()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        holder.detachTextWatcher()
    }

    // Invoked by the footer's submit button; while it is null, taps on that button do nothing.
    private var submitCallback: (() -> Unit)? = null

    fun setSubmitCallback(submitCallback: (() -> Unit)?) {
        this.submitCallback = submitCallback
    }

    // Linear scan by key. Only the first row whose key matches is changed, and an unknown key
    // changes nothing. The item is mutated in place and then handed to setItem at its own index to
    // refresh that row; e.g. a matching row at index 3 gets the new value and setItem(menuInfo,
    // 3).
    fun updateValueByKey(key: String, value: String) {
        for (menuInfo in this@UserInfoEditListAdapter.adapterList) {
            if (key == menuInfo.key) {
                menuInfo.value = value
                setItem(menuInfo, adapterList.indexOf(menuInfo))
                break
            }
        }
    }

    // Gets a holder and view type but no item, so every listener here reads its row through
    // layoutPosition when it fires instead of capturing one.
    override fun convert(viewHolder: BaseViewHolder, viewType: Int) {
        when (viewType) {
            ITEM_TYPE_TEXT, ITEM_TYPE_MULTILINE -> viewHolder.run {
                val inputView: EditText = findInputView(viewType)
                // Only stored in the tag here; it starts listening once attachTextWatcher adds it.
                inputView.tag = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        // The row is looked up at edit time, so the text lands in whichever item
                        // the holder currently shows.
                        val menuInfo = getItem(layoutPosition)
                        if (inputView.hasFocus()) {
                            // Only text typed into the focused box is saved, not text the delegate
                            // sets while binding. Edits are written straight into the list item, so
                            // the adapter list holds the current form values.
                            menuInfo.value = s.toString()
                            logVerbose("save [key:${menuInfo.key};value:$s]")
                        }
                    }
                }
            }

            // Taps go to the shared clickListener with the holder's current position and item; the
            // caller decides how to pick a value.
            ITEM_TYPE_SELECT, ITEM_TYPE_AVATAR -> {
                viewHolder.itemView.setOnSingleClickListener { v ->
                    clickListener?.invoke(
                        v,
                        viewHolder.layoutPosition,
                        getItem(viewHolder.layoutPosition)
                    )
                }
            }

            // The footer binds no data, so its button is wired here to the submit callback.
            ITEM_TYPE_ADD -> viewHolder
                .findView<View>(R.id.tv_btn_user_info_edit_submit)
                .setOnSingleClickListener {
                    submitCallback?.invoke()
                }
        }
    }

    class SelectDelegate : ItemViewDelegate<MenuInfo> {
        override fun getLayoutId(): Int = R.layout.personal_recycler_item_user_data_select

        override fun isForViewType(itemData: MenuInfo, position: Int): Boolean {
            return itemData.type == ITEM_TYPE_SELECT || itemData.type == ITEM_TYPE_AVATAR
        }

        /**
         * A non-null payload means a partial update: only the value text or avatar is rebound, and
         * the label and visibility from the last full bind stay.
         */
        override fun convert(viewHolder: BaseViewHolder, itemData: MenuInfo, position: Int, payload: Any?) {
            viewHolder.run {
                payload?.let { bindSelectItem(itemData.value, itemData.type); return }
                // Full bind: the key is the label, and only one of avatar image or value text is
                // visible, chosen by type.
                setText(R.id.tv_user_info_select_item_tag, itemData.key)
                    .setVisible(R.id.iv_user_info_select_header, itemData.type == ITEM_TYPE_AVATAR)
                    .setVisible(R.id.tv_user_info_select_item_value, itemData.type == ITEM_TYPE_SELECT)
                bindSelectItem(itemData.value, itemData.type)
            }
        }

        /**
         * For avatar rows the value is the image source given to loadImageRes, with null turned
         * into an empty string and R.mipmap.user_img passed along with it.
         */
        private fun BaseViewHolder.bindSelectItem(value: String?, viewType: Int) {
            if (viewType == ITEM_TYPE_SELECT) {
                setText(R.id.tv_user_info_select_item_value, value)
            } else {
                loadImageRes(findView<ImageView>(R.id.iv_user_info_select_header),
                    value ?: "",
                    R.mipmap.user_img
                )
            }
        }
    }

    class SingleInputDelegate : ItemViewDelegate<MenuInfo> {

        override fun getLayoutId(): Int = R.layout.personal_recycler_item_user_data_single_input

        override fun isForViewType(itemData: MenuInfo, position: Int): Boolean {
            return itemData.type == ITEM_TYPE_TEXT
        }

        override fun convert(
            viewHolder: BaseViewHolder,
            itemData: MenuInfo,
            position: Int,
            payload: Any?
        ) {
            viewHolder.setText(R.id.tv_user_info_single_input_item_tag, itemData.key)
            val v: EditText = viewHolder.findView(R.id.et_user_info_single_input_item_value)
            // Text is set on every bind, even to "", so a recycled box never keeps the previous
            // row's value. The watcher's focus check keeps this set text from being saved unless
            // the box has focus.
            if (itemData.value.isNotEmpty()) {
                logVerbose("get [key:${itemData.key};value:${itemData.value}]")
                v.setText(itemData.value)
            } else {
                v.setText("")
            }
        }
    }

    class MultiInputDelegate : ItemViewDelegate<MenuInfo> {
        override fun getLayoutId(): Int = R.layout.personal_recycler_item_user_data_multi_input

        override fun isForViewType(itemData: MenuInfo, position: Int): Boolean {
            return itemData.type == ITEM_TYPE_MULTILINE
        }

        override fun convert(
            viewHolder: BaseViewHolder,
            itemData: MenuInfo,
            position: Int,
            payload: Any?
        ) {
            // Same binding as the single-line row: the key as label and the value, or "", as text.
            viewHolder.setText(R.id
                .tv_user_info_multi_input_item_tag, itemData.key)
            val v: EditText = viewHolder.findView(R.id.et_user_info_multi_input_item_value)
            if (itemData.value.isNotEmpty()) {
                logVerbose("get [key:${itemData.key};value:${itemData.value}]")
                v.setText(itemData.value)
            } else {
                v.setText("")
            }

            val layout: ConstraintLayout = viewHolder
                .findView(R.id.constraint_user_info_multi_input_item_bg)
            // The style is chosen by comparing the key with the signature string. The signature
            // row gets the signature hint, a 95dp minimum height and a visible divider. Any other
            // multi-line row gets the hobby hint, 85dp and no divider. Both branches set all
            // three, so a recycled row never keeps the other style.
            if (itemData.key == viewHolder.itemView.context.getString(R.string.personal_text_signature)) {
                v.setHint(R.string.personal_signature_hint)
                layout.setMinHeight(DensityUtil.dp2px(viewHolder.itemView.context, 95f))
                viewHolder.setVisible(R.id.view_user_data_multi_input_item_divider, true)
            } else {
                v.setHint(R.string.personal_hobby_hint)
                layout.setMinHeight(DensityUtil.dp2px(viewHolder.itemView.context, 85f))
                viewHolder.setVisible(R.id.view_user_data_multi_input_item_divider, false)
            }
        }

    }


    // Has nothing per item to bind; the submit button's click is set up in the adapter's convert.
    class FooterDelegate : ItemViewDelegate<MenuInfo> {

        override fun getLayoutId(): Int =
            R.layout.personal_recycler_footer_view_user_data_submit

        override fun isForViewType(itemData: MenuInfo, position: Int): Boolean {
            return itemData.type == ITEM_TYPE_ADD
        }

        override fun convert(
            viewHolder: BaseViewHolder,
            itemData: MenuInfo,
            position: Int,
            payload: Any?
        ) {
            // ignore
        }

    }

}
