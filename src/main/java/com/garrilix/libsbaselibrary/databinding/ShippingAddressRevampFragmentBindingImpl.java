/*
 * Binds the shipping_address_revamp_fragment layout and coordinates it with two included layouts,
 * a toolbar and an overlay loader, each with a binding of its own. mapBindings fills a 17-slot
 * array with the root, two tagged containers, the two included bindings and the views that have
 * IDs. The included bindings are watched as local fields 0 and 1: a whole-binding change in either
 * sets a dirty bit here, and executeBindings clears the mask and forwards the pass to both
 * children. Invalidation, pending-binding checks and the lifecycle owner are passed down to the
 * same two children.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.BR;
import com.garrilix.libsbaselibrary.R;

public class ShippingAddressRevampFragmentBindingImpl extends ShippingAddressRevampFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the slot count; both includes are registered under slot 0, the root, and land in
        // slots 3 and 4, paired in order with the toolbar_address_revamp and
        // horizontal_overlay_loader layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_address_revamp", "horizontal_overlay_loader"},
            new int[] {3, 4},
            new int[] {R.layout.toolbar_address_revamp, R.layout.horizontal_overlay_loader});
        // Views with IDs take slots 5 to 16; slots 1 and 2 are tagged containers and need no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtNewAddressMessage, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.delivery_disclaimer, 7);
        sViewsWithIds.put(R.id.dividerView, 8);
        sViewsWithIds.put(R.id.shippingMethodShimmerLayout, 9);
        sViewsWithIds.put(R.id.txtSelectShippingAddress, 10);
        sViewsWithIds.put(R.id.rvShippingAddress, 11);
        sViewsWithIds.put(R.id.txtAddOtherAddress, 12);
        sViewsWithIds.put(R.id.btnApplyLayout, 13);
        sViewsWithIds.put(R.id.address_view_divider, 14);
        sViewsWithIds.put(R.id.btnApply, 15);
        sViewsWithIds.put(R.id.productLoader, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public ShippingAddressRevampFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ShippingAddressRevampFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2, for the two watched children headerLayout and loaderLayout,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarAddressRevampBinding) bindings[3]
            , (com.garrilix.libsbaselibrary.databinding.HorizontalOverlayLoaderBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.emptyLayout.setTag(null);
        // Registers each child as contained, so this binding's rebind scheduling and lifecycle
        // cover it.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.loaderLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty and cascades to both children so the first pass runs all
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own all bit; 0x1 and 0x2 are set when the header or loader
                // reports a change.
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        loaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or either child still has work; the children
        // are checked after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (loaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables; this method returns true for any id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the children the same owner, so any LiveData expressions inside them follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        loaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId follows the order in which the fields were registered: 0 is
        // headerLayout and 1 is loaderLayout, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.garrilix.libsbaselibrary.databinding.ToolbarAddressRevampBinding) object, fieldId);
            case 1 :
                return onChangeLoaderLayout((com.garrilix.libsbaselibrary.databinding.HorizontalOverlayLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.garrilix.libsbaselibrary.databinding.ToolbarAddressRevampBinding HeaderLayout, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty; any other fieldId
        // returns false without setting a bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderLayout(com.garrilix.libsbaselibrary.databinding.HorizontalOverlayLoaderBinding LoaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the mask without testing it, because every pass only forwards work to both
        // children.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings right away, header first and then loader.
        executeBindingsOn(headerLayout);
        executeBindingsOn(loaderLayout);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
