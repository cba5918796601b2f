/*
 * Binds the store-selection layout to its views and has no layout variables. Static tables map
 * view ids and one included layout to slots in a 13-entry array, which mapBindings fills from the
 * inflated root. The private constructor then passes those slots to the parent's fields. The only
 * state is a dirty-flag word: bit 0 marks a change in the included selected-store binding, and bit
 * 1 requests a full rebind. Invalidation, pending checks, lifecycle owner and execution are each
 * passed on to that included binding, so the two stay in step.
 */
package com.garrilix.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public class SelectDeliveryMethodStoreViewBindingImpl extends SelectDeliveryMethodStoreViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 must match the count given to mapBindings below. Slot 0 is the root, slot 1
        // the view holding the include, slot 2 the included binding, and slots 3 to 12 the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 1 holds one include: an item_store_secure_checkout layout whose binding
        // is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_store_secure_checkout"},
            new int[] {2},
            new int[] {com.garrilix.checkout.R.layout.item_store_secure_checkout});
        // Each entry maps a view id to its slot; for example R.id.clear goes to slot 9, which the
        // constructor casts to AppCompatImageView as the first parent argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTextViewTitleCollectionPoint, 3);
        sViewsWithIds.put(R.id.storeListView, 4);
        sViewsWithIds.put(R.id.searchStoreListMapView, 5);
        sViewsWithIds.put(R.id.mapIcon, 6);
        sViewsWithIds.put(R.id.searchLayoutRoot, 7);
        sViewsWithIds.put(R.id.searchStoreField, 8);
        sViewsWithIds.put(R.id.clear, 9);
        sViewsWithIds.put(R.id.rvStoresList, 10);
        sViewsWithIds.put(R.id.noStoresText, 11);
        sViewsWithIds.put(R.id.viewAllStoresText, 12);
    }

    public SelectDeliveryMethodStoreViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the 13-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SelectDeliveryMethodStoreViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local-field count, matching the single case in onFieldChange. Arguments
        // follow the parent constructor's parameter order, not slot order, so each cast must agree
        // with the view type in that slot.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.garrilix.checkout.databinding.ItemStoreSecureCheckoutBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Registers the included binding as a child of this one, so its rebinding is driven from
        // here.
        setContainedBinding(this.layoutSelectedStoreView);
        // Slots 0 and 1 are not in the id table; they are found through layout tags, which are
        // cleared once the views are captured.
        this.mLinearStoreArea.setTag(null);
        this.selectedStoreView.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only the full-rebind bit 0x2 is left, because a full
                // pass also covers a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request, so the next pass executes it as
        // well.
        layoutSelectedStoreView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's own flags are clear, pending work in the child still reports true.
        if (layoutSelectedStoreView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted, ignored and answered with
        // true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its lifecycle-aware observers follow this binding's
        // lifecycle.
        layoutSelectedStoreView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSelectedStoreView((com.garrilix.checkout.databinding.ItemStoreSecureCheckoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSelectedStoreView(com.garrilix.checkout.databinding.ItemStoreSecureCheckoutBinding LayoutSelectedStoreView, int fieldId) {
        // Only the catch-all BR._all id sets bit 0x1; any other field id returns false and
        // schedules nothing.
        if (fieldId == com.garrilix.checkout.BR._all) {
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
            // Flags are cleared before the child runs, so a change that arrives during the pass
            // sets new bits and leads to another pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; the pass only executes the included binding's
        // pending work.
        executeBindingsOn(layoutSelectedStoreView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSelectedStoreView
        flag 1 (0x2L): null
    flag mapping end*/
}
