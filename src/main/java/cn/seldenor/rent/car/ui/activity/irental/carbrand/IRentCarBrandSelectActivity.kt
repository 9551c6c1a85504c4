/*
 * Shows a list of car brands, marks those named in a comma-separated string passed at launch, and
 * returns the chosen names and their count as the activity result. launch puts that string in the
 * extras under "brandStr", initEvents hands it to the view model, starts the load, sets up the
 * RecyclerView and observes the view model's state. Each new brand list is marked against the
 * selected names and then given to both the adapter and the group-header decoration. A side letter
 * bar shows the touched letter in a floating window overlay and scrolls to the first brand with
 * that letter. A handler hides the overlay one second after the last touch. The handler, the hide
 * task and the overlay are created in initData(savedInstanceState) and released in onDestroy.
 */
package cn.seldenor.rent.car.ui.activity.irental.carbrand

import app.seldenor.viewmodel.activityViewModel
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.logError
import app.rent.car.viewstate.RentSelectBrandModelViewState
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.widget.itemdecoration.SuspensionItemDecoration
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommon.widget.LetterView
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarIrentCarBrandSelectLayoutBinding
import cn.seldenor.rent.car.model.bean.BrandListBean
import kotlin.LazyThreadSafetyMode

class IRentCarBrandSelectActivity :
    CommTitleBarBindingActivity<RentCarIrentCarBrandSelectLayoutBinding>() {

    companion object LAUNCHER {
        /**
         * Uses the animated start when the caller is a BaseActivity; when the safe cast gives
         * null, the ?: falls back to a plain startActivityForResult with the same extras. A null
         * brands value is stored as null and later read back as null.
         */
        fun launch(activity: Activity, requestCode: Int, brands: String?) {
            val b: Bundle = bundleOf(
                "brandStr" to brands
            )
            (activity as? BaseActivity)?.startActivityWithAnimForResult(
                IRentCarBrandSelectActivity::class.java,
                b,
                requestCode
            ) ?: activity.startActivityForResult(
                Intent(activity, IRentCarBrandSelectActivity::class.java)
                    .putExtras(b),
                requestCode
            )

        }
    }

    /**
     * Created in initData(savedInstanceState); until then the ?. calls in the letter listener do
     * nothing.
     */
    private var handler: android.os.Handler? = null
    /**
     * Lives in its own window added through WindowManager, not inside the activity layout, so it
     * must be removed by hand in onDestroy.
     */
    private var overlayView: TextView? = null

    /**
     * Each letter touch posts this to run 1000 ms later; only the last posted copy stays pending.
     */
    inner class OverlayHideRunnable : Runnable {
        override fun run() {
            overlayView?.visibility = View.GONE
        }
    }



    private var hideRunnable: OverlayHideRunnable? = null

    override val layoutId: Int = R.layout.rent_car_irent_car_brand_select_layout

    private val viewModel: IRentCarBrandSelectViewModel by activityViewModel(IRentCarBrandSelectViewModel::class)

    //    品牌适配器
    private val brandAdapterLazy by lazy(LazyThreadSafetyMode.NONE) {
        IRentCarBrandSelectAdapter(this)
    }

    //    分组装饰
    private val decorationLazy by lazy(LazyThreadSafetyMode.NONE) {
        SuspensionItemDecoration(this)
            .setTitleBgColor(R.color.gray_f8)
    }

    //    添加字母提示浮层
    @SuppressLint("InflateParams")
    private fun addOverlayView() {
        // Inflated with no parent because it is attached straight to the window manager below.
        this.overlayView = LayoutInflater.from(this)
            .inflate(R.layout.rent_car_layout_overlay, null) as TextView

        // Stays hidden until the first letter touch sets its text.
        this.overlayView?.visibility = View.INVISIBLE

        // Not touchable and not focusable, so touches and keys pass to the activity beneath;
        // TYPE_APPLICATION ties the overlay to this activity's window.
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(
            this.overlayView,
            layoutParams
        )
    }

    /**
     * Pending hide tasks are dropped so none runs after destruction, and the overlay window is
     * detached because the activity layout does not own it.
     */
    override fun onDestroy() {
        super.onDestroy()

        this.handler?.removeCallbacks(this.hideRunnable)

        windowManager.removeView(this.overlayView)
    }

    override fun initEvents() {
        mBinding.setActions(BrandSelectActions())
        // The load is started before the selected brands are set, but updateState delivers through
        // postValue, so the observer reads the selection only after this method has returned.
        this.viewModel.subscribeEvents()
        val extras: Bundle? = intent.extras
        extras?.apply {
            viewModel.setSelectedBrands(getString("brandStr"))
        }

        val carBrandRv: RecyclerView = mBinding.recyclerView
        //布局器
        carBrandRv.layoutManager = LinearLayoutManager(this@IRentCarBrandSelectActivity)
        //适配器
        carBrandRv.adapter = brandAdapterLazy

        //品牌分组装饰
        carBrandRv.addItemDecoration(decorationLazy)
        //品牌装饰（横线）
        carBrandRv.addItemDecoration(
            RecyclerViewItemSpace(
                RecyclerView.HORIZONTAL,
                app.util.DensityUtil.dp2px(this@IRentCarBrandSelectActivity, 0.5f),
                ContextCompat.getColor(this@IRentCarBrandSelectActivity, R.color.gray_f8),
                2
            )
        )


        // Every state toggles the loading dialog. updateState carries the last list Event forward
        // into later states, so the list is taken through getContentIfNotHandled to apply it once.
        viewModel.getStateLiveData().observe(this@IRentCarBrandSelectActivity, Observer { state: RentSelectBrandModelViewState ->
            //是否显示等待框
            if (state.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
            state.carModelListResult?.getContentIfNotHandled()?.let { brandList ->
                val newList = brandList.map { bean ->
                    viewModel.getSelectedBrands()?.let { selectedBrands ->
                        splitBrands(selectedBrands).forEach { selected ->
                            if (selected == bean.name) {
                                bean.isSelected = true
                            }
                        }
                    }
                    bean
                }
                brandAdapterLazy.replaceData(newList)

                decorationLazy.setData(brandList)
            }
        })

        // The bar shows the fixed A to Z letters from the view model.
        mBinding.letterView.letters = viewModel.getLetters()
        //侧边导航条
        mBinding.letterView.onTouchingLetterChangedListener = (object : LetterView.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String) {
                overlayView?.text = s
                overlayView?.visibility = View.VISIBLE

                // Removing before reposting restarts the timer. Touching B and then C within a
                // second keeps the overlay visible until 1000 ms after C.
                handler?.removeCallbacks(hideRunnable)
                handler?.postDelayed(hideRunnable, 1000)

                // Scrolls only when some brand has this letter; -1 leaves the list where it is.
                val position: Int = findSectionPosition(brandAdapterLazy.adapterList, s)
                if (position != -1) {
                    mBinding.recyclerView.smoothScrollToPosition(position)
                }
            }
        })

    }


    //查找与当前触摸到的字母相一致的品牌
    fun findSectionPosition(brandList: List<BrandListBean>, section: String): Int {
        // Linear scan that returns the first exact letter match. With letters [A, A, B] and "B",
        // the result is 2.
        brandList.forEachIndexed { index: Int, item: BrandListBean ->
            if (item.letter == section) {
                return index
            }
        }
        return -1
    }

    /**
     * Splits on commas only, with no trimming; an empty string gives a list with one empty entry.
     */
    fun splitBrands(brands: String): List<String> =
        brands.split(",")

    /**
     * Sets up the overlay and its hide task that the letter listener and onDestroy rely on.
     */
    override fun initData(savedInstanceState: Bundle?) {
        this.handler = Handler()
        this.hideRunnable = OverlayHideRunnable()
        addOverlayView()
    }

    override fun initData() {
    }

    /**
     * Bound to the layout through setActions in initEvents, so its methods serve as the layout's
     * click handlers.
     */
    inner class BrandSelectActions {
        //        返回事件
        fun onBackClick() {
            onBackPressed()
        }

        //        清空事件
        fun onClearClick() {
            // Clears the flags on the beans the adapter holds, so a later confirm returns an empty
            // string and a count of 0.
            brandAdapterLazy.clearSelection()
        }

        //        确定事件
        fun onConfirmClick() {
            logError("品牌：${brandAdapterLazy.getNames()}")
            val intent = Intent()
            // The result carries the selected names joined by commas, with no trailing comma, and
            // the count from countSelected.
            intent.putExtra("intent_brand_name_data", brandAdapterLazy.getNames())
            intent.putExtra("intent_brand_name_num", brandAdapterLazy.countSelected())
            // The result is set before onBackPressed so that it is already in place when the
            // activity finishes.
            setResult(Activity.RESULT_OK, intent)
            onBackPressed()
        }
    }
}
