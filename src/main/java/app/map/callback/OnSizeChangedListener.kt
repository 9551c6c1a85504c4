/*
 * Callback interface that receives a new width and height as two integers.
 */
package app.map.callback

interface OnSizeChangedListener {
    fun onSizeChanged(width: Int, height: Int)
}
