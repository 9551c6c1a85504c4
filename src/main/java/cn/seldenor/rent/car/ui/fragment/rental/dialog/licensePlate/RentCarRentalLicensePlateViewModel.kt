/*
 * Loads the province and city plate data once, while the view model is constructed, by reading
 * level.json from the app's assets and parsing it with Gson. The result is flattened into two
 * lists kept in step by index. provinceNames[i] is the name of province i, and cityStrs[i] holds
 * that province's cities as PlateBean name and code pairs.
 */
package cn.seldenor.rent.car.ui.fragment.rental.dialog.licensePlate

import android.content.Context
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.rent.car.model.bean.PlateBean
import cn.seldenor.rent.car.model.bean.Province
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.ArrayList

class RentCarRentalLicensePlateViewModel : BaseViewModel() {

    val provinceNames: ArrayList<String> = arrayListOf()
    val cityStrs:ArrayList<ArrayList<PlateBean>> = arrayListOf()

    init {

        val text = readAssetText(BaseApplication.INSTANCE, "level.json")

        val typetoken = object : TypeToken<ArrayList<Province>>() {}.type

        val provinces = Gson().fromJson<ArrayList<Province>>(text, typetoken)
        // The !! operators make a missing province name, city list, city name or code throw a
        // NullPointerException during construction.
        provinces.forEach {province ->

            provinceNames.add(province.name!!)

            val cityPlates = ArrayList<PlateBean>()
            province.cities!!.forEach { bean ->
                cityPlates.add(PlateBean(bean.name!!,bean.code!!))
            }
            cityStrs.add(cityPlates)
        }
    }

    private fun readAssetText(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val assets = context.assets
            BufferedReader(InputStreamReader(assets.open(fileName))).use { bufferedReader ->
                var line: String? = null
                // readLine strips line breaks, so the lines are joined into one string. JSON
                // parsing is unaffected because whitespace between tokens is optional.
                while (bufferedReader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: Exception) {
            // Any read failure is printed, and the text gathered so far, possibly empty, is
            // returned.
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }
}
