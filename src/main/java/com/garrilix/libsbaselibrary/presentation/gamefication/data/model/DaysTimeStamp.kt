/*
 * Enum type in which every constant carries a string held in value.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

enum class DaysTimeStamp(val value:String)
