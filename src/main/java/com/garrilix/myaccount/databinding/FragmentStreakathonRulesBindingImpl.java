/*
 * Fills the rules screen handles from the inflated tree. Seven ids map to slots 1 through 7, the
 * root takes slot 0, and the resulting 8-slot array is cast field by field into the base
 * constructor. With no variables or observed fields, rebinding only sets and clears one dirty
 * flag.
 */
package com.garrilix.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class FragmentStreakathonRulesBindingImpl extends FragmentStreakathonRulesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Dense slots 1 to 7 leave 0 for the root, hence the size of 8 below; for example,
        // mTitleStreak at 3 is cast to AppCompatTextView.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_back, 2);
        sViewsWithIds.put(R.id.mTitleStreak, 3);
        sViewsWithIds.put(R.id.mWebViewRules, 4);
        sViewsWithIds.put(R.id.loaderLayout, 5);
        sViewsWithIds.put(R.id.loadingOverlay, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentStreakathonRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStreakathonRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: loaderLayout is slot 5
        // even though it comes first.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (WebView) bindings[4]
            , (MaterialProgressBar) bindings[7]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's mapping marker tag; setRootTag then links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; executeBindings resets it to 0.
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
        // The layout has no variables, so every id is accepted and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
