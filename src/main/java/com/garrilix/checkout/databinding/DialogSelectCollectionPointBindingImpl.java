/*
 * Builds the collection-point dialog binding, where the only observed thing is the nested binding
 * of the included store card. mapBindings fills 20 slots using the include table and the id table.
 * The private constructor passes the slots to the superclass, makes layoutMapItem a contained
 * binding, and clears the tags of the root and storeItemMapView. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also forward to layoutMapItem, so the
 * dialog and the include are invalidated, queried and rebound together.
 */
package com.garrilix.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.BR;

/**
 * Binds the select-collection-point dialog: the store card comes in through an included layout under the
 * map's store item view, every other view is found by id. Only the store card binding is observed.
 */
public class DialogSelectCollectionPointBindingImpl extends DialogSelectCollectionPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the store item view hosting the include, 2 the included store card, 3 to 19
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits inside the view in slot 1, and its binding goes to slot 2. The three
        // arrays are parallel, with one entry per include giving its layout name, its slot and its
        // layout resource.
        sIncludes.setIncludes(1,
            new String[] {"item_store_secure_checkout"},
            new int[] {2},
            new int[] {com.garrilix.checkout.R.layout.item_store_secure_checkout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.checkout.R.id.imgClose, 3);
        sViewsWithIds.put(com.garrilix.checkout.R.id.label, 4);
        sViewsWithIds.put(com.garrilix.checkout.R.id.searchLayoutRoot, 5);
        sViewsWithIds.put(com.garrilix.checkout.R.id.searchLayout, 6);
        sViewsWithIds.put(com.garrilix.checkout.R.id.searchStoreField, 7);
        sViewsWithIds.put(com.garrilix.checkout.R.id.clear, 8);
        sViewsWithIds.put(com.garrilix.checkout.R.id.listIcon, 9);
        sViewsWithIds.put(com.garrilix.checkout.R.id.storeListView, 10);
        sViewsWithIds.put(com.garrilix.checkout.R.id.rvStores, 11);
        sViewsWithIds.put(com.garrilix.checkout.R.id.btnApplyForList, 12);
        sViewsWithIds.put(com.garrilix.checkout.R.id.mapView, 13);
        sViewsWithIds.put(com.garrilix.checkout.R.id.map, 14);
        sViewsWithIds.put(com.garrilix.checkout.R.id.storeCardLayout, 15);
        sViewsWithIds.put(com.garrilix.checkout.R.id.btnApplyForMap, 16);
        sViewsWithIds.put(com.garrilix.checkout.R.id.noStoreView, 17);
        sViewsWithIds.put(com.garrilix.checkout.R.id.noStoresText, 18);
        sViewsWithIds.put(com.garrilix.checkout.R.id.txtBackToStoresList, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogSelectCollectionPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 matches the IncludedLayouts size, which is the top slot 19 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogSelectCollectionPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's (alphabetical) order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.garrilix.checkout.databinding.ItemStoreSecureCheckoutBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Makes this binding the container of the include. It must come after super(), because
        // layoutMapItem is a superclass field set there.
        setContainedBinding(this.layoutMapItem);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views found by binding tag, the root and the include's host, have their tags
        // cleared here.
        this.storeItemMapView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidation, kept apart from bit 0, which
                // onFieldChange sets when the include reports a change.
                mDirtyFlags = 0x2L;
        }
        // The include holds its own dirty state, so it is invalidated explicitly as well.
        layoutMapItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for the dialog, even when this binding's
        // own flags are zero.
        if (layoutMapItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes the same lifecycle owner as the dialog.
        layoutMapItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include, the single local field the superclass was sized for. Only
        // a change reported as BR._all from the base library's BR sets bit 0. Any other
        // localFieldId or fieldId returns false and leaves the flags unchanged.
        if (localFieldId == 0 && fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // After this binding's flags are cleared, the include's pending bindings run right away in
        // the same pass.
        executeBindingsOn(layoutMapItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
