/*
 * Concrete binding for the shopping cart checkout layout. It finds four id-mapped views, two
 * container views and one included announcement_yellow binding once, then keeps a two-bit dirty
 * state. Bit 0x1 is set when the included binding reports a whole-object change, and bit 0x2 is
 * set by invalidateAll. executeBindings clears both bits and passes the rebind on to the included
 * binding. The layout has no variables, so setVariable stores nothing.
 */
package com.garrilix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.BR;

public class ShoppingCartCheckoutBindingImpl extends ShoppingCartCheckoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots, 0 to 6. View 1 (contentLayout) includes announcement_yellow into
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"announcement_yellow"},
            new int[] {4},
            new int[] {com.garrilix.libsbaselibrary.R.layout.announcement_yellow});
        // Places views by id into slots 2, 3, 5 and 6. The private constructor casts these to
        // View, View, TextView and RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.checkout.R.id.announcement_green, 2);
        sViewsWithIds.put(com.garrilix.checkout.R.id.point_earner_green, 3);
        sViewsWithIds.put(com.garrilix.checkout.R.id.mTextViewTotalItems, 5);
        sViewsWithIds.put(com.garrilix.checkout.R.id.shoppingCartRecycleView, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ShoppingCartCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the view tree, matching the count given to
        // IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShoppingCartCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included announcement binding, at id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Registers the included binding as contained by this one, so it is handled as part of
        // this binding.
        setContainedBinding(this.announcementYellow);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that marked slots 0 and 1 for mapBindings, since both views have been
        // located.
        this.rootFrameLayout.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root so the binding can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so an earlier 0x1 bit is dropped. The full pass runs the
                // included binding regardless.
                mDirtyFlags = 0x2L;
        }
        announcementYellow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. If they are 0, the included binding decides the answer.
        if (announcementYellow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id and value is ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, which may be null, as this one.
        super.setLifecycleOwner(lifecycleOwner);
        announcementYellow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnnouncementYellow((com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks this binding dirty: flags of 0 become 0x1 and true is returned. A change
     * to a single property returns false.
     */
    private boolean onChangeAnnouncementYellow(com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding AnnouncementYellow, int fieldId) {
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
            // Cleared before the child runs, so any change it reports during the pass sets a new
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(announcementYellow);
    }
    /* flag mapping
        flag 0 (0x1L): announcementYellow
        flag 1 (0x2L): null
    flag mapping end*/
}
