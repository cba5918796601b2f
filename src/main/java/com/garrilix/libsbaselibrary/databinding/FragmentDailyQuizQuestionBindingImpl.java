/*
 * Fills the fields of FragmentDailyQuizQuestionBinding from an inflated
 * fragment_daily_quiz_question tree. mapBindings walks the tree once into a 16-slot array, placing
 * id-bearing views at the indices from sViewsWithIds, and the private constructor casts those
 * slots into the superclass fields in its parameter order. A single dirty flag drives the bind
 * cycle: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.libsbaselibrary.R;

public class FragmentDailyQuizQuestionBindingImpl extends FragmentDailyQuizQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 2 to 15 go to id-bearing views; slots 0 and 1 are read in the constructor as the
        // root CoordinatorLayout and a FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.infoIcon, 5);
        sViewsWithIds.put(R.id.tvQuestionText, 6);
        sViewsWithIds.put(R.id.tvQuestionAttemptNumber, 7);
        sViewsWithIds.put(R.id.tvQuestionSlash, 8);
        sViewsWithIds.put(R.id.tvQuestionTotalNumber, 9);
        sViewsWithIds.put(R.id.tvCorrectAnswer, 10);
        sViewsWithIds.put(R.id.tvCorrectAnswerNo, 11);
        sViewsWithIds.put(R.id.ivIcon, 12);
        sViewsWithIds.put(R.id.tvQuestion, 13);
        sViewsWithIds.put(R.id.rvOptions, 14);
        sViewsWithIds.put(R.id.btn, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentDailyQuizQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers indices 0 to 15, so any new index above 15 requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDailyQuizQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.btn maps to 15, so bindings[15] is cast to AppCompatTextView and becomes
        // the btn field; a mismatched index or order would fill the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root, after the two private views have had their
        // tags cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to one bit; the field initializer had set all bits, so the binding is
                // already dirty before this.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
