/*
 * Construction runs mapBindings over the root, which walks the tree and stores each view in an
 * 18-slot array at the index given by sViewsWithIds or sIncludes. The private constructor then
 * casts those slots into the parent's fields. Dirty state is the single long mDirtyFlags, guarded
 * by synchronized(this) in each method that touches it: invalidateAll sets it, requestRebind
 * schedules executeBindings, and executeBindings clears it. Both included bindings receive every
 * invalidate, pending check, lifecycle owner and execute call that this binding gets.
 */
package com.garrilix.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.checkout.R;

/**
 * Fills the fragment_cancel_order_success fields from the view tree and its includes. No field is observed, so binding only clears flags and runs the includes.
 */
public class FragmentCancelOrderSuccessBindingImpl extends FragmentCancelOrderSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Both includes sit inside slot 3, layoutContent, and fill slots 16 and 17. The
        // quick-links layout comes from the base library module, so its id is taken from that
        // module's R.
        sIncludes.setIncludes(3, 
            new String[] {"item_success_summary_header", "widget_type_quick_links"},
            new int[] {16, 17},
            new int[] {com.garrilix.checkout.R.layout.item_success_summary_header, com.garrilix.libsbaselibrary.R.layout.widget_type_quick_links});
        // Slot 0 is not listed because it holds the root. Each number here must equal the
        // bindings[] index read in the private constructor, or a view is cast to the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.reasonText, 4);
        sViewsWithIds.put(R.id.orderedDate, 5);
        sViewsWithIds.put(R.id.fullNameText, 6);
        sViewsWithIds.put(R.id.addressLine1Text, 7);
        sViewsWithIds.put(R.id.addressLine2Text, 8);
        sViewsWithIds.put(R.id.phone, 9);
        sViewsWithIds.put(R.id.deliveryMethodLabel, 10);
        sViewsWithIds.put(R.id.deliveryMethodText, 11);
        sViewsWithIds.put(R.id.paymentMethodLabel, 12);
        sViewsWithIds.put(R.id.paymentMethodText, 13);
        sViewsWithIds.put(R.id.itemsRecyclerView, 14);
        sViewsWithIds.put(R.id.rvOrderSummary, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCancelOrderSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots: the root at 0, fifteen id views at 1 to 15, and the two includes
        // at 16 and 17. mapBindings runs as an argument of this(...) because Java allows no
        // statements before delegating to another constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCancelOrderSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so no observer slots are allocated.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.garrilix.checkout.databinding.ItemSuccessSummaryHeaderBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.garrilix.libsbaselibrary.databinding.WidgetTypeQuickLinksBinding) bindings[17]
            );
        // Marks this binding as the container of each include, so a rebind that an include
        // requests is routed to this binding's requestRebind.
        setContainedBinding(this.itemSuccessSummaryHeader);
        setContainedBinding(this.widgetTypeQuickLinks);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root view, so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so this monitor is not held while each include takes
        // its own.
        itemSuccessSummaryHeader.invalidateAll();
        widgetTypeQuickLinks.invalidateAll();
        // Schedules the pass rather than running it; executePendingBindings forces it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, since their passes run inside
        // executeBindings.
        if (itemSuccessSummaryHeader.hasPendingBindings()) {
            return true;
        }
        if (widgetTypeQuickLinks.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes as well, so their bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemSuccessSummaryHeader.setLifecycleOwner(lifecycleOwner);
        widgetTypeQuickLinks.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the includes execute, so an invalidate that arrives
            // during their pass sets it again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemSuccessSummaryHeader);
        executeBindingsOn(widgetTypeQuickLinks);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
