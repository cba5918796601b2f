/*
 * Connects the return size selection dialog layout to code. A static table maps the two included
 * layouts and the views with ids to array slots, and the constructor casts each slot into the
 * parent class's fields. The layout has no variables or expressions, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings only forward to the two nested
 * bindings (notify-me popup and size guide) and set or clear bits. mDirtyFlags is the shared
 * state, and it is read and written only inside synchronized(this).
 */
package com.garrilix.myaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;
import com.garrilix.myaccount.BR;

public class FragmentReturnSizeSelectionDialogBindingImpl extends FragmentReturnSizeSelectionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count: slot 0 is the root LinearLayout, slots 1 and 2 are the
        // included layouts, and slots 3 to 12 are the views with ids. It must equal the size
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Both includes sit directly under slot 0. The three arrays pair each layout name with its
        // slot and its layout resource by position, so popup_notifyme goes to slot 1 and
        // size_guide to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"popup_notifyme", "size_guide"},
            new int[] {1, 2},
            new int[] {com.example.pdp.R.layout.popup_notifyme,
                com.example.pdp.R.layout.size_guide});
        // Each put maps a view id to the slot that mapBindings fills with that view, and the
        // constructor reads the same slot back. For example, EULabel is stored at 8 and passed as
        // bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sizesHeader, 3);
        sViewsWithIds.put(R.id.label, 4);
        sViewsWithIds.put(R.id.brand, 5);
        sViewsWithIds.put(R.id.sizeGuideBtn, 6);
        sViewsWithIds.put(R.id.sizeOptionsLayout, 7);
        sViewsWithIds.put(R.id.EULabel, 8);
        sViewsWithIds.put(R.id.USLabel, 9);
        sViewsWithIds.put(R.id.UKLabel, 10);
        sViewsWithIds.put(R.id.sizesDivider, 11);
        sViewsWithIds.put(R.id.rvSizes, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReturnSizeSelectionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 13-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentReturnSizeSelectionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per nested binding, and these are ids
        // 0 and 1 in onFieldChange. Each cast must match the view type held in that slot, and the
        // argument order must match the parent constructor's parameters.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.example.pdp.databinding.PopupNotifymeBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.example.pdp.databinding.SizeGuideBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no entry in sViewsWithIds. Its tag is cleared here, and setRootTag below
        // attaches this binding to root.
        this.mboundView0.setTag(null);
        // Marks each nested binding as contained by this one, so its rebind requests are routed
        // here and its pending work runs from this binding's executeBindings.
        setContainedBinding(this.notifyLayout);
        setContainedBinding(this.sizeGuideLayout);
        setRootTag(root);
        // Sets the initial dirty state so that the first scheduled pass after construction runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 is the whole-layout bit, and any per-child
                // bits are dropped because both children are invalidated right below.
                mDirtyFlags = 0x4L;
        }
        notifyLayout.invalidateAll();
        sizeGuideLayout.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, then each child in turn. True is returned as
            // soon as any one of the three has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notifyLayout.hasPendingBindings()) {
            return true;
        }
        if (sizeGuideLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so nothing is stored and true is returned for
        // every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both nested bindings so that they use the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        notifyLayout.setLifecycleOwner(lifecycleOwner);
        sizeGuideLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the observed field: 0 is notifyLayout and 1 is
        // sizeGuideLayout. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNotifyLayout((com.example.pdp.databinding.PopupNotifymeBinding) object, fieldId);
            case 1 :
                return onChangeSizeGuideLayout((com.example.pdp.databinding.SizeGuideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotifyLayout(com.example.pdp.databinding.PopupNotifymeBinding notifyLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true to report that a
        // rebind is needed. A change to a single field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSizeGuideLayout(com.example.pdp.databinding.SizeGuideBinding sizeGuideLayout, int fieldId) {
        // Same rule as onChangeNotifyLayout, but sets bit 0x2. For example, flags are 0x4 after
        // construction, and a size guide change makes them 0x6.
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
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving while they execute
            // sets its bit again instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work now, notifyLayout first.
        executeBindingsOn(notifyLayout);
        executeBindingsOn(sizeGuideLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notifyLayout
        flag 1 (0x2L): sizeGuideLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
