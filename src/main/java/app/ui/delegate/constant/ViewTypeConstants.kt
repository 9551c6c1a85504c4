/*
 * Two distinct integer view type ids for RecyclerView items.
 */
package app.ui.delegate.constant

/*
   RecyclerView常量
*/
object ViewTypeConstants {
    const val ITEM_TYPE_PRIMARY = 1
    const val ITEM_TYPE_SECONDARY = 2
}
