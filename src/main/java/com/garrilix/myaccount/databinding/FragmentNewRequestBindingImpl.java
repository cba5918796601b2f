/*
 * Builds the new-request binding: an 18-entry bindings array is filled from include slots and view
 * ids, cast into the parent's fields, and the toolbar and empty-state includes are registered as
 * children. A long of dirty bits, guarded by synchronized(this), has one bit per child plus one
 * whole-binding bit. invalidateAll sets that bit and rebinds, onFieldChange marks a child's bit,
 * and executeBindings clears the bits and runs both children.
 */
package com.garrilix.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.libsbaselibrary.R;
import com.garrilix.libsbaselibrary.databinding.ToolbarRevempBinding;
import com.garrilix.libsbaselibrary.presentation.custom.MovableButton;
import com.garrilix.myaccount.BR;

public class FragmentNewRequestBindingImpl extends FragmentNewRequestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 18 must match the count passed to mapBindings, covering indices 0 to 17.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // The LinearLayout at index 1 hosts the toolbar include at index 3. Its layout id comes from
    // the imported R, which is the base library's.
    sIncludes.setIncludes(1, 
        new String[] {"toolbar_revemp"},
        new int[] {3},
        new int[] {R.layout.toolbar_revemp});
    // The RelativeLayout at index 2 (emptyLayout) hosts the empty-state include at index 4. This
    // module's R must be written out in full because the short name R refers to the base library.
    sIncludes.setIncludes(2, 
        new String[] {"empty_return_exchanges_layout"},
        new int[] {4},
        new int[] {com.garrilix.myaccount.R.layout.empty_return_exchanges_layout});
    // Views at indices 5 to 17 are located by id; indices 0 to 2 are tagged views and 3 to 4 are
    // includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.garrilix.myaccount.R.id.txtOrderInformation, 5);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.txtOrderDate, 6);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.titleText, 7);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.nameText, 8);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.addressLine1Text, 9);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.addressLine2Text, 10);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.phone, 11);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.paymentMethodLabel1, 12);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.imgCard, 13);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.selectedPaymentMethod1, 14);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.txtCancel, 15);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.rvItems, 16);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.btnSelectPickUpAddress, 17);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  public FragmentNewRequestBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentNewRequestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 gives two observable slots, 0 for the empty include and 1 for the toolbar, matching
    // onFieldChange. The casts follow the parent's parameter order; for example, bindings[9] goes
    // first, as addressLine1Text.
    super(bindingComponent, root, 2
      , (TextView) bindings[9]
      , (TextView) bindings[10]
      , (MovableButton) bindings[17]
      , (RelativeLayout) bindings[2]
      , (AppCompatImageView) bindings[13]
      , (EmptyReturnExchangesLayoutBinding) bindings[4]
      , (TextView) bindings[8]
      , (TextView) bindings[12]
      , (TextView) bindings[11]
      , (RecyclerView) bindings[16]
      , (TextView) bindings[14]
      , (TextView) bindings[7]
      , (ToolbarRevempBinding) bindings[3]
      , (AppCompatTextView) bindings[15]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      );
    // Tags used by mapBindings are cleared after capture; the empty include is registered so that
    // changes to it arrive as local id 0.
    this.emptyLayout.setTag(null);
    setContainedBinding(this.includedEmptyReturnExchange);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // The toolbar is registered as a child so that its changes arrive as local id 1.
    setContainedBinding(this.titleToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L is bit 2, above the two child bits 0x1 and 0x2. Plain assignment drops any pending
        // child bits, and both children are then invalidated directly.
        mDirtyFlags = 0x4L;
    }
    titleToolbar.invalidateAll();
    includedEmptyReturnExchange.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks own flags under the lock, then the toolbar, then the empty include, and returns true
    // at the first one that is pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleToolbar.hasPendingBindings()) {
        return true;
    }
    if (includedEmptyReturnExchange.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; true is returned for any variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Both includes receive the same lifecycle owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    titleToolbar.setLifecycleOwner(lifecycleOwner);
    includedEmptyReturnExchange.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These case numbers must match the observable slot ids: 0 maps to the empty include and 1 to
    // the toolbar. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedEmptyReturnExchange((EmptyReturnExchangesLayoutBinding) object, fieldId);
      case 1 :
        return onChangeTitleToolbar((ToolbarRevempBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedEmptyReturnExchange(
      EmptyReturnExchangesLayoutBinding IncludedEmptyReturnExchange, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true; changes to individual
    // fields are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleToolbar(ToolbarRevempBinding TitleToolbar, int fieldId) {
    // Same rule for the toolbar, which sets bit 0x2 instead.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared first, then the toolbar and the empty include execute in that order; this
    // class binds no values of its own.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleToolbar);
    executeBindingsOn(includedEmptyReturnExchange);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedEmptyReturnExchange
      flag 1 (0x2L): titleToolbar
      flag mapping end*/
}
