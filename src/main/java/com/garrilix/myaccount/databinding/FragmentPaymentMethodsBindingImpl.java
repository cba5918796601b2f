/*
 * Concrete binding for fragment_payment_methods that also owns the bindings of two included
 * layouts. The constructor maps the tree into nine slots, with the included layouts' bindings
 * built into slots 1 and 3, registers both as contained bindings and queues a first rebind. After
 * that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on titleToolbar and emptyPaymentsLayoutMain. The dirty field uses bit 0x1 for
 * the toolbar, 0x2 for the empty-state binding and 0x4 for a full invalidation.
 */
package com.garrilix.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.R;

public class FragmentPaymentMethodsBindingImpl extends FragmentPaymentMethodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots, matching the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The toolbar include sits under slot 0, the root, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
      new String[] {"toolbar_revemp"},
      new int[] {1},
      new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar_revemp});
    // The empty-state include sits under slot 2, the emptyLayout frame, and its binding goes to
    // slot 3; slots 4 to 8 follow for the plain views.
    sIncludes.setIncludes(2, 
      new String[] {"empty_payments_layout"},
      new int[] {3},
      new int[] {com.garrilix.myaccount.R.layout.empty_payments_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loaderLayout, 4);
    sViewsWithIds.put(R.id.paymentMethodsLayout, 5);
    sViewsWithIds.put(R.id.savePaymentMethodsList, 6);
    sViewsWithIds.put(R.id.rvAddPaymentButton, 7);
    sViewsWithIds.put(R.id.shimmerFrameLayoutBundling, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentPaymentMethodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentPaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 2 gives one observed field to each included binding, matching onFieldChange
    // ids 0 and 1.
    super(bindingComponent, root, 2
      , (android.widget.FrameLayout) bindings[2]
      , (com.garrilix.myaccount.databinding.EmptyPaymentsLayoutBinding) bindings[3]
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
      , (com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // emptyLayout was located by tag as the include's parent, so that tag is cleared just like the
    // root's.
    this.emptyLayout.setTag(null);
    // Makes the nested bindings pass their rebind requests up to this binding, so they update
    // within this binding's executeBindings pass.
    setContainedBinding(this.titleToolbar);
    setContainedBinding(this.emptyPaymentsLayoutMain);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit; the two lower bits belong to the nested bindings.
        mDirtyFlags = 0x4L;
    }
    // The nested bindings are invalidated too, so a full refresh reaches the included layouts.
    titleToolbar.invalidateAll();
    emptyPaymentsLayoutMain.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either nested binding counts as pending here, even when this binding's own
    // flags are 0.
    if (titleToolbar.hasPendingBindings()) {
        return true;
    }
    if (emptyPaymentsLayoutMain.hasPendingBindings()) {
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
    // Forwarded so the included layouts observe with the same lifecycle owner as this binding.
    titleToolbar.setLifecycleOwner(lifecycleOwner);
    emptyPaymentsLayoutMain.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Example: after invalidateAll sets 0x4, a change reported for field 1, the empty-state
    // binding, ORs in 0x2 to give 0x6; returning true makes the caller request a rebind.
    switch (localFieldId) {
      case 0 :
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      case 1 :
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the nested bindings run, so changes raised while they execute set
      // fresh bits for the next pass.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings first, then those of the empty-state layout.
    executeBindingsOn(titleToolbar);
    executeBindingsOn(emptyPaymentsLayoutMain);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleToolbar
      flag 1 (0x2L): emptyPaymentsLayoutMain
      flag 2 (0x4L): null
      flag mapping end*/
}
