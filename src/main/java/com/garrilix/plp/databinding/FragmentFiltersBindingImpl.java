/*
 * Binds the filters screen, including the nested toolbar binding. sIncludes tells mapBindings that
 * slot 1, the content layout, includes filter_toolbar, and that its binding goes into slot 2. The
 * nested binding is observed as local field 0, and a change to all of its properties sets flag
 * 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * the toolbar, so the two stay in step. The screen itself binds no expressions.
 */
package com.garrilix.plp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.plp.BR;
import com.garrilix.plp.R;

public class FragmentFiltersBindingImpl extends FragmentFiltersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 9 is the slot count, the same number that is passed to mapBindings in the public
    // constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Within the view in slot 1, the include tagged filter_toolbar gets slot 2 and layout
    // R.layout.filter_toolbar. Its binding, not a View, is what lands in bindings[2].
    sIncludes.setIncludes(1,
        new String[] {"filter_toolbar"},
        new int[] {2},
        new int[] {R.layout.filter_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 8 are the remaining views. Slot 0 is the root CoordinatorLayout and slot 1 the
    // content layout, which are read directly in the constructor.
    sViewsWithIds.put(R.id.error_view, 3);
    sViewsWithIds.put(R.id.refinementsRecyclerView, 4);
    sViewsWithIds.put(R.id.viewProductsBtn, 5);
    sViewsWithIds.put(R.id.loaderLayout, 6);
    sViewsWithIds.put(R.id.loadingOverlay, 7);
    sViewsWithIds.put(R.id.progress_bar, 8);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

  public FragmentFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentFiltersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because the toolbar binding is observed as field 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.garrilix.plp.databinding.FilterToolbarBinding) bindings[2]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // Registers the toolbar binding with this one. Changes to it then arrive through onFieldChange
    // with localFieldId 0.
    setContainedBinding(this.filterToolbar);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 1 (0x2L) only. The toolbar is invalidated next rather than through bit 0x1.
        mDirtyFlags = 0x2L;
    }
    // Also marks the nested binding fully dirty, so its own pass runs when this one executes.
    filterToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending toolbar pass counts as pending work here, even when this binding's own flags are
    // 0.
    if (filterToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variables are declared, so every id returns true and nothing is stored.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included layout follows the same lifecycle as this binding.
    filterToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 is the only registered local field, the toolbar binding; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeFilterToolbar((com.garrilix.plp.databinding.FilterToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFilterToolbar(FilterToolbarBinding FilterToolbar, int fieldId) {
    // Only BR._all, meaning every property changed, sets bit 0x1 and returns true. A change to a
    // single property id returns false and leaves the flags unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being tested, because the screen itself binds no
      // expressions.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending pass now, inside this one, instead of waiting for the toolbar's
    // own scheduled rebind.
    executeBindingsOn(filterToolbar);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): filterToolbar
      flag 1 (0x2L): null
  flag mapping end*/
}
