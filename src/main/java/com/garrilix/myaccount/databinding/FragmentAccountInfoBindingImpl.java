/*
 * Concrete holder for the account-info layout that walks the inflated tree once into a 44-slot
 * array, casts each slot to its view type and passes them to the base constructor, then wires in
 * the included toolbar binding. Its only state is one dirty-flag word. Toolbar changes and
 * invalidateAll set bits in it, and hasPendingBindings reports them together with the toolbar's
 * own pending work. executeBindings clears the word and then runs the toolbar's bindings. The
 * layout has no variables, so setVariable stores nothing and reports true for any id.
 */
package com.garrilix.myaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.myaccount.BR;

public class FragmentAccountInfoBindingImpl extends FragmentAccountInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The forty-four slots cover the root FrameLayout at 0, the LinearLayout at 1, loaderLayout at
    // 2, the toolbar include at 3 and the other id-mapped views at 4 to 43.
    sIncludes = new ViewDataBinding.IncludedLayouts(44);
    // The include lives under the view in slot 1, and its toolbar_wishlist binding lands in slot
    // 3, which is why no id entry below uses 3.
    sIncludes.setIncludes(1, 
            new String[] {"toolbar_wishlist"},
            new int[] {3},
            new int[] {com.garrilix.libsbaselibrary.R.layout.toolbar_wishlist});
    // Each entry maps a view id to a fixed slot, and the slot numbers must match the indexes read
    // in the private constructor; for example, emailField at 17 is cast there to
    // AppCompatAutoCompleteTextView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.garrilix.myaccount.R.id.loaderLayout, 2);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.fNameLayoutRoot, 4);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.nameTitleDropDown, 5);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.nameTitleText, 6);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.ivDownArrowSmall, 7);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.salutationDevider, 8);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.firstNameField, 9);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.genderError, 10);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.lNameLayoutRoot, 11);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.lastNameField, 12);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.lastNameTick, 13);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.lNameError, 14);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.emailLayoutRoot, 15);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.tilEmailField, 16);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.emailField, 17);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.emailTick, 18);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.emailDisabledTick, 19);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.emailError, 20);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.phoneLayoutRoot, 21);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.mobileNumberCountryCodeCustomView, 22);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.phoneField, 23);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.whatsappCheckBox, 24);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.whatsappLayout, 25);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.whatsappNumberCountryCodeCustomView, 26);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.whatsappField, 27);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.changePasswordLayout, 28);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.passwordLayoutTitle, 29);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.passwordField, 30);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.passwordError, 31);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.newPasswordField, 32);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.newPasswordError, 33);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.confirmPasswordField, 34);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.confirmPasswordError, 35);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.ConnectionTitle, 36);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.socialAccount, 37);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.socialField, 38);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.socialStatus, 39);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.saveBtn, 40);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.editLayout, 41);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.deleteAddressBtn, 42);
    sViewsWithIds.put(com.garrilix.myaccount.R.id.overlayAddShipping, 43);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  /**
   * mapBindings returns the slot array that the private constructor unpacks; the constructor reads
   * the array but does not store it.
   */
  public FragmentAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }
  private FragmentAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, with the toolbar binding as field 0. The casts
    // follow the base constructor's parameter order, not slot order, so ConnectionTitle comes from
    // slot 36 and changePasswordLayout from slot 28.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[36]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.TextView) bindings[35]
        , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[34]
        , (android.widget.TextView) bindings[42]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[17]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.ImageView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[11]
        , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.view.View) bindings[2]
        , (com.garrilix.libsbaselibrary.presentation.custom.MobileNumberCountryCodeCustomView) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.TextView) bindings[33]
        , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[32]
        , (android.view.View) bindings[43]
        , (android.widget.TextView) bindings[31]
        , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[30]
        , (android.widget.TextView) bindings[29]
        , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[40]
        , (android.widget.RelativeLayout) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (com.garrilix.libsbaselibrary.databinding.ToolbarWishlistBinding) bindings[3]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[24]
        , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (com.garrilix.libsbaselibrary.presentation.custom.MobileNumberCountryCodeCustomView) bindings[26]
        );
    // Slots 0 and 1 hold the root FrameLayout and the LinearLayout that hosts the toolbar include;
    // neither has a public field.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers this binding as the toolbar binding's container, so rebind requests from the
    // toolbar pass through this binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Runs after every field, including toolbar, is assigned; it replaces the all-ones starting
    // value of the dirty word with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) marks a full invalidation. Assigning instead of OR-ing also drops a pending
        // toolbar bit 0, which the full rebind covers.
        mDirtyFlags = 0x2L;
    }
    // The included toolbar is invalidated as well, so both bindings refresh on the next pass.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock, so pending work in the toolbar alone still counts, for example
    // after toolbar.invalidateAll() while this word is 0.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the toolbar binding observes the same lifecycle as this one.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Local field 0 is the toolbar, which matches the field count of 1 passed to the base
        // constructor.
        case 0 :
            return onChangeToolbar((com.garrilix.libsbaselibrary.databinding.ToolbarWishlistBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.garrilix.libsbaselibrary.databinding.ToolbarWishlistBinding ToolbarWishlistBinding, int fieldId) {
    // Only a change to all properties of the toolbar binding sets bit 0 and asks for a rebind; any
    // other field id returns false and is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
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
  protected void executeBindings() {
    synchronized(this) {
      // The word is cleared before executeBindingsOn, so a change raised while the toolbar rebinds
      // sets a fresh flag instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
    flag mapping end*/
}
