package cn.seldenor.car.rental.ui.activity.detailed

import cn.seldenor.car.rental.model.bean.CostVO
import com.google.gson.reflect.TypeToken

/**
 * Gson TypeToken subclass that carries the ArrayList<CostVO> generic type for parsing a cost list.
 */
class CostListType : TypeToken<ArrayList<CostVO>>() {

}
