/*
 * Concrete binding for the price-slider row. It places the layout's views into the base fields and
 * keeps filterLabel's text equal to the current refinement's label. setVariable routes
 * BR.refinement to setRefinement, which stores the value, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the
 * lock. If either bit was set, it reads getLabel() from the refinement, or uses null when there is
 * none, and writes that to filterLabel.
 */
package com.garrilix.plp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.plp.BR;
import com.garrilix.plp.R;
import com.garrilix.plp.data.model.plp.Refinement;

public class FilterPriceSliderBindingImpl extends FilterPriceSliderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 14 come from this table. Slots 0 (filterItem, the root) and 1 (filterLabel) have
    // no entry but are still read from bindings[0] and bindings[1] in the constructor.
    sViewsWithIds.put(R.id.textViewClear, 2);
    sViewsWithIds.put(R.id.clMinValue, 3);
    sViewsWithIds.put(R.id.textViewMinValueCurrency, 4);
    sViewsWithIds.put(R.id.editTextMinPrice, 5);
    sViewsWithIds.put(R.id.textViewDivider, 6);
    sViewsWithIds.put(R.id.clMaxValue, 7);
    sViewsWithIds.put(R.id.textViewMaxValueCurrency, 8);
    sViewsWithIds.put(R.id.editTextMaxPrice, 9);
    sViewsWithIds.put(R.id.textViewPriceError, 10);
    sViewsWithIds.put(R.id.applyPriceBtn, 11);
    sViewsWithIds.put(R.id.rangeSeekBar, 12);
    sViewsWithIds.put(R.id.minValue, 13);
    sViewsWithIds.put(R.id.maxValue, 14);
  }

  public FilterPriceSliderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: the root, the bound label and the 13 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FilterPriceSliderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (com.rizlee.rangeseekbar.RangeSeekBar) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
    // Clears the layout tags on the root and the label, the two views the table does not list,
    // before the binding is stored on the root.
    this.filterItem.setTag(null);
    this.filterLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is flag 1 in the mapping below. Although it leaves the refinement bit clear,
        // executeBindings tests the mask 0x3, so this alone still makes the label recompute.
        mDirtyFlags = 0x2L;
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
    // For example, setVariable(BR.refinement, r) stores r and returns true, while any other id
    // changes nothing and returns false. A non-Refinement value throws ClassCastException at the
    // cast.
    if (BR.refinement == variableId) {
      setRefinement((com.garrilix.plp.data.model.plp.Refinement) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRefinement(@Nullable Refinement Refinement) {
    // The field is written outside the lock. Only the flags are ORed inside it, so a pending 0x2
    // from invalidateAll is kept.
    this.mRefinement = Refinement;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners registered on this binding that BR.refinement changed,
    // before the rebind is requested.
    notifyPropertyChanged(BR.refinement);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and resets the flags in one locked step. A setRefinement that arrives during the
      // pass therefore marks fresh work instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String refinementLabel = null;
    // Reads the field once so the null check and getLabel use the same object even if
    // setRefinement runs concurrently.
    Refinement refinement = mRefinement;

    // Mask 0x3 covers both flags. For example, flags are 0x1 after setRefinement, 0x2 after
    // invalidateAll and 0x3 after both, and all three recompute the label.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null refinement the label stays null and null is passed to setText for filterLabel.
      if (refinement != null) {
        // read refinement.label
        refinementLabel = refinement.getLabel();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterLabel, refinementLabel);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): refinement
      flag 1 (0x2L): null
  flag mapping end*/
}
