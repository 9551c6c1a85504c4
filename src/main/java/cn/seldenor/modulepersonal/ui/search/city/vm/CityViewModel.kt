/*
 * Holds the sorted city list as LiveData for the city search screen. Loading starts once, in init,
 * and AutoDispose ties the subscription to this ViewModel's scope.
 */
package cn.seldenor.modulepersonal.ui.search.city.vm

import androidx.lifecycle.MutableLiveData
import app.city.model.SortCityEntity
import app.city.util.loadSortedCities
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import com.uber.autodispose.AutoDispose

class CityViewModel: BaseViewModel(){

    var keyword = ""

    val dataList: MutableLiveData<List<SortCityEntity>> by lazy {
        MutableLiveData<List<SortCityEntity>>()
    }

    init {
        loadCities()
    }

    private fun loadCities () {
        loadSortedCities().`as`(AutoDispose.autoDisposable(this)).subscribe {
            // MutableLiveData.setValue must run on the main thread, so loadSortedCities is
            // expected to emit there.
            dataList.value = it
        }
    }

}
