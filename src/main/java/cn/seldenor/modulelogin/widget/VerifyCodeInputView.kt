/*
 * Builds a four-box code entry from an inflated layout and moves focus as text changes. Each box
 * has a TextWatcher that moves focus ahead when the box gets one character, spreads a
 * multi-character paste over the boxes that follow, and moves focus back when the box becomes
 * empty. The container takes every touch, so the boxes never see one; a press instead focuses the
 * box after the last filled one and forces the soft keyboard up. The delete key clears the last
 * filled box, which fires that box's watcher to step focus back; getStrPassword joins the boxes
 * and clear empties them.
 */
package cn.seldenor.modulelogin.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import cn.seldenor.modulelogin.R

/**
 * ================================================
 * <p>
 * 优化验证码输入控件，功能：
 * 1.输入和删除自动切换焦点
 * 2.手动切换焦点
 * <p>
 *
 */
class VerifyCodeInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Read in focusAndShowKeyboard to get the input method service.
     */
    internal var context: Context = context
    //验证码
    private var password: String = ""
    //验证码位数
    private val codeLength = 4
    //输入框集合
    private var editTexts : Array<EditText>
    /**
     * Inflated with no parent, so it appears on screen only through the addView call in init.
     */
    private val rootView: View

    /**
     * editTexts must be filled before setupTextListeners runs, because it attaches one watcher and
     * one key listener to each array entry.
     */
    init {
        //验证码输入view
        rootView = View.inflate(context, R.layout.login_view_verify_code_input, null)
        //输入框集合
        editTexts= arrayOf(

                rootView.findViewById<View>(R.id.tv_verify_code_input_pass1) as EditText,
                rootView.findViewById<View>(R.id.tv_verify_code_input_pass2) as EditText,
                rootView.findViewById<View>(R.id.tv_verify_code_input_pass3) as EditText,
                rootView.findViewById<View>(R.id.tv_verify_code_input_pass4) as EditText)

        addView(rootView)
        // 设置文本变化监听器
        setupTextListeners()
    }

    /**
     * 删除最后一个字符：从后往前清空第一个有内容的输入框
     */
    private fun removeLastChar() {
        // Example: boxes "1","2","","" → indexes 3 and 2 are skipped and box 1 is cleared; box 1's
        // watcher then sees empty text and moves focus to box 0.
        for (i in editTexts.lastIndex downTo 0) {
            val editText = editTexts[i]
            if (editText.text.isNotEmpty()) {
                editText.setText("")
                return
            }
        }
        // Reached only when every box is already empty, so box 0 is simply reset.
        editTexts[0].setText("")
    }

    /**
     * 设置文本变化监听器,输入和删除自动切换焦点
     */
    private fun setupTextListeners() {
        for (index in editTexts.indices) {
            val editText = editTexts[index]
            // Each watcher captures its own index, which the focus moves below depend on.
            editText.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    //一个字符或者多个字符输入切换焦点
                    val text = s.toString()

                    // 处理单个字符输入
                    when {
                        //当前焦点输入框
                        text.length == 1 -> if (index != editTexts.lastIndex && !editTexts[index + 1].isFocused) {
                            // Skipped when the next box already has focus; the paste branch relies
                            // on this when it writes a single character back into this box.
                            editTexts[index + 1].requestFocus()
                        }

                        text.length >= 2 -> {
                            // 处理多个字符输入，触发粘贴事件
                            val firstChar = text.substring(0, 1)
                            // Paste example: "1234" typed into box 0 gives firstChar "1" and
                            // remainingText "234"; writing "234" into box 1 runs box 1's watcher,
                            // which splits it again, until box 3 holds "4".
                            val remainingText = text.substring(1..text.lastIndex)

                            editTexts[index].setSelection(firstChar.length)

                            // In the last box there is no next box, so a multi-character text
                            // stays there unsplit and focus does not move.
                            if (index + 1 <= editTexts.lastIndex && !editTexts[index + 1].isFocused) {
                                // Focus moves before either setText call, so the length-1 callback
                                // fired by setText(firstChar) finds the next box focused and does
                                // not move focus again.
                                editTexts[index + 1].requestFocus()
                                editTexts[index].setText(firstChar)
                                editTexts[index + 1].setText(remainingText)
                            }
                        }
                    }
                    //判断键盘是否删除字符，判断文本框中是否有内容决定焦点转移
                    if (s.toString().isEmpty()) {
                        // An emptied box hands focus to the previous box with the cursor after its
                        // text; box 0 keeps focus itself.
                        if (index != 0) {
                            editTexts[index - 1].isFocusable = true
                            editTexts[index - 1].requestFocus()
                            editTexts[index - 1].setSelection(editTexts[index - 1].text.length)
                        } else {
                            editTexts[0].isFocusable = true
                            editTexts[0].requestFocus()
                        }
                    }
                }
            })

            //删除键事件监听键盘删除键的按下事件，这里主要对于软键盘进行删除键监听
            editTexts[index].setOnKeyListener{ _, _, event ->
                //减少重复事件判断（event.action != KeyEvent.ACTION_DOWN）
                if (event.action == KeyEvent.ACTION_DOWN) {
                    //keyCode删除建判断，当按下删除键时keyCode=67
                    if(event.keyCode == KeyEvent.KEYCODE_DEL) {
                        // Clearing a box here fires its watcher, which then moves focus back;
                        // returning false lets the EditText handle the key as well.
                        removeLastChar()
                    }
                }
                //不拦截事件
                false
            }
        }
    }

    /**
     * 处理EditText焦点获取和键盘显示的逻辑
     */
    private fun focusAndShowKeyboard() {
        // 从后往前查找最后一个已填充的EditText，焦点置于其后一个
        for (i in editTexts.lastIndex downTo  0) {
            val editText = editTexts[i]
            // The scan stops at the last filled box, not the first empty one. Example:
            // "1","2","","" → i = 1, so box 2 gets focus with the cursor at 0; if all four are
            // filled, box 3 keeps focus with the cursor at its end.
            if (editText.text.isNotEmpty()){
                if(i < editTexts.lastIndex){
                    val nextEditText = editTexts[i+1]
                    nextEditText.isFocusable = true
                    nextEditText.requestFocus() // 获取焦点
                    nextEditText.setSelection(0) // 将光标置于文本开头
                }else{
                    editText.isFocusable = true
                    editText.requestFocus() // 获取焦点
                    editText.setSelection(editText.text.length) // 将光标置于文本结尾
                }
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is shown for the same box that was just given focus.
                imm.showSoftInput(if (i < editTexts.lastIndex) editTexts[i + 1] else editText, InputMethodManager.SHOW_FORCED) // 显示键盘
                return
            }
        }
        // 如果所有EditText都为空，则默认选择第一个EditText
        val firstEditText = editTexts[0]
        firstEditText.isFocusable = true
        firstEditText.requestFocus() // 获取焦点
        firstEditText.setSelection(0) // 将光标置于文本开头
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(firstEditText, InputMethodManager.SHOW_FORCED) // 显示键盘
    }


    /**
     * 清理输入框内容
     */
    fun clear() {
        // Relies on codeLength matching the four boxes in editTexts.
        for (i in 0..<codeLength) {
            editTexts[i].setText("")
        }
        password = ""
        editTexts[0].requestFocus()
    }

    /**
     * 获取输入的密码字符串
     */
    fun getStrPassword(): String {
        password = ""
        for (i in 0..<codeLength) {
            // The trim strips spaces and control characters; empty boxes add nothing, so the
            // result can be shorter than four characters.
            password += editTexts[i].text.toString().trim { it <= ' ' }
        }
        return password
    }

    /**
     * 获取焦点显示软键盘
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 处理触摸事件
        if (event?.action == MotionEvent.ACTION_DOWN) {
            focusAndShowKeyboard() // 确保EditText获取焦点并显示键盘
        }
        // Every action is consumed so the whole gesture comes here, but only ACTION_DOWN moves
        // focus.
        return true // 返回true，消费该事件
    }

    /**
     * 拦截view内部的点击事件让全局拥有焦点
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // 返回true拦截事件，子view收不到点击事件，由本view的onTouchEvent处理
        return true
    }
}
