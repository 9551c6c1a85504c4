/*
 * Runs the screen shown while a shared car is in use. It shows a two-tab header that switches
 * between a control fragment and a valuation fragment, and it tracks the Bluetooth link to the
 * car. initEvents wires everything in order: the click handler, EventBus, a high-priority
 * Bluetooth broadcast receiver, location permission, the tabs and first fragment, then
 * viewModel.connectDevice(). The receiver reconnects or auto-pairs only the device whose address
 * equals viewModel.deviceAddress, and onBlueEvent turns posted BluetoothEvent values into header
 * icon changes and status messages. Dragging the slider near its end opens the end-of-use dialog,
 * and onDestroy undoes the EventBus and receiver registrations.
 */
package cn.seldenor.modulesharecar.ui.activity.usethecar

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Parcelable
import android.widget.SeekBar
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import app.seldenor.viewmodel.activityViewModel
import app.log.logVerbose
import ktx.utils.setOnSingleClickListener
import app.util.showStatusMessage
import app.tab.item.TabViewHolder
import app.bluetooth.event.BluetoothEvent
import app.bluetooth.BluetoothReflector

import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityIsTheCarBinding
import cn.seldenor.modulesharecar.ui.activity.usethecar.endusecar.PrivoTecEndUseCarDialog
import cn.seldenor.modulesharecar.ui.activity.usethecar.healthreport.PrivoTecHealthReportAty

