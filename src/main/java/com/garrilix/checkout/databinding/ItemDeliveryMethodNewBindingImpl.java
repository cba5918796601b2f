/*
 * Binds item_delivery_method_new, whose only observed element is the included store layout, and
 * keeps that child binding in step with this one. mapBindings fills 19 slots, among them the child
 * binding built from the include, and the constructor registers it as contained. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the child, and a
 * change the child reports sets a dirty bit that schedules another pass. No variables are bound,
 * so each pass only clears the flags and runs the child's pending bindings.
 */
package com.garrilix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.checkout.BR;
import com.garrilix.checkout.R;

public class ItemDeliveryMethodNewBindingImpl extends ItemDeliveryMethodNewBinding {

    /**
     * Sized 19 to match the slot count passed to mapBindings; the include entry puts the child
     * binding in slot 2, beneath the container view in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(1, new String[]{"item_store_secure_checkout"}, new int[]{2}, new int[]{R.layout.item_store_secure_checkout});
        // Slots 3 to 18 come from ids; slots 0 and 1, the root and the include's container, are
        // not listed, so mapBindings finds them by their binding tags.
        sViewsWithIds.put(R.id.itemLayout, 3);
        sViewsWithIds.put(R.id.deliveryTitle, 4);
        sViewsWithIds.put(R.id.deliveryAmount, 5);
        sViewsWithIds.put(R.id.deliveryDesc, 6);
        sViewsWithIds.put(R.id.deliveryDays, 7);
        sViewsWithIds.put(R.id.tick, 8);
        sViewsWithIds.put(R.id.mLinearStoreArea, 9);
        sViewsWithIds.put(R.id.mTextViewTitleCollectionPoint, 10);
        sViewsWithIds.put(R.id.storeListView, 11);
        sViewsWithIds.put(R.id.searchStoreListMapView, 12);
        sViewsWithIds.put(R.id.mapIcon, 13);
        sViewsWithIds.put(R.id.searchLayoutRoot, 14);
        sViewsWithIds.put(R.id.searchStoreField, 15);
        sViewsWithIds.put(R.id.clear, 16);
        sViewsWithIds.put(R.id.rvStoresList, 17);
        sViewsWithIds.put(R.id.viewAllStoresText, 18);
    }

    /**
     * Bit 0x1 marks a change reported by the child and bit 0x2 a full invalidation; -1 keeps the
     * binding pending until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ItemDeliveryMethodNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemDeliveryMethodNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, id 0, which onFieldChange routes to the child.
        // Example of the reordering: slot 16 becomes clear, slot 0 mLinearMainLayout and slot 1
        // selectedStoreView.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.garrilix.checkout.databinding.ItemStoreSecureCheckoutBinding) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        );
        // Records this binding as the child's container before invalidateAll runs, so the child's
        // rebind requests pass through this binding.
        setContainedBinding(this.layoutSelectedStoreView);
        // Clears the binding tags mapBindings used to locate the root and the include's container.
        this.mLinearMainLayout.setTag(null);
        this.selectedStoreView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 from the child is dropped; the child's own
            // invalidateAll below covers that work.
            mDirtyFlags = 0x2L;
        }
        // Marking the child dirty too means executeBindingsOn in the next pass finds work there.
        this.layoutSelectedStoreView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child keeps its own flags, so it is checked even when this binding's flags are
        // clear.
        if (layoutSelectedStoreView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout is tied to the same lifecycle as this one.
        this.layoutSelectedStoreView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the included binding, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutSelectedStoreView((com.garrilix.checkout.databinding.ItemStoreSecureCheckoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutSelectedStoreView(com.garrilix.checkout.databinding.ItemStoreSecureCheckoutBinding LayoutSelectedStoreView, int fieldId) {
        // BR._all means the child changed as a whole; returning true lets the base class schedule
        // a rebind of this binding.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the child runs, so a change arriving during the
        // child's pass sets bits for a later pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in this same pass rather than leaving them for a
        // separate one.
        executeBindingsOn(layoutSelectedStoreView);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): layoutSelectedStoreView
        flag 1 (0x2L): null
    flag mapping end*/
}
