/*
 * Base activity that runs the setup hooks in a fixed order: content view, views, data, then
 * events. It also pairs activity starts and finishes with matching enter and exit animations, and
 * back presses take the same animated finish. It keeps two pieces of shared state, the toolbar and
 * one loading dialog. Its permission helpers ask through the lazily built RxPermissions before
 * placing a call or opening the contact picker. The picker's result URI is meant for
 * getContactPhone, which returns the contact's name and first phone number.
 */
package cn.seldenor.baselibrary.base.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelProvider
import app.permission.requestPermission
import app.util.createLoadingDialog
import app.util.getStatusBarHeight
import app.util.setLightStatusBar
import app.util.setStatusBarTranslucent
import app.util.showStatusRes
import app.util.setStatusBarColor as setScreenStatusBarColor
import cn.seldenor.baselibrary.R
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.constant.TransitionInAnimType
import cn.seldenor.baselibrary.constant.TransitionOutAnimType
import cn.seldenor.baselibrary.tools.ToastStatus
import com.tbruyelle.rxpermissions2.RxPermissions

@Suppress("unused")
abstract class BaseActivity : AutoDisposeActivity() {

    /**
     * 设置Toolbar中标题控件的文字
     *
     */
    fun setToolbarTitle(str: String) {
        // toolbar is only assigned by initToolBar, so before that call, or if the layout has no
        // tv_toolbar_title, this does nothing.
        val tv = toolbar?.findViewById<TextView>(R.id.tv_toolbar_title)
        tv?.text = str
    }

    fun setWhiteStatusBar() {
        // Goes through the open setStatusBarColor, so below Android M only the translucent
        // fallback runs and white is not applied.
        setStatusBarColor(color = R.color.white, lightStatusBar = true)
    }

    fun showKeyboard(view: View) {
        //弹出软键盘
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(view, 0)
    }

    open fun showLoadingProgress(msgId: Int, @ColorRes loadingColor: Int = R.color.default_loading_color) {
        showLoadingProgress(getString(msgId), loadingColor)
    }

