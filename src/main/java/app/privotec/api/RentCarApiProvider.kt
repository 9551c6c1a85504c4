/*
 * Holds one lazily created RentCarApiProvider, reached through getInstance, with no members of its
 * own.
 */
package app.privotec.api

class RentCarApiProvider private constructor() : RentCarApi {

    private object Holder {
        val instance = RentCarApiProvider()
    }

    companion object {
        @JvmStatic
        fun getInstance(): RentCarApiProvider {
            return Holder.instance
        }
    }

}
