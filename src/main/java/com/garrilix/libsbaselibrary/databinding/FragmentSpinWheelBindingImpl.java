/*
 * Concrete binding for the spin wheel fragment, whose only child binding is the included toolbar.
 * mapBindings fills a 13-slot array with the root at 0, the toolbar binding at 1 and the
 * identified views at 2 to 12. The constructor casts those into the base fields and registers the
 * toolbar as a contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding first and then on the toolbar.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.BR;
import com.garrilix.libsbaselibrary.R;

public class FragmentSpinWheelBindingImpl extends FragmentSpinWheelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The toolbar is included directly under the root at slot 0 and is given slot 1 for its
        // binding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_gamification_new"},
            new int[] {1},
            new int[] {R.layout.toolbar_gamification_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lwv, 2);
        sViewsWithIds.put(R.id.btnSpin, 3);
        sViewsWithIds.put(R.id.moreSpinNow, 4);
        sViewsWithIds.put(R.id.llPendingSpin, 5);
        sViewsWithIds.put(R.id.tvPendingSpin, 6);
        sViewsWithIds.put(R.id.llTimer, 7);
        sViewsWithIds.put(R.id.tvTimer, 8);
        sViewsWithIds.put(R.id.scDesc, 9);
        sViewsWithIds.put(R.id.llShare, 10);
        sViewsWithIds.put(R.id.shimmerLoader, 11);
        sViewsWithIds.put(R.id.shimmerBg, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSpinWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, the toolbar binding and eleven identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSpinWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case in onFieldChange, which is id 0 for the
        // toolbar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.bluehomestudio.luckywheel.LuckyWheel) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarGamificationNewBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Makes this binding the toolbar's container, so the toolbar's rebind requests reach this
        // binding.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 the toolbar bit. Assigning instead of
                // or-ing drops a pending toolbar bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before requestRebind, so the coming pass also finds it dirty.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first. Once they are clear, the result depends only
        // on the toolbar binding.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar, so its observers share this binding's lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.garrilix.libsbaselibrary.databinding.ToolbarGamificationNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.garrilix.libsbaselibrary.databinding.ToolbarGamificationNewBinding ToolbarLayout, int fieldId) {
        // A BR._all change from the toolbar sets bit 0x1 and returns true, so the base class
        // requests a rebind. Any other field id is ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass consists of running the toolbar binding's
        // pending work once the flags are cleared.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
