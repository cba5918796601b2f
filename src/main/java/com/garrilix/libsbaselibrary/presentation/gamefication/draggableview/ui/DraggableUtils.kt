package com.garrilix.libsbaselibrary.presentation.gamefication.draggableview.ui

import android.widget.RelativeLayout

/**
 * Replaces one alignment rule of [params] by another, e.g. ALIGN_PARENT_START by ALIGN_PARENT_END.
 */
fun modifyRule(params: RelativeLayout.LayoutParams, ruleToRemove: Int, ruleToAdd: Int) {
    params.removeRule(ruleToRemove)
    params.addRule(ruleToAdd)
}
