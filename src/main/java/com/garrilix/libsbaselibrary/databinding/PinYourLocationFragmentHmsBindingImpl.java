/*
 * Binds the HMS variant of the pin-your-location screen. Its MapView comes from the HMS maps
 * library and its header is a HeaderLayoutBinding. Eleven slots from one mapBindings walk feed the
 * base constructor, and the four included bindings become contained children. From then on a
 * single dirty word, guarded by this, decides whether a pass is due. Invalidation, pending checks,
 * lifecycle owner and bind passes are each forwarded to all four children, so the whole screen
 * rebinds as one unit.
 */
package com.garrilix.libsbaselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.libsbaselibrary.BR;
import com.garrilix.libsbaselibrary.R;

public class PinYourLocationFragmentHmsBindingImpl extends PinYourLocationFragmentHmsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 matches the count passed to mapBindings. Slot indexes given here must agree with
        // the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"horizontal_overlay_loader"},
            new int[] {6},
            new int[] {com.garrilix.libsbaselibrary.R.layout.horizontal_overlay_loader});
        sIncludes.setIncludes(1, 
            new String[] {"custom_info_window_item"},
            new int[] {3},
            new int[] {com.garrilix.libsbaselibrary.R.layout.custom_info_window_item});
        // The LinearLayoutCompat at slot 2 holds two includes: header_layout fills slot 4 and
        // util_view_notification fills slot 5, in array order.
        sIncludes.setIncludes(2, 
            new String[] {"header_layout", "util_view_notification"},
            new int[] {4, 5},
            new int[] {com.garrilix.libsbaselibrary.R.layout.header_layout,
                com.garrilix.libsbaselibrary.R.layout.util_view_notification});
        // Views needed only by id: the map at 7, the centre point at 8, the marker icon at 9 and
        // the confirm button at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.viewCenterPoint, 8);
        sViewsWithIds.put(R.id.ivMarkerIcon, 9);
        sViewsWithIds.put(R.id.buttonConfirmLocation, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public PinYourLocationFragmentHmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is built once here and consumed entirely by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PinYourLocationFragmentHmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, one per included child. An include whose slot held the wrong
        // binding type would fail on these casts.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.garrilix.libsbaselibrary.databinding.CustomInfoWindowItemBinding) bindings[3]
            , (com.garrilix.libsbaselibrary.databinding.HeaderLayoutBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.garrilix.libsbaselibrary.databinding.HorizontalOverlayLoaderBinding) bindings[6]
            , (com.huawei.hms.maps.MapView) bindings[7]
            , (com.garrilix.libsbaselibrary.databinding.UtilViewNotificationBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        setContainedBinding(this.customInfoWindowItem);
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.loaderLayoutView);
        // The three container views are kept only to clear their tags, and no binding writes to
        // them afterwards.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.notificationView);
        // Records this binding on the root, so binding the same view again finds it.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll touches all four child
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone marks this binding dirty. Children are invalidated through their
                // own invalidateAll instead of through bits 0x1 to 0x8.
                mDirtyFlags = 0x10L;
        }
        customInfoWindowItem.invalidateAll();
        headerLayout.invalidateAll();
        notificationView.invalidateAll();
        loaderLayoutView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when its own word is nonzero or any child reports pending work, checking
        // the children in declaration order and stopping at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customInfoWindowItem.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (notificationView.hasPendingBindings()) {
            return true;
        }
        if (loaderLayoutView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the base class first, then to each included binding.
        super.setLifecycleOwner(lifecycleOwner);
        customInfoWindowItem.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        notificationView.setLifecycleOwner(lifecycleOwner);
        loaderLayoutView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Casts object to the child type for that local id. Ids outside 0 to 3 fall through and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomInfoWindowItem((com.garrilix.libsbaselibrary.databinding.CustomInfoWindowItemBinding) object, fieldId);
            case 1 :
                return onChangeNotificationView((com.garrilix.libsbaselibrary.databinding.UtilViewNotificationBinding) object, fieldId);
            case 2 :
                return onChangeHeaderLayout((com.garrilix.libsbaselibrary.databinding.HeaderLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLoaderLayoutView((com.garrilix.libsbaselibrary.databinding.HorizontalOverlayLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomInfoWindowItem(com.garrilix.libsbaselibrary.databinding.CustomInfoWindowItemBinding CustomInfoWindowItem, int fieldId) {
        // BR._all means the whole child changed, so bit 0x1 is ORed in and true is returned to
        // trigger a rebind. Any other fieldId returns false without touching the word.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationView(com.garrilix.libsbaselibrary.databinding.UtilViewNotificationBinding NotificationView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.garrilix.libsbaselibrary.databinding.HeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is the header's flag. For example, 0x0 becomes 0x4, and 0x10 becomes
                    // 0x14.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderLayoutView(com.garrilix.libsbaselibrary.databinding.HorizontalOverlayLoaderBinding LoaderLayoutView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first keeps a flag set by a child during this pass from being erased once the
        // pass finishes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each contained child runs its own bindings within this pass.
        executeBindingsOn(customInfoWindowItem);
        executeBindingsOn(headerLayout);
        executeBindingsOn(notificationView);
        executeBindingsOn(loaderLayoutView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customInfoWindowItem
        flag 1 (0x2L): notificationView
        flag 2 (0x4L): headerLayout
        flag 3 (0x8L): loaderLayoutView
        flag 4 (0x10L): null
    flag mapping end*/
}
