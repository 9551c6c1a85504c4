/*
 * A sealed set of countdown states built through Factory: Start holds the total seconds, Change
 * holds the seconds left, and Idle is one shared instance used for finished or failed countdowns.
 */
package countDown

/**
* 倒计时状态封装
*/
sealed class CountDownState {
    companion object Factory{
        fun createStart(totalNum: Int) :CountDownState{
            return CountDownState.CountDownStart(totalNum)
        }
        fun createChange(countNum: Int) :CountDownState{
            return CountDownState.CountDownChange(countNum)
        }

        fun idle() :CountDownState{
            return Idle
        }
    }

    data class CountDownStart(val totalNum: Int) : CountDownState()
    data class CountDownChange(val countNum: Int) : CountDownState()
    object Idle : CountDownState()
}