import com.tbruyelle.rxpermissions2.RxPermissions

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PrivoTecUseTheCarAty :
    CommTitleBarBindingActivity<PrivoTecActivityIsTheCarBinding>() {
    companion object {
        /**
         * The order id goes in under the key "orderId", which initEvents reads back into
         * viewModel.serviceType. BaseActivity callers use their animated start; any other Activity
         * gets a plain Intent carrying the same extras.
         */
        fun start(activity: Activity, orderId: Int) {
            val bundle = bundleOf(
                "orderId" to orderId
            )
            if (activity is BaseActivity) {
                activity.startActivityWithAnim(PrivoTecUseTheCarAty::class.java, bundle)
            } else {
                val intent = Intent(activity, PrivoTecUseTheCarAty::class.java).apply {
                    putExtras(bundle)
                }
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Shared state read and written by the receiver, the tabs and the event handler: the car
     * address and password, bleClient, serviceType, and the last shown tab index kept in
     * batteryLevel.
     */
    private val viewModel: PrivoTecUseTheCarViewModel by activityViewModel(PrivoTecUseTheCarViewModel::class)

    /**
     * Each fragment is built once, on first access, without locking, and is only touched from the
     * main thread here. showFragment compares against these exact instances, so a title always
     * maps to the same fragment object.
     */
    private val useTheCarControlFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) { UseTheCarControlFragment.newInstance() }
    private val useTheCarValuationFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) { UseTheCarValuationFragment.newInstance() }


    /**
     * Maps a tab title back to its fragment by comparing it with the string resources. A title
     * that matches neither gives null, and showFragment then does nothing.
     */
    private fun getFragmentByTitle(title: String) = when (title) {
        getString(R.string.share_car_use_car_control) -> useTheCarControlFragment
        getString(R.string.share_car_use_car_valuation) -> useTheCarValuationFragment
        else -> null
    }

    /**
     * 还车底部弹窗
     */
    private var endUseCarDialog: PrivoTecEndUseCarDialog? = null

    /**
     * Filled in initEvents. List order fixes the tab index, so index 0 is control and index 1 is
     * valuation.
     */
    private val tabTitles = ArrayList<String>()

    /**
     * 添加蓝牙广播接收器
     * 可接收action有
     * 1.配对时： BluetoothDevice.ACTION_FOUND
     * 2.配对中： BluetoothDevice.ACTION_PAIRING_REQUEST
     */
    private val bluetoothReceiver = object : BroadcastReceiver() {
        @RequiresApi(Build.VERSION_CODES.KITKAT)
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            logVerbose("$action")
            // Intents without a device extra, such as ACTION_DISCOVERY_FINISHED, which the filter
            // also accepts, fall through and do nothing.
            if (intent.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) != null) {
                val device: BluetoothDevice =
                    intent.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) as BluetoothDevice
                if (BluetoothDevice.ACTION_FOUND == action) {//找到设备
                    logVerbose("find device " + device.name + " ,address = " + device.address)
                    // Only the car's own address matters. On a match the old link is disconnected
                    // before connecting to the found address. If bleClient is null, nothing
                    // happens and the loading progress stays up.
                    if (viewModel.deviceAddress == device.address) {
                        if (viewModel.bleClient != null) {
                            dismissLoadingProgress()
                            viewModel.bleClient?.disconnect()
                            viewModel.bleClient?.connect(device.address)
                        }
                    }
                } else if (BluetoothDevice.ACTION_PAIRING_REQUEST == action
                    && viewModel.deviceAddress == device.address
                ) { //再次得到的action，会等于PAIRING_REQUEST
                    try {
                        // Pairing for the car is confirmed through BluetoothReflector, and the log
                        // line then reports checkPairingResult against viewModel.devicePassword.
                        // Any exception from these calls is only printed, so the receiver carries
                        // on.
                        BluetoothReflector.setPairingConfirmation(device.javaClass, device, true)
                        // abortBroadcast only works on ordered broadcasts; the Int.MAX_VALUE
                        // priority set in initEvents lets this receiver run ahead of the others.
                        abortBroadcast() //中断广播，防会弹出配对码对话框
                        logVerbose(
                            if (BluetoothReflector.checkPairingResult(
                                    device.javaClass, device,
                                    viewModel.devicePassword
                                )
                            )
                                "配对成功"
                            else
                                "配对失败"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    @SuppressLint("CheckResult", "AutoDispose")
    private fun requestLocationPermission() {
        // RxPermissions emits a single Boolean that is true only when every requested permission
        // is granted. The subscription is not kept, which is why the lint checks are suppressed.
        RxPermissions(this).request(
            *locationPermissions
        ).subscribe {
            if (it) {//权限请求是否成功
                Toast.makeText(this, "允许了权限!", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show()

            }
        }
    }

    override fun initData() {
        // Sets up the header layout and title bar; the left icon behaves like the system back
        // action.
        setStatusBarGuideline(mBinding.commonHeader.headerLayout, mBinding.commonHeader.topGuideline)
        initTitleBarData(
            titleView = mBinding.commonHeader.titleText,
            rightIcon = mBinding.commonHeader.rightIcon,
        )
        mBinding.commonHeader.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }
    }

    override val layoutId = R.layout.share_car_activity_is_the_car

    /**
     * 活动返回时触发
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logVerbose("主activity 接收到 带参返回数据")
        //判断fragment 是否有值进行相应操作
        if (supportFragmentManager.fragments.size > 0) {
            supportFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }

    }

    inner class ClickHandler {

        fun onRentClick() {

        }

        fun onReturnClick() {

        }

        // 跳转至健康报告页面
        fun openHealthReport() {
            // serviceType holds the "orderId" extra read in initEvents, so that value is what the
            // health report screen receives.
            PrivoTecHealthReportAty.start(this@PrivoTecUseTheCarAty , viewModel.serviceType)
        }
    }

    private fun initRentCarTypeTabLayout(tabTitles: List<String>) {
        mBinding.tabLayout.apply {
            // Clearing first means calling this again replaces the tabs instead of adding
            // duplicates.
            if (tabViewHolderCount > 0) {
                clearTabs()
            }
            for (i in tabTitles.indices) {
                addTabViewHolder(
                    TabViewHolder.FACTORY.inflateItem(
                        mBinding.tabLayout,
                        R.layout.tab_layout_item_car_model_select
                    ).apply {
                        // Only tab 0 starts selected, with dark text and a visible indicator; the
                        // other tabs start gray with the indicator hidden.
                        getTab().text = tabTitles[i]
                        setTextString(R.id.tv_car_model_tab_item_name, tabTitles[i])
                            .setTextColorRes(
                                R.id.tv_car_model_tab_item_name,
                                if (i == 0) R.color.black_1221 else R.color.gray_babc
                            )
                            .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, i == 0)

                    },
                    i == 0
                )
            }
            addTabSelectionActions(
                onTabSelectedAction = { tab ->
                    tab.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.black_1221)
                        .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, true)
                    logVerbose("当前选择tab index = ${tab.getTab().position}")
                    // 直接使用类型index来作为fragment的索引
                    tabTitles.getOrNull(tab.getTab().position)?.let { title ->
                        // 不重复显示当前选择的fragment
                        if (viewModel.batteryLevel == tab.getTab().position) return@let
                        // last index > current index
                        val needAnim = viewModel.batteryLevel > tab.getTab().position
                        viewModel.batteryLevel = tab.getTab().position
                        showFragment(needAnim, title)
                    }
                },
                onTabUnSelectedAction = { tab ->
                    tab.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.gray_babc)
                        .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, false)
                }
            )
        }
    }

    override fun initEvents() {
        // Binds the ClickHandler to the layout so its buttons call onRentClick, onReturnClick and
        // openHealthReport.
        mBinding.setCannot(ClickHandler())
        EventBus.getDefault().register(this)
        // A missing extra defaults to 0.
        viewModel.serviceType = intent.getIntExtra("orderId", 0)
        mBinding.commonHeader.titleText.text = getString(R.string.share_car_use_the_car)

        // 注册蓝牙广播接收器
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_FOUND) //发现设备广播
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED) //设备搜索结束广播
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST) //请求配对广播
        filter.priority = Int.MAX_VALUE //设置广播优先级，最高价
        registerReceiver(bluetoothReceiver, filter)

        // 申请位置权限
        requestLocationPermission()


        // Clearing before refilling keeps the index-to-title mapping at exactly two entries on
        // every call.
        tabTitles.clear()
        tabTitles.add(getString(R.string.share_car_use_car_control))
        tabTitles.add(getString(R.string.share_car_use_car_valuation))
        initRentCarTypeTabLayout(tabTitles)
        // 确保每次page recreate 都噢可以显示初始化fragment
        showFragment(false, tabTitles.getOrNull(0) ?: getString(R.string.share_car_use_car_control))

        // The receiver is registered above before connecting, so discovery and pairing broadcasts
        // raised by the connection attempt can reach it.
        viewModel.connectDevice()



        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                logVerbose("---获取落款--------" + seekBar!!.progress)
                // On release, the bar snaps back to 0 unless it is within 20 of max. For example,
                // with max 100, a release at 79 resets the bar, while a release at 80 opens the
                // dialog and leaves the bar where it is.
                if (seekBar.progress < seekBar.max - 20) {
                    seekBar.progress = 0
                } else {
                    showEndUseCarDialog() //弹出底部弹窗
                }
            }
        })
    }

    /**
     * The animations are chosen by anim. replace runs only when the target is not already added,
     * so reselecting the shown fragment commits a transaction with no operations. replace removes
     * the other fragment from the container, but the lazy fields keep its instance for reuse.
     */
    private fun showFragment(anim: Boolean = false, title: String) {
        getFragmentByTitle(title)?.let { fragment ->
            supportFragmentManager.beginTransaction().apply {
                if (anim) setCustomAnimations(R.anim.nav_fragment_pop_enter, R.anim.nav_fragment_pop_exit)
                else setCustomAnimations(R.anim.nav_fragment_enter, R.anim.nav_fragment_exit)
                if (fragment == useTheCarControlFragment && !useTheCarControlFragment.isAdded) {
                    replace(mBinding.fragmentContainer.id, useTheCarControlFragment)
                }
                if (fragment == useTheCarValuationFragment && !useTheCarValuationFragment.isAdded) {
                    replace(mBinding.fragmentContainer.id, useTheCarValuationFragment)
                }
                commit()
            }
        }
    }

    /**
     * 弹出还车底部弹窗
     */
    private fun showEndUseCarDialog() {
        // The dialog is created once and reused. If it is already added, this call dismisses it
        // instead, so a second trigger closes the open dialog.
        if (endUseCarDialog == null) {
            endUseCarDialog = PrivoTecEndUseCarDialog()
        }
        if (endUseCarDialog?.isAdded == true) {
            endUseCarDialog?.dismiss()
        } else {
            endUseCarDialog?.show(supportFragmentManager, "openPrivoTecEndUseCarDialog")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlueEvent(event: BluetoothEvent) {
        logVerbose("接收蓝牙消息-----")
        dismissLoadingProgress()
        logVerbose("$event")
        when {
            event.type == BluetoothEvent().typeOn() -> {//蓝牙开启
                mBinding.commonHeader.rightIcon.setImageResource(R.mipmap.icon_bluetooth_on)
            }
            // Connect events with a state other than connected or timeout change nothing.
            event.type == BluetoothEvent().typeConnect() -> {//蓝牙连接
                when {
                    event.state == BluetoothEvent().stateConnected() -> {
                        logVerbose("蓝牙连接成功-------------")
                        mBinding.commonHeader.rightIcon.setImageResource(R.mipmap.icon_bluetooth_on)
                    }
                    event.state == BluetoothEvent().stateTimeout() -> {
                        logVerbose("--超时关闭-------------")
                        showStatusMessage(
                            this@PrivoTecUseTheCarAty,
                            ToastStatus.ERROR,
                            getString(R.string.share_car_connection_timeout)
                        )
                    }
                }
            }
            // This branch is reached only when the type is neither on nor connect. The message
            // then depends on bleClient.isConnected() at that moment, not on the event alone.
            event.state == BluetoothEvent().stateDisconnected() -> {//蓝牙断开
                mBinding.commonHeader.rightIcon.setImageResource(R.mipmap.icon_bluetooth)
                if (!viewModel.bleClient?.isConnected()!!)
                    showStatusMessage(
                        this@PrivoTecUseTheCarAty,
                        ToastStatus.ERROR,
                        getString(R.string.share_car_title_not_connected)
                    )
                else showStatusMessage(
                    this@PrivoTecUseTheCarAty,
                    ToastStatus.SUCCESS,
                    getString(R.string.share_car_title_connected)
                )
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // These undo the two registrations made in initEvents; the receiver must be unregistered
        // to avoid leaking it past the activity.
        EventBus.getDefault().unregister(this)
        unregisterReceiver(bluetoothReceiver)
    }
}