    /**
     * The dialog is built once with the first message and colour; later calls just show it again,
     * so a new msg or loadingColor is ignored until dismissLoadingProgress clears it.
     */
    open fun showLoadingProgress(msg: String, @ColorRes loadingColor: Int = R.color.default_loading_color) {
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog(this,msg,loadingColor)
        }
        loadingDialog?.show()
    }

    /**
     * One dialog per activity, shared by the show and dismiss methods.
     */
    private var loadingDialog: Dialog? = null

    fun startActivityWithAnim(intent: Intent, transitionInAnimType: TransitionInAnimType? = TransitionInAnimType.SLIDE_RIGHT_IN) {
        startActivity(intent)
        // A null type keeps the system's default transition.
        if (null == transitionInAnimType) {
            return
        }
        // Enum values without a branch fall to else and also keep the default transition.
        when (transitionInAnimType) {
            TransitionInAnimType.SLIDE_DOWN_IN -> overridePendingTransition(R.anim.push_down_in, R.anim.push_keep_still)
            TransitionInAnimType.SLIDE_RIGHT_IN -> overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
            TransitionInAnimType.FADE_INT -> overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            else -> {
            }
        }
    }

    fun startActivityWithAnim(clazz: Class<*>, bundle: Bundle? = null, inAnimType: TransitionInAnimType = TransitionInAnimType.SLIDE_RIGHT_IN) {
        val intent = Intent(this, clazz)
        bundle?.let {
            intent.putExtras(bundle)
        }
        startActivityWithAnim(intent, inAnimType)
    }

    fun startActivityWithAnimForResult(intent: Intent, requestCode: Int, transitionInAnimType: TransitionInAnimType? = TransitionInAnimType.SLIDE_RIGHT_IN) {
        startActivityForResult(intent, requestCode)
        // Any value other than SLIDE_DOWN_IN, null included, gets the slide-right pair, unlike
        // startActivityWithAnim where null means no override.
        if (TransitionInAnimType.SLIDE_DOWN_IN == transitionInAnimType) {
            overridePendingTransition(R.anim.push_down_in, R.anim.push_keep_still)
        } else {
            overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
        }
    }

    fun startActivityWithAnimForResult(clazz: Class<*>, bundle: Bundle?, requestCode: Int, transitionInAnimType: TransitionInAnimType? = TransitionInAnimType.SLIDE_RIGHT_IN) {
        val intent = Intent(this, clazz)
        bundle?.let {
            intent.putExtras(bundle)
        }
        startActivityWithAnimForResult(intent, requestCode, transitionInAnimType)
    }

    /**
     * Built on first access and bound to this activity; mode NONE does no locking, so first access
     * should come from one thread.
     */
    val rxPermission: RxPermissions by lazy(LazyThreadSafetyMode.NONE) {
        RxPermissions(this)
    }

    fun initLayout(){
        setContentView(layoutId)
    }

    /**
     * 通过BaseApplication获取ViewModelProvider
     */
    fun getViewModelProvider(): ViewModelProvider {
        // Throws ClassCastException if the application class does not extend BaseApplication.
        return (this.applicationContext as BaseApplication).getViewModelProvider(this)
    }


    /**
     *  获取布局ID
     */
    abstract val layoutId: Int

    /**
     *  初始化控件
     */
    abstract fun initViews()

    /**
     *  初始化数据
     */
    abstract fun initData(savedInstanceState: Bundle?)

    /**
     *  初始化事件
     */
    abstract fun initEvents()

    /**
     *  初始化ContentView
     */
    open fun initContentView() {
        // BaseBindingActivity overrides this to inflate through data binding.
        setContentView(layoutId)
    }

    fun hideKeyboard(view: View) {
        val inputMethodManager = (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        // Uses the view's window token, so the view must be attached to a window.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     *  隐藏弹框
     */
    open fun dismissLoadingProgress() {
        loadingDialog?.cancel()
        // Cleared so the next showLoadingProgress builds a fresh dialog with its own message and
        // colour.
        loadingDialog = null
    }

    /**
     *  申请权限后拨打电话
     */
    @SuppressLint("MissingPermission")
    fun callPhone(phone: String) {
        val msg = getString(R.string.text_permission_call_phone)
        // CALL_PHONE is requested with an explanatory message; the first lambda runs when granted,
        // the second shows an error status with the same text.
        requestPermission(rxPermission, getScopeProvider(), msg, false, arrayOf(Manifest.permission.CALL_PHONE), {
            // For phone "123" this dials the URI "tel:123" directly.
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
            startActivity(intent)
        }, {
            showStatusRes(this, ToastStatus.ERROR, R.string.text_permission_call_phone)
        })
    }


    var toolbar: Toolbar? = null

    /**
     *  创建Toolbar
     */
    @SuppressLint("InflateParams")
    fun createToolbar(): Toolbar {
        // Inflated without a parent, so the root's layout attributes only take effect once
        // initToolBar adds it to a ViewGroup.
        return LayoutInflater.from(this).inflate(R.layout.include_toolbar_title, null) as Toolbar
    }

    fun finishWithAnim(outAnimType: TransitionOutAnimType = TransitionOutAnimType.SLIDE_RIGHT_OUT) {
        // overridePendingTransition is called right after finish so the exit animation applies to
        // this closing.
        finish()
        if (TransitionOutAnimType.SLIDE_DOWN_OUT == outAnimType) {
            overridePendingTransition(R.anim.push_keep_still, R.anim.push_down_out)
        } else {
            overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out)
        }
    }

    /**
     *  初始化Toolbar并添加到viewGroup中
     */
    fun initToolBar(viewGroup: ViewGroup, toolbar: Toolbar = createToolbar()) {
        viewGroup.addView(toolbar)
        // The default title is blanked so the tv_toolbar_title view set by setToolbarTitle carries
        // the text.
        toolbar.title = ""
        setSupportActionBar(toolbar)
        // Navigation clicks go to onBackPressed, which this class routes to finishWithAnim.
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // Stored for setToolbarTitle.
        this.toolbar = toolbar
    }


    /**
     * 设置状态栏颜色
     */
    open fun setStatusBarColor(@ColorRes color: Int, lightStatusBar: Boolean = false) {
        // On M and later, both the colour and the light-bar flag are applied; below M the color
        // argument is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setScreenStatusBarColor(this,color)
            setLightStatusBar(window, lightStatusBar)
        } else {
            setStatusBarTranslucent(this,false)
        }
    }



    /**
     * 根据状态栏高度调整Guideline位置和view的高度(状态栏高度 + 56dp)
     */
    open fun setStatusBarGuideline(view: View?, guideline: Guideline?) {
        val statusBarHeight: Int = getStatusBarHeight(this)
        guideline?.setGuidelineBegin(statusBarHeight)
        // Height is the status bar plus 56dp, e.g. 72px status bar at density 3 gives 72 + 168 =
        // 240px; a null view or missing layoutParams skips this.
        view?.layoutParams?.height = statusBarHeight + app.util.DensityUtil.dp2px(this, 56f)
    }


    /**
     * 申请读取联系人权限后打开系统联系人选择页
     */
    fun launchContactPicker() {
        val msg = getString(R.string.text_permission_read_contract)
        requestPermission(rxPermission, getScopeProvider(), msg, false, arrayOf(Manifest.permission.READ_CONTACTS), {
            val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            // Request code 257 must be matched in onActivityResult, whose data URI can then go to
            // getContactPhone.
            startActivityForResult(intent, 257)
        }, {
            showStatusRes(this, ToastStatus.ERROR, R.string.text_permission_read_contract)
        })
    }

    /**
     * 获取联系人手机号
     * @param uri Uri 本地联系人的URI
     * @return mPhoneArray?[0] 联系人姓名 mPhoneArray?[1] 联系电话
     */
    fun getContactPhone(uri: Uri): Array<String?>? {
        // Two slots, index 0 for the name and 1 for the number; empty strings only until both are
        // filled before return.
        val mPhoneArray = kotlin.arrayOfNulls<String>(2)
        mPhoneArray[0] = ""
        mPhoneArray[1] = ""
        // 得到ContentResolver对象
        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
        // 取得电话本中开始一项的光标
        if (cursor != null && cursor.moveToFirst()) {
            // 取得联系人姓名
            val nameFieldColumnIndex: Int = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)
            val name: String = cursor.getString(nameFieldColumnIndex)

            // 取得联系人ID
            val contactId: String = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
            // Second query for the phone rows of that contact ID, reading only the NUMBER column.
            val phone: Cursor? = contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "="
                            + contactId, null, null)

            if (phone != null && phone.moveToFirst()) {
                // 取得电话号码(可能存在多个号码)
                val columnIndex: Int = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                // Only the first row is read, so for a contact with several numbers the first one
                // returned wins.
                val userNumber: String = phone.getString(columnIndex)
                var phoneNumber: String =
                        userNumber.replace(" ", "").replace("-", "")
                mPhoneArray[0] = name
                mPhoneArray[1] = phoneNumber
                phone.close()
                cursor.close()
                return mPhoneArray
            } else {
                phone?.close()
                cursor.close()
                // The contact exists but has no phone row, so the result is null rather than a
                // name-only array.
                return null
            }
        }
        // Reached when the query returns null or no rows; the result is null.
        cursor?.close()
        return null
    }

    /**
     * Leaves the app: finishes every activity of this task.
     */
    fun exitApp() {
        finishAffinity()
    }

    override fun onBackPressed() {
        // Back always finishes with the slide-right-out animation instead of the default
        // behaviour.
        finishWithAnim()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initContentView runs first so that initViews can find the inflated views.
        initContentView()
        initViews()
        // savedInstanceState is non-null only when the activity is being recreated.
        initData(savedInstanceState)
        initEvents()
    }
}
