/*
 * Groups a province name with a nullable list of PlateBean cities.
 */
package cn.seldenor.rent.car.model.bean

import java.util.ArrayList

class Province{
    var name: String? = null                             //省
    var cities: ArrayList<PlateBean>? = null              //市
}
