/*
 * Concrete binding for the fun zone fragment layout. It wraps three included item layouts in a
 * container, alongside a back button, title texts, error views, a shimmer and a loader.
 * mapBindings fills a 17-slot array in which slots 7 to 9 hold the child bindings of the included
 * layouts, and the constructor registers those children with this binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then on the children in a fixed order: spin win, daily quiz, daily activity.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.BR;
import com.garrilix.libsbaselibrary.R;

public class FragmentFunZoneBindingImpl extends FragmentFunZoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The three layouts are included inside the view at slot 6 and receive slots 7, 8 and 9,
        // in the same order as the layout names.
        sIncludes.setIncludes(6, 
            new String[] {"item_spin_win", "item_daily_quiz", "item_daily_activity"},
            new int[] {7, 8, 9},
            new int[] {R.layout.item_spin_win, R.layout.item_daily_quiz, R.layout.item_daily_activity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.llGames, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        // Numbering jumps from 5 to 10 because slots 0, 1 and 6 are views found by their binding
        // tags rather than by id, and 7 to 9 hold the child bindings.
        sViewsWithIds.put(R.id.viewDisableGames, 10);
        sViewsWithIds.put(R.id.llError, 11);
        sViewsWithIds.put(R.id.tvErrorReasons, 12);
        sViewsWithIds.put(R.id.tvTryAgain, 13);
        sViewsWithIds.put(R.id.groupError, 14);
        sViewsWithIds.put(R.id.shimmer, 15);
        sViewsWithIds.put(R.id.loaderLayout, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentFunZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFunZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three cases that onFieldChange handles, one per
        // included binding.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.garrilix.libsbaselibrary.databinding.ItemDailyActivityBinding) bindings[9]
            , (com.garrilix.libsbaselibrary.databinding.ItemDailyQuizBinding) bindings[8]
            , (com.garrilix.libsbaselibrary.databinding.ItemSpinWinBinding) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.view.View) bindings[16]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Each registration makes this binding the child's container, so a rebind request on a
        // child is routed through this binding.
        setContainedBinding(this.includeSpinWin);
        setContainedBinding(this.includeDailyQuiz);
        setContainedBinding(this.includeDailyActivity);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the tags on slots 0, 1 and 6, which mapBindings read to find those views.
        this.llInclude.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and 0x1, 0x2 and 0x4 belong to the three
                // children. Assigning instead of or-ing drops any child bit already set.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated before requestRebind, so the coming pass finds their flags
        // set too.
        includeSpinWin.invalidateAll();
        includeDailyQuiz.invalidateAll();
        includeDailyActivity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only once this binding's own flags are zero. The first dirty
        // child returns true.
        if (includeSpinWin.hasPendingBindings()) {
            return true;
        }
        if (includeDailyQuiz.hasPendingBindings()) {
            return true;
        }
        if (includeDailyActivity.hasPendingBindings()) {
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
        // Passes the same owner to each child, so their observers follow the same lifecycle as
        // this binding.
        includeSpinWin.setLifecycleOwner(lifecycleOwner);
        includeDailyQuiz.setLifecycleOwner(lifecycleOwner);
        includeDailyActivity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 map to spin win, daily quiz and daily activity. Any other id returns
        // false and so causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSpinWin((com.garrilix.libsbaselibrary.databinding.ItemSpinWinBinding) object, fieldId);
            case 1 :
                return onChangeIncludeDailyQuiz((com.garrilix.libsbaselibrary.databinding.ItemDailyQuizBinding) object, fieldId);
            case 2 :
                return onChangeIncludeDailyActivity((com.garrilix.libsbaselibrary.databinding.ItemDailyActivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSpinWin(com.garrilix.libsbaselibrary.databinding.ItemSpinWinBinding IncludeSpinWin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a BR._all change, meaning every property, marks this child's bit.
                    // Returning true lets the base class request a rebind, while other field ids
                    // return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDailyQuiz(com.garrilix.libsbaselibrary.databinding.ItemDailyQuizBinding IncludeDailyQuiz, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDailyActivity(com.garrilix.libsbaselibrary.databinding.ItemDailyActivityBinding IncludeDailyActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // After the flags are cleared, each child runs its own pending bindings in include order.
        // This layout has no expressions of its own to apply.
        executeBindingsOn(includeSpinWin);
        executeBindingsOn(includeDailyQuiz);
        executeBindingsOn(includeDailyActivity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
