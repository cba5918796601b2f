/*
 * Builds the binding for item_plp_list_v_grid, which nests a count-down timer layout through an
 * include whose binding becomes layoutTimer. The constructor walks the view tree once into a
 * 21-slot array, links layoutTimer to this binding as its container, and then invalidates
 * everything. Two dirty bits are kept: 0x1 is set by onChangeLayoutTimer and 0x2 by invalidateAll.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the same
 * request on to layoutTimer, so the outer and nested bindings refresh and report pending work
 * together.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.BR;
import com.garrilix.libsbaselibrary.R;

public class ItemPlpListVGridBindingImpl extends ItemPlpListVGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 21 matches the bindings array. The include sits inside the view in slot 1, its
        // binding is stored in slot 2, and it is inflated from
        // layout_count_down_timer_product_item.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_count_down_timer_product_item"},
            new int[] {2},
            new int[] {com.garrilix.libsbaselibrary.R.layout.layout_count_down_timer_product_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 20 come from view ids; slots 0 to 2 are the root, the container holding the
        // include, and the include's binding.
        sViewsWithIds.put(R.id.productImage, 3);
        sViewsWithIds.put(R.id.wishListIconLayout, 4);
        sViewsWithIds.put(R.id.wishListIcon, 5);
        sViewsWithIds.put(R.id.salePercentage, 6);
        sViewsWithIds.put(R.id.badge, 7);
        sViewsWithIds.put(R.id.brand, 8);
        sViewsWithIds.put(R.id.productTitle, 9);
        sViewsWithIds.put(R.id.colorCount, 10);
        sViewsWithIds.put(R.id.price, 11);
        sViewsWithIds.put(R.id.currentPrice, 12);
        sViewsWithIds.put(R.id.oldPrice, 13);
        sViewsWithIds.put(R.id.oosLabel, 14);
        sViewsWithIds.put(R.id.ivExpressLogo, 15);
        sViewsWithIds.put(R.id.btnLayout, 16);
        sViewsWithIds.put(R.id.sizeLayout, 17);
        sViewsWithIds.put(R.id.selectSizeBox, 18);
        sViewsWithIds.put(R.id.viewDivider, 19);
        sViewsWithIds.put(R.id.txtAddToBag, 20);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ItemPlpListVGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-element array: slot 0 is the root, slot 1 is the inner
        // LinearLayoutCompat, slot 2 is the include's binding, and slots 3 to 20 are the views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemPlpListVGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for layoutTimer. The casts follow the parent's parameter
        // order, so btnLayout comes from slot 16 and layoutTimer from slot 2.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.garrilix.libsbaselibrary.databinding.LayoutCountDownTimerProductItemBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Makes this binding the container of layoutTimer, so a rebind requested by the nested
        // binding is handled through this one.
        setContainedBinding(this.layoutTimer);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Like the root, the inner container's layout tag is cleared after mapping because it is
        // not needed to find the view again.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and is kept apart from 0x1, which signals a
                // layoutTimer change.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so its views are also rebound rather than
        // only the outer layout's.
        layoutTimer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are zero.
        if (layoutTimer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any variableId.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner, so the nested binding works under the same lifecycle as this
        // one.
        layoutTimer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the only one tracked, matching the count of 1 passed to the parent
        // constructor. Every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTimer((com.garrilix.libsbaselibrary.databinding.LayoutCountDownTimerProductItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTimer(com.garrilix.libsbaselibrary.databinding.LayoutCountDownTimerProductItemBinding LayoutTimer, int fieldId) {
        // Only BR._all, meaning every property of layoutTimer changed, sets flag 0x1. Returning
        // true tells the base class this binding needs rebinding, and any other fieldId is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first. The nested binding's pending work then runs
            // outside the lock through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTimer);
    }

}
