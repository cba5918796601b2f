package com.bluehomestudio.luckywheel

/**
 * Called once the wheel has stopped on the item asked for by [LuckyWheel.rotateWheelTo].
 */
fun interface OnLuckyWheelReachTheTarget {
    fun onReachTarget()
}
