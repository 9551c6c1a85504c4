/*
 * Shows a three-level picker for province, city and area inside a BasePicker dialog. loadData
 * reads the province list from ProvinceRepository, and parseProvinces turns it into three nested
 * lists that line up by index. These lists are passed to the picker as its first, second and third
 * option levels. onCustomLayout sets the title and routes the close and confirm views to onClick.
 * onOptionsSelected turns the three chosen indices back into names and hands them to the callback.
 */
package app.personal.citydialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.data.ProvinceRepository
import app.picker.BasePicker
import cn.seldenor.modulecommon.model.bean.CityBean
import cn.seldenor.modulecommon.model.bean.ProvinceBean
import cn.seldenor.modulepersonal.R
import ktx.utils.setOnSingleClickListener

/**
 * 选择省份弹窗
 * @param title String 弹窗标题
 * @property onCityProvincesSelectAction Function3<String, String, String, Unit>
 */
class CityProvincesDialog(
    context: Context,
    private val title: String = context.getString(R.string.personal_text_select_hometown),
    private val onCityProvincesSelectAction: (provinces: String, city: String, area: String) -> Unit
) : BasePicker(context), View.OnClickListener {

    override fun getLayoutId() = R.layout.personal_dialog_select_city_provinces

    override fun loadData() {
        ProvinceRepository.instance
            .loadProvinces(context)
            .run { parseProvinces(this) }
    }

    /**
     * Keeps the levels aligned by index: cities[i] lists the city names of provinces[i], and
     * areas[i][j] lists the areas of city j in that province, so one index path picks the same
     * entry at every level.
     */
    private fun parseProvinces(list: List<ProvinceBean>) {
        val provinces = arrayListOf<String>()
        val cities = arrayListOf<MutableList<String>>()
        val areas = arrayListOf<MutableList<MutableList<String>>>()
        list.forEachIndexed { index, provincesEntity ->
            //获取省
            val provincesName = provincesEntity.name
            provinces.add(provincesName)

            val cityListTemp = arrayListOf<String>()//该省的城市
            val areaTemp = mutableListOf<MutableList<String>>()//该省各城市的区域
            val citiesEntity: List<CityBean> = provincesEntity.city
            citiesEntity.forEachIndexed { _, cityEntity ->

                //获取该省的某个城市
                val cityName = cityEntity.name
                cityListTemp.add(cityName)
                //获取该城市的所有区域
                val areaListTemp = mutableListOf<String>()

                val areaResult = cityEntity.area
                //如果该城市的的区域为空
                if (areaResult.isNullOrEmpty()) {
                    // A city whose area list is null or empty gets a single blank entry, so its
                    // third level is never empty and choosing it passes a blank area name.
                    areaListTemp.add("")
                } else {
                    areaResult.forEach {
                        //将该城市的所有区域添加到该城市的区域集合中
                        areaListTemp.add(it)
                    }
                }
                areaTemp.add(areaListTemp)
            }
            cities.add(cityListTemp)
            areas.add(areaTemp)
        }

        // The three levels are passed in order, from provinces down to areas, each with the same
        // nesting that parseProvinces built.
        addFirstOptions(provinces)
        addSecondOptions(cities)
        addThirdOptions(areas)
    }

    override fun onCustomLayout(view: View) {
        view.findViewById<TextView>(R.id.tv_dialog_select_city_provinces_title)
            ?.text = title
        //关闭按钮
        view.findViewById<ImageView>(R.id.iv_dialog_select_city_provinces_close)?.setOnSingleClickListener(onClickListener = this)
        //确定按钮
        view.findViewById<TextView>(R.id.tv_btn_dialog_select_city_provinces_confirm)?.setOnSingleClickListener(onClickListener = this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_dialog_select_city_provinces_close -> dismissDialog()
            // Confirm calls dismissPicker while close calls dismissDialog, so the two buttons take
            // different BasePicker paths.
            R.id.tv_btn_dialog_select_city_provinces_confirm -> dismissPicker()
        }
    }

    override fun onOptionsSelected(optionsFirst: Int, optionsSecond: Int, optionsThird: Int) {
        // The indices form a path. For (2, 0, 1) this reads province 2, the first city of that
        // province, and the second area of that city. The later lookups depend on the earlier
        // indices, so a mismatched index throws IndexOutOfBoundsException.
        val province = firstOptions[optionsFirst]
        val city = secondOptions[optionsFirst][optionsSecond]
        val area = thirdOptions[optionsFirst][optionsSecond][optionsThird]
        onCityProvincesSelectAction.invoke(province, city, area)
    }
}
