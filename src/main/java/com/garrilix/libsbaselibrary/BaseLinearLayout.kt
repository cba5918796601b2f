/*
 * Base LinearLayout that, during construction, gets a view binding from the subclass through
 * createView and then calls viewCreated with the XML attributes. Both run before the subclass's
 * own property initializers.
 */
package com.garrilix.libsbaselibrary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

abstract class BaseLinearLayout<VB : ViewBinding>(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Set only when createView returns non-null; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    init {
        val inflater = LayoutInflater.from(context)
        createView(inflater)?.also {
            binding = it
        }
        viewCreated(attrs)
    }

    open fun createView(inflater: LayoutInflater): VB? = null

    abstract fun viewCreated(attrs: AttributeSet?)

    fun progress(show: Boolean) {
        if (show) showProgress() else hideProgress()
    }

    private fun showProgress() {
    }

    private fun hideProgress() {

    }
}
