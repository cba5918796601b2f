/*
 * Concrete binding for the add-to-bag dialog that locates every view once and hands the views to
 * the parent's constructor. The public constructor calls mapBindings, which walks the root and
 * fills a 20-slot array: slots 0–5 are filled from tagged views and slots 6–19 from view ids
 * through sViewsWithIds. The private constructor casts those slots into the parent's fields, keeps
 * the two outer containers and wraps slots 2–5 with SkeletonHomeWidgetBinding, then marks the
 * binding dirty. No variables or observable fields exist, so executeBindings only clears the dirty
 * flags.
 */
package com.example.pdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.pdp.R;
import com.garrilix.widgetprovider.databinding.SkeletonHomeWidgetBinding;

public class DialogFrequentlyBoughtAddToBagBindingImpl extends DialogFrequentlyBoughtAddToBagBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example,
        // R.id.btnCheckoutSecurely maps to 13, and slot 13 is what the private constructor casts
        // into the parent's btnCheckoutSecurely, so a number changed here without the matching
        // cast breaks that pairing.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 6);
        sViewsWithIds.put(R.id.txtBrandName, 7);
        sViewsWithIds.put(R.id.txtProductName, 8);
        sViewsWithIds.put(R.id.ivCheck, 9);
        sViewsWithIds.put(R.id.txtAdded, 10);
        sViewsWithIds.put(R.id.llAddToBag, 11);
        sViewsWithIds.put(R.id.btnContinueShopping, 12);
        sViewsWithIds.put(R.id.btnCheckoutSecurely, 13);
        sViewsWithIds.put(R.id.viewDivider, 14);
        sViewsWithIds.put(R.id.txtFrequentlyLabel, 15);
        sViewsWithIds.put(R.id.txtViewAll, 16);
        sViewsWithIds.put(R.id.rvFrequentlyBought, 17);
        sViewsWithIds.put(R.id.ll_indicator, 18);
        sViewsWithIds.put(R.id.shimmerView, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Null when slot 2 was empty after mapping, because the constructor only binds a view it found
     * there; the three fields below follow the same rule with slots 3, 4 and 5.
     */
    @Nullable
    private final com.garrilix.widgetprovider.databinding.SkeletonHomeWidgetBinding mboundView11;
    @Nullable
    private final com.garrilix.widgetprovider.databinding.SkeletonHomeWidgetBinding mboundView12;
    @Nullable
    private final com.garrilix.widgetprovider.databinding.SkeletonHomeWidgetBinding mboundView13;
    @Nullable
    private final com.garrilix.widgetprovider.databinding.SkeletonHomeWidgetBinding mboundView14;

    public DialogFrequentlyBoughtAddToBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 must cover the highest slot used, which is 19 in sViewsWithIds, plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogFrequentlyBoughtAddToBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Slot 0 is the root; its placement tag is cleared here, and setRootTag below attaches
        // this binding to it instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object childViewHolder;
        // Each of slots 2 to 5 gets its own SkeletonHomeWidgetBinding only when mapBindings found
        // a view there; otherwise the field stays null.
        childViewHolder = bindings[2] != null ? SkeletonHomeWidgetBinding.bind((View) bindings[2]) : null;
        this.mboundView11 = (com.garrilix.widgetprovider.databinding.SkeletonHomeWidgetBinding) childViewHolder;
        childViewHolder = bindings[3] != null ? SkeletonHomeWidgetBinding.bind((View) bindings[3]) : null;
        this.mboundView12 = (com.garrilix.widgetprovider.databinding.SkeletonHomeWidgetBinding) childViewHolder;
        childViewHolder = bindings[4] != null ? SkeletonHomeWidgetBinding.bind((View) bindings[4]) : null;
        this.mboundView13 = (com.garrilix.widgetprovider.databinding.SkeletonHomeWidgetBinding) childViewHolder;
        childViewHolder = bindings[5] != null ? SkeletonHomeWidgetBinding.bind((View) bindings[5]) : null;
        this.mboundView14 = (com.garrilix.widgetprovider.databinding.SkeletonHomeWidgetBinding) childViewHolder;
        // Ties this binding to the root so that a later bind on the same root can return it.
        // invalidateAll then queues the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones starting value; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // Always false, because with a local field count of 0 no observed field exists that could
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to assign, the pass only resets mDirtyFlags to 0, which turns
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
