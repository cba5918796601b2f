/*
 * Builds the concrete binding for the e-wallet checkout layout. A static table maps view ids and
 * included layouts to slots of a 24-entry array, mapBindings fills that array from the inflated
 * tree, and the private constructor hands the slots to the parent class. Rebind state lives in
 * mDirtyFlags, with one bit per included announcement binding and one for the whole binding.
 * invalidateAll, the change callbacks and executeBindings read or write that mask under the
 * instance lock. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also forward to both nested bindings.
 */
package com.garrilix.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.checkout.BR;
import com.garrilix.checkout.R;

public class FragmentEwalletSecureCheckoutBindingImpl extends FragmentEwalletSecureCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 24 slots passed to mapBindings. Slot 1 is the parent whose include
        // tags receive the yellow layout in slot 2 and the red one in slot 3, which is why the
        // constructor reads those two slots as binding objects instead of views.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"announcement_yellow", "announcement_red"},
            new int[] {2, 3},
            new int[] {com.garrilix.libsbaselibrary.R.layout.announcement_yellow,
                com.garrilix.libsbaselibrary.R.layout.announcement_red});
        // Maps each view id to its slot in the bindings array. For example, R.id.balanceField maps
        // to 10, so mapBindings stores that EditText in bindings[10] and the constructor passes it
        // on as balanceField. Slots 0 to 3 are absent here because the root, messageBar and the
        // two includes are located through view tags and the include table instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alreadyWalletLayout, 4);
        sViewsWithIds.put(R.id.walletBalanceText, 5);
        sViewsWithIds.put(R.id.tvExpiryWallet, 6);
        sViewsWithIds.put(R.id.walletBalanceLayout, 7);
        sViewsWithIds.put(R.id.removeBtn, 8);
        sViewsWithIds.put(R.id.currencyLabel, 9);
        sViewsWithIds.put(R.id.balanceField, 10);
        sViewsWithIds.put(R.id.editBalance, 11);
        sViewsWithIds.put(R.id.useWalletBtn, 12);
        sViewsWithIds.put(R.id.saveBtn, 13);
        sViewsWithIds.put(R.id.addSSSWalletCard, 14);
        sViewsWithIds.put(R.id.addAnotherLabelCheckout, 15);
        sViewsWithIds.put(R.id.AddNewWalletLayout, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.cancel, 18);
        sViewsWithIds.put(R.id.description, 19);
        sViewsWithIds.put(R.id.customViewCardNumber, 20);
        sViewsWithIds.put(R.id.customViewPin, 21);
        sViewsWithIds.put(R.id.addssswallet, 22);
        sViewsWithIds.put(R.id.deleteSSSWallet, 23);
    }
    /**
     * Root view of the layout; in this class it is used only to clear its tag in the constructor.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * The count of 24 matches the highest slot used, 23, plus one.
     */
    public FragmentEwalletSecureCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot numbers. The 2 is the
     * number of observed local fields, matching the two cases in onFieldChange.
     */
    private FragmentEwalletSecureCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[20]
            , (com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementRedBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) bindings[2]
            );
        // Clears the markers mapBindings used to locate the root and messageBar once both have
        // been captured.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.messageBar.setTag(null);
        // Registers both included bindings as children of this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.redAnnouncement);
        setContainedBinding(this.yellowAnnouncement);
        setRootTag(root);
        // Replaces the all-ones starting mask with the whole-binding bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the whole-binding bit is set here. The nested bindings are invalidated by
                // their own invalidateAll calls just after, not through bits 0 and 1.
                mDirtyFlags = 0x4L;
        }
        yellowAnnouncement.invalidateAll();
        redAnnouncement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The local mask is checked first under the lock; the nested bindings are asked only
            // when this mask is zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (yellowAnnouncement.hasPendingBindings()) {
            return true;
        }
        if (redAnnouncement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No field holds a variable, so every variableId is accepted and the argument is dropped;
     * returning true does not mean a value was stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that both nested bindings follow the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        yellowAnnouncement.setLifecycleOwner(lifecycleOwner);
        redAnnouncement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the yellow binding and 1 the red one; any other id falls through to
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeYellowAnnouncement((com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding) object, fieldId);
            case 1 :
                return onChangeRedAnnouncement((com.garrilix.libsbaselibrary.databinding.AnnouncementRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYellowAnnouncement(com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding YellowAnnouncement, int fieldId) {
        // Only a change reported as BR._all sets bit 0. A change to a single property of the
        // nested binding returns false and leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRedAnnouncement(com.garrilix.libsbaselibrary.databinding.AnnouncementRedBinding RedAnnouncement, int fieldId) {
        // Same rule as the yellow handler, using bit 1.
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
        synchronized(this) {
            // The mask is cleared before the nested bindings run, so a change raised while they
            // execute sets fresh bits instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        // No view of this binding is updated here; executing only flushes the two nested bindings.
        executeBindingsOn(yellowAnnouncement);
        executeBindingsOn(redAnnouncement);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yellowAnnouncement
        flag 1 (0x2L): redAnnouncement
        flag 2 (0x4L): null
    flag mapping end*/
}
