/*
 * Binds the communication preference layout's views to typed fields and keeps one toolbar binding
 * and seven shimmer placeholder bindings in step with this one. The static tables tell mapBindings
 * which slot each view takes. Slot 1 includes the toolbar layout at slot 4. Slot 2 includes seven
 * copies of the shimmer layout at slots 5 to 11. Views found by id take slot 3 and slots 12 to 25.
 * The constructor casts those slots into fields, registers each included binding as contained and
 * then marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each fan out to the same eight child bindings, while mDirtyFlags is read and
 * written under synchronized(this).
 */
package com.garrilix.myaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.myaccount.BR;

public class FragmentCommunicationPreferenceBindingImpl extends FragmentCommunicationPreferenceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the length of the bindings array. It is one more than the highest slot used here,
        // 25, so every view below has a place in the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The view at slot 1 includes the toolbar layout, which lands in slot 4. The constructor
        // passes slot 4 to the superclass as the title toolbar binding.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_revemp"},
            new int[] {4},
            new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar_revemp});
        // The three arrays run in parallel, one entry per include. The seven identical shimmer
        // layouts inside slot 2 land in slots 5 through 11, which become mboundView21 to
        // mboundView27 in that order.
        sIncludes.setIncludes(2, 
            new String[] {"data_layout_shimmer", "data_layout_shimmer", "data_layout_shimmer", "data_layout_shimmer", "data_layout_shimmer", "data_layout_shimmer", "data_layout_shimmer"},
            new int[] {5, 6, 7, 8, 9, 10, 11},
            new int[] {com.garrilix.myaccount.R.layout.data_layout_shimmer, com.garrilix.myaccount.R.layout.data_layout_shimmer, com.garrilix.myaccount.R.layout.data_layout_shimmer, com.garrilix.myaccount.R.layout.data_layout_shimmer, com.garrilix.myaccount.R.layout.data_layout_shimmer, com.garrilix.myaccount.R.layout.data_layout_shimmer, com.garrilix.myaccount.R.layout.data_layout_shimmer});
        // Views here are located by resource id rather than by tag, and each id maps to the slot
        // its view will occupy. Slot 3 and slots 12 to 25 are used, so they never clash with the
        // tagged slots 0 to 2 or the included slots 4 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.myaccount.R.id.loaderLayout, 3);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.nestedScroll, 12);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.shimmer_view_container, 13);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.linearParent, 14);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.webView, 15);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.radioGroupYesNo, 16);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.radioButtonYes, 17);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.radioButtonNo, 18);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.view2, 19);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.radioSelectionError, 20);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.llSelectChannel, 21);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.selectPreferredChannel, 22);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.preferredRecycleView, 23);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.channelError, 24);
        sViewsWithIds.put(com.garrilix.myaccount.R.id.buttonUpdate, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * These seven bindings are kept only so invalidation, pending checks, lifecycle owner and
     * execution can be forwarded to them. Their order matches slots 5 to 11.
     */
    private final com.garrilix.myaccount.databinding.DataLayoutShimmerBinding mboundView21;
    private final com.garrilix.myaccount.databinding.DataLayoutShimmerBinding mboundView22;
    private final com.garrilix.myaccount.databinding.DataLayoutShimmerBinding mboundView23;
    private final com.garrilix.myaccount.databinding.DataLayoutShimmerBinding mboundView24;
    private final com.garrilix.myaccount.databinding.DataLayoutShimmerBinding mboundView25;
    private final com.garrilix.myaccount.databinding.DataLayoutShimmerBinding mboundView26;
    private final com.garrilix.myaccount.databinding.DataLayoutShimmerBinding mboundView27;

    public FragmentCommunicationPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 26-slot array from the two static
        // tables. The private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCommunicationPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and only the title toolbar, local field 0,
        // is watched. Each cast must match the view type at that slot, or construction fails with
        // a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) bindings[4]
            , (android.view.View) bindings[19]
            , (android.webkit.WebView) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.garrilix.myaccount.databinding.DataLayoutShimmerBinding) bindings[5];
        // Registering each child as contained routes the child's rebind requests through this
        // binding. The toolbar is registered the same way after the shimmer bindings.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.garrilix.myaccount.databinding.DataLayoutShimmerBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.garrilix.myaccount.databinding.DataLayoutShimmerBinding) bindings[7];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.garrilix.myaccount.databinding.DataLayoutShimmerBinding) bindings[8];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.garrilix.myaccount.databinding.DataLayoutShimmerBinding) bindings[9];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.garrilix.myaccount.databinding.DataLayoutShimmerBinding) bindings[10];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (com.garrilix.myaccount.databinding.DataLayoutShimmerBinding) bindings[11];
        setContainedBinding(this.mboundView27);
        setContainedBinding(this.titleToolbar);
        setRootTag(root);
        // Dirtying everything here means the first pass runs even though nothing was set from
        // outside.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is replaced with 0x2 rather than OR-ed. Any pending toolbar bit 0x1 is
        // dropped, but executeBindings clears every bit alike, so the outcome is the same.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated before requestRebind, so their own work is already pending when
        // this binding executes and calls executeBindingsOn on them.
        titleToolbar.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The method checks its own flags under the lock, then asks each child in order and
        // returns on the first one with work. For example, with flags at 0 and mboundView23
        // pending it returns true without asking mboundView24 to mboundView27.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled, so every value is discarded while true is still returned,
        // and callers see no unknown-variable failure.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner reaches every child, so observers inside the included layouts follow this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title toolbar, is observed. Any other id returns false, meaning
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleToolbar((com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleToolbar(com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding TitleToolbar, int fieldId) {
        // Only the whole-object notification sets bit 0x1. A change to a single toolbar field
        // returns false and leaves the flags alone.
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
        // Flags are cleared under the lock before the children run, so a change arriving during
        // the pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions to evaluate here. The pass only forwards execution to the
        // toolbar and then to each shimmer binding in slot order.
        executeBindingsOn(titleToolbar);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
