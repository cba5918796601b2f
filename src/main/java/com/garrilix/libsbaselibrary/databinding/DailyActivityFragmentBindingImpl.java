/*
 * Concrete binding for the daily activity screen, which also owns the binding of the included
 * toolbar_gamification_new layout. mapBindings fills ten slots, using sIncludes for the include
 * and sViewsWithIds for id-tagged views. The private constructor then casts those slots into the
 * parent's fields. The toolbar binding is registered as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it, so the two
 * bindings rebind and observe together.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.BR;
import com.garrilix.libsbaselibrary.R;

public class DailyActivityFragmentBindingImpl extends DailyActivityFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for ten slots; the include sits inside the layout in slot 1 and takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three arrays are parallel: the include tag name, the slot index and the layout id
        // share one position.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_gamification_new"},
            new int[] {3},
            new int[] {R.layout.toolbar_gamification_new});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor; for example, slot 9
        // is cast to the shimmer container.
        sViewsWithIds.put(R.id.loaderLayout, 2);
        sViewsWithIds.put(R.id.dailyActivityContent, 4);
        sViewsWithIds.put(R.id.composeViewDays, 5);
        sViewsWithIds.put(R.id.dailyActivityTimeline, 6);
        sViewsWithIds.put(R.id.txtDisclaimer, 7);
        sViewsWithIds.put(R.id.composeViewFunZone, 8);
        sViewsWithIds.put(R.id.shimmer, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public DailyActivityFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DailyActivityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which is used for the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.garrilix.libsbaselibrary.presentation.gamefication.presentation.view.TimeLineView) bindings[6]
            , (android.view.View) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarGamificationNewBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar binding so that its changes reach onFieldChange with local field
        // id 0.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; bit 0x1 is set separately by onChangeToolbarLayout
                // when the toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both are pending after this call.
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
        // Pending work in the toolbar binding counts as pending here, even when this binding's own
        // flags are clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.garrilix.libsbaselibrary.databinding.ToolbarGamificationNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.garrilix.libsbaselibrary.databinding.ToolbarGamificationNewBinding ToolbarLayout, int fieldId) {
        // Only BR._all, a change to every property of the toolbar binding, sets bit 0x1 and
        // returns true; any other field id leaves the flags untouched.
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
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs any pending work in the toolbar binding.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
