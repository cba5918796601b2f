/*
 * Gives typed access to the three named views of the item_expandable_summary_header layout, one
 * image and two text views, and creates the binding by inflating that layout or by wrapping an
 * existing view. Every factory passes R.layout.item_expandable_summary_header to the base inflate
 * or bind call. The concrete subclass fills the final fields once through the protected
 * constructor.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public abstract class ItemExpandableSummaryHeaderBinding extends ViewDataBinding {
    public final ImageView dropDown;
    public final TextView reviewItemsCount;
    public final TextView viewHeaderText;

    /**
     * Views arrive in field order; reviewItemsCount and viewHeaderText are both TextView, so
     * swapping them compiles and only shows the wrong text at runtime.
     */
    protected ItemExpandableSummaryHeaderBinding(Object obj, View view, int localFieldCount, ImageView dropDown, TextView reviewItemsCount, TextView viewHeaderText) {
        super(obj, view, localFieldCount);
        this.dropDown = dropDown;
        this.reviewItemsCount = reviewItemsCount;
        this.viewHeaderText = viewHeaderText;
    }


    /**
     * Uses the default DataBindingComponent; with attachToParent false, viewGroup only supplies
     * layout parameters.
     */
    public static ItemExpandableSummaryHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemExpandableSummaryHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ItemExpandableSummaryHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_expandable_summary_header, viewGroup, attachToParent, obj);
    }


    /**
     * Inflates with no parent, so the caller must add the returned root to a container.
     */
    public static ItemExpandableSummaryHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemExpandableSummaryHeaderBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemExpandableSummaryHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_expandable_summary_header, null, false, obj);
    }


    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemExpandableSummaryHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemExpandableSummaryHeaderBinding bind(View view, Object obj) {
        return (ItemExpandableSummaryHeaderBinding) bind(obj, view, R.layout.item_expandable_summary_header);
    }
}
