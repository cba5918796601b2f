/*
 * Binds the new sort-options layout: a LinearLayoutCompat root holding a RecyclerView and an apply
 * text view, with no bindable variables. The constructor fills three view slots, passes them to
 * FragmentSortingOptionsNewBinding and schedules a first rebind. Rebinding has nothing to
 * evaluate, so it only resets the dirty flags.
 */
package com.garrilix.plp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.plp.R;

public class FragmentSortingOptionsNewBindingImpl extends FragmentSortingOptionsNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot map for mapBindings. The root occupies slot 0, so these ids take slots 1 and 2, and
        // the constructor reads them back as bindings[1] and bindings[2].
        sViewsWithIds.put(R.id.sortRecyclerView, 1);
        sViewsWithIds.put(R.id.applyBtn, 2);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    public FragmentSortingOptionsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSortingOptionsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the root's own tag before setRootTag stores this binding on it, which lets
        // bind() on the same view return this instance.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single non-zero bit so hasPendingBindings returns true until the
                // scheduled rebind clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole rebind, since the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
