/*
 * Builds the size popup's binding, including two included layouts, popup_notifyme and size_guide,
 * whose bindings are stored in the same array. The constructor maps 13 slots: slot 0 is the root,
 * slots 1 to 10 are the id'd views and slots 11 and 12 hold the nested bindings. It registers the
 * nested bindings as contained, and then invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass their work on to both of them. The popup has no expressions of its
 * own, so its dirty flag only marks a pending pass.
 */
package com.example.pdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.pdp.R;

public class PopupSizeBindingImpl extends PopupSizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Creates include data for a 13-slot array and registers the two included layouts at slots
        // 11 and 12 under root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"popup_notifyme", "size_guide"},
            new int[] {11, 12},
            new int[] {com.example.pdp.R.layout.popup_notifyme, com.example.pdp.R.layout.size_guide});
        // Fills slots 1 to 10, leaving 11 and 12 free for the included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.EULabel, 1);
        sViewsWithIds.put(R.id.UKLabel, 2);
        sViewsWithIds.put(R.id.USLabel, 3);
        sViewsWithIds.put(R.id.brand, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.rvSizes, 6);
        sViewsWithIds.put(R.id.sizeGuideBtn, 7);
        sViewsWithIds.put(R.id.sizeOptionsLayout, 8);
        sViewsWithIds.put(R.id.sizesDivider, 9);
        sViewsWithIds.put(R.id.sizesHeader, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots means 1 root, 10 id'd views and 2 includes, so it must change whenever a view
        // with an id or an include is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopupSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order rather than in index order, so slot
        // 11 comes sixth and slot 12 ninth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.example.pdp.databinding.PopupNotifymeBinding) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.example.pdp.databinding.SizeGuideBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each included binding as owned by this one, after the superclass has stored
        // them.
        setContainedBinding(this.notifyLayout);
        setContainedBinding(this.sizeGuideLayout);
        setRootTag(root);
        // Calls invalidateAll, which marks this binding and both included bindings dirty and
        // requests a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Passes the invalidation down to both included bindings, so all three bindings are marked
        // dirty.
        notifyLayout.invalidateAll();
        sizeGuideLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when only an included binding is dirty, even if this one's flag is
        // zero.
        if (notifyLayout.hasPendingBindings()) {
            return true;
        }
        if (sizeGuideLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing anything. The included bindings receive
        // nothing from it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        notifyLayout.setLifecycleOwner(lifecycleOwner);
        sizeGuideLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(notifyLayout);
        executeBindingsOn(sizeGuideLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
