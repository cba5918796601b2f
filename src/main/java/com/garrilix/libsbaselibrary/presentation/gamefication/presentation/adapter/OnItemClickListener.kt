/*
 * Receives a tapped answer and its row index from the answers adapter.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.presentation.adapter

import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.Answer

interface OnItemClickListener {
    fun onItemClick(bean: Answer, position: Int)
}
