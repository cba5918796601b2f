package com.bluehomestudio.luckywheel

/**
 * One slice of the wheel: its fill [color], the [text] written on it and the reward [id] it
 * stands for.
 */
data class WheelItem(val color: Int, val text: String?, val id: String?)
