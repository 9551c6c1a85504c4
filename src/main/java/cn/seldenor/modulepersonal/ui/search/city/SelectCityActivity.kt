/*
 * Lets the user pick a city from a list held in the view model and returns it to the caller as an
 * activity result. Each value that dataList emits rebuilds the adapter. Search text then narrows
 * that list, using a background coroutine whose result is kept only if the keyword has not changed
 * since. Tapping a city finishes the activity, and Launcher starts it for a result.
 */
package cn.seldenor.modulepersonal.ui.search.city

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.seldenor.viewmodel.activityViewModel
import app.city.model.SortCityEntity
import app.city.util.searchCities
import app.util.setLightStatusBar
import app.util.setStatusBarTranslucent
import ktx.utils.setOnSingleClickListener
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.base.view.BaseBindingActivity
import cn.seldenor.baselibrary.constant.TransitionInAnimType
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivitySelectCityBinding
import cn.seldenor.modulepersonal.ui.search.city.adapter.CityAdapter
import cn.seldenor.modulepersonal.ui.search.city.vm.CityViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectCityActivity : BaseBindingActivity<PersonalActivitySelectCityBinding>(), TextWatcher {

    private val viewModel: CityViewModel by activityViewModel(CityViewModel::class)

    /**
     * Stays null until dataList first emits, so text typed before then only updates
     * viewModel.keyword.
     */
    private var adapter: CityAdapter? = null


    private fun returnCity(city: String) {
        val intent = Intent()
        // The caller reads the chosen name from the "city" extra in onActivityResult.
        intent.putExtra("city", city)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun initCityAdapter(datas: List<SortCityEntity>) {
        // A new adapter replaces the old one on every emission, so any filtered view is reset to
        // the full list.
        adapter = CityAdapter(datas) { city ->
            returnCity(city)
        }
        mBinding.rvCity.layoutManager = LinearLayoutManager(this)
        mBinding.rvCity.adapter = adapter
    }

    override fun initViews() {
        setStatusBarTranslucent(this)
        setLightStatusBar(this.window, true)
    }

    override val layoutId: Int get() {
        return R.layout.personal_activity_select_city
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val keyword = s?.toString() ?: ""
        // An empty keyword restores the full list at once, without searching.
        if (TextUtils.isEmpty(keyword)) {
            adapter?.updateCities(viewModel.dataList.value ?: mutableListOf())
        } else if (keyword != viewModel.keyword) {
            // Filter off the main thread, then show the matches on the main thread
            GlobalScope.launch {
                val ss = searchCities(keyword, viewModel.dataList.value)
                withContext(Dispatchers.Main) {
                    // onTextChanged runs on the main thread and sets viewModel.keyword right after
                    // launching. Typing "be" and then "bei" therefore drops the late "be" result
                    // here.
                    if (keyword == viewModel.keyword) {
                        adapter?.updateCities(ss)
                    }
                }
            }
        }
        viewModel.keyword = keyword
        // The list head shows only while no keyword is entered.
        if (TextUtils.isEmpty(viewModel.keyword)) {
            adapter?.setHeadVisible(true)
        } else {
            adapter?.setHeadVisible(false)
        }
    }

    override fun initEvents() {
        viewModel.dataList.observe(this, Observer { datas ->
            initCityAdapter(datas)
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarGuideline(mBinding.statusBarView, mBinding.statusBarGuideline)
        mBinding.setViewModel(viewModel)
        mBinding.tvCancel.setOnSingleClickListener {
            // Clearing the text first runs onTextChanged with an empty keyword, which resets the
            // list before going back.
            mBinding.etSearch.setText("")
            onBackPressed()
        }
        mBinding.etSearch.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    companion object Launcher {
        fun start(activity: Activity, requestCode: Int) {
            (activity as? BaseActivity)?.startActivityWithAnimForResult(SelectCityActivity::class.java, null, requestCode, TransitionInAnimType.SLIDE_RIGHT_IN) ?: let {
                // Runs when the activity is not a BaseActivity or the animated call yields null.
                activity.startActivityForResult(Intent(activity, SelectCityActivity::class.java), requestCode)
                activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
            }
        }
    }
}
