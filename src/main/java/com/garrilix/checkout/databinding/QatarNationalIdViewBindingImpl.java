/*
 * Finds the views of qatar_national_id_view once and hands them to the superclass. The public
 * constructor walks the tree with mapBindings, and the private one casts each slot into its field
 * and then marks the binding dirty. The layout has no variables and no observed fields, so the
 * rebind cycle of invalidateAll, requestRebind and executeBindings only sets and clears
 * mDirtyFlags and never touches a view.
 */
package com.garrilix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.R;

public class QatarNationalIdViewBindingImpl extends QatarNationalIdViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array, starting at 1 because slot 0 holds the root;
     * for example R.id.topView maps to 1, and bindings[1] is cast to ConstraintLayout for topView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.groupTitle, 2);
        sViewsWithIds.put(R.id.groupQatariNational, 3);
        sViewsWithIds.put(R.id.mTextViewProvidedIdTitle, 4);
        sViewsWithIds.put(R.id.mTextViewChange, 5);
        sViewsWithIds.put(R.id.mTextViewAreYouQatariNational, 6);
        sViewsWithIds.put(R.id.radioGroupYesNo, 7);
        sViewsWithIds.put(R.id.radioButtonYes, 8);
        sViewsWithIds.put(R.id.radioButtonNo, 9);
        sViewsWithIds.put(R.id.nationalIdNumberField, 10);
        sViewsWithIds.put(R.id.passportNumberField, 11);
        sViewsWithIds.put(R.id.idNumberError, 12);
        sViewsWithIds.put(R.id.descriptionDetailView, 13);
        sViewsWithIds.put(R.id.viewBottomDivider, 14);
    }

    public QatarNationalIdViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 ids mapped above; an id missing from the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private QatarNationalIdViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[3]
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
                , (android.widget.RadioGroup) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[14]
                );
        // The root's plain tag let mapBindings find slot 0 and is cleared now; setRootTag then
        // records this binding on root so it can be found from the view later.
        this.nationalIdentityView.setTag(null);
        setRootTag(root);
        // Starts the binding with a rebind pending, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value counts as pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no expression reads or writes a view.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
