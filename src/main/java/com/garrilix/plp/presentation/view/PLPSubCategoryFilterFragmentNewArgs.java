/*
 * Carries three navigation arguments (a memoryReference string, a FacetSelectionManager and a
 * SubCategories category path) in one untyped map, and converts them to and from an Android Bundle
 * or a SavedStateHandle. fromBundle and fromSavedStateHandle read all three keys and throw if any
 * is absent, so every instance they return holds all three keys. The nested Builder fills the same
 * map on the sending side. toBundle and toSavedStateHandle write back whichever keys are present.
 * The readers, the Builder constructor and its setter refuse a null facet selection manager, while
 * the other two values may be null.
 */
package com.garrilix.plp.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.data.model.SubCategories;
import com.garrilix.libsbaselibrary.manager.FacetSelectionManager;

import java.io.Serializable;
import java.util.HashMap;

public class PLPSubCategoryFilterFragmentNewArgs implements NavArgs {
  /**
   * Keys are the argument names, and the getters cast the values back to their types. A key mapped
   * to null is not the same as an absent key in equals and in toBundle.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which fill the map or throw before returning.
   */
  private PLPSubCategoryFilterFragmentNewArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later builder setters do not
   * change an instance already built; the value objects themselves are shared.
   */
  private PLPSubCategoryFilterFragmentNewArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PLPSubCategoryFilterFragmentNewArgs fromBundle(Bundle bundle) {
    PLPSubCategoryFilterFragmentNewArgs __result = new PLPSubCategoryFilterFragmentNewArgs();
    // Gives the bundle this class's loader so it can resolve the FacetSelectionManager and
    // SubCategories classes when the get calls below unparcel them.
    bundle.setClassLoader(PLPSubCategoryFilterFragmentNewArgs.class.getClassLoader());
    if (bundle.containsKey("memoryReference")) {
      String memoryReference;
      // A present key whose value is null is accepted, so getMemoryReference can return null.
      memoryReference = bundle.getString("memoryReference");
      __result.arguments.put("memoryReference", memoryReference);
    } else {
      throw new IllegalArgumentException("Required argument \"memoryReference\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("facetSelectionManager")) {
      FacetSelectionManager facetSelectionManager;
      // This tests the declared class, not the stored value: if FacetSelectionManager were neither
      // Parcelable nor Serializable, reading would fail even with the key present.
      if (Parcelable.class.isAssignableFrom(FacetSelectionManager.class) || Serializable.class.isAssignableFrom(FacetSelectionManager.class)) {
        facetSelectionManager = (FacetSelectionManager) bundle.get("facetSelectionManager");
      } else {
        throw new UnsupportedOperationException(FacetSelectionManager.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Only this argument is rejected when null; categoryPath below is stored as-is.
      if (facetSelectionManager == null) {
        throw new IllegalArgumentException("Argument \"facetSelectionManager\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("facetSelectionManager", facetSelectionManager);
    } else {
      throw new IllegalArgumentException("Required argument \"facetSelectionManager\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("categoryPath")) {
      SubCategories categoryPath;
      if (Parcelable.class.isAssignableFrom(SubCategories.class) || Serializable.class.isAssignableFrom(SubCategories.class)) {
        categoryPath = (SubCategories) bundle.get("categoryPath");
      } else {
        throw new UnsupportedOperationException(SubCategories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("categoryPath", categoryPath);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryPath\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PLPSubCategoryFilterFragmentNewArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    PLPSubCategoryFilterFragmentNewArgs __result = new PLPSubCategoryFilterFragmentNewArgs();
    if (savedStateHandle.contains("memoryReference")) {
      String memoryReference;
      // There is no Parcelable or Serializable check here, and the typed assignment throws
      // ClassCastException if the handle holds a different type under this key.
      memoryReference = savedStateHandle.get("memoryReference");
      __result.arguments.put("memoryReference", memoryReference);
    } else {
      throw new IllegalArgumentException("Required argument \"memoryReference\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("facetSelectionManager")) {
      FacetSelectionManager facetSelectionManager;
      facetSelectionManager = savedStateHandle.get("facetSelectionManager");
      if (facetSelectionManager == null) {
        throw new IllegalArgumentException("Argument \"facetSelectionManager\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("facetSelectionManager", facetSelectionManager);
    } else {
      throw new IllegalArgumentException("Required argument \"facetSelectionManager\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("categoryPath")) {
      SubCategories categoryPath;
      categoryPath = savedStateHandle.get("categoryPath");
      __result.arguments.put("categoryPath", categoryPath);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryPath\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getMemoryReference() {
    // Returns null both for a key mapped to null and for an absent key.
    return (String) arguments.get("memoryReference");
  }

  @SuppressWarnings("unchecked")
  public FacetSelectionManager getFacetSelectionManager() {
    return (FacetSelectionManager) arguments.get("facetSelectionManager");
  }

  @SuppressWarnings("unchecked")
  public SubCategories getCategoryPath() {
    return (SubCategories) arguments.get("categoryPath");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present in the map, so the bundle mirrors the map and fromBundle
    // can read it back.
    if (arguments.containsKey("memoryReference")) {
      String memoryReference = (String) arguments.get("memoryReference");
      __result.putString("memoryReference", memoryReference);
    }
    if (arguments.containsKey("facetSelectionManager")) {
      FacetSelectionManager facetSelectionManager = (FacetSelectionManager) arguments.get("facetSelectionManager");
      // A null value always takes the putParcelable branch, whatever the class implements, because
      // Parcelable.class.cast(null) returns null and the key is then stored with a null value.
      if (Parcelable.class.isAssignableFrom(FacetSelectionManager.class) || facetSelectionManager == null) {
        __result.putParcelable("facetSelectionManager", Parcelable.class.cast(facetSelectionManager));
      } else if (Serializable.class.isAssignableFrom(FacetSelectionManager.class)) {
        __result.putSerializable("facetSelectionManager", Serializable.class.cast(facetSelectionManager));
      } else {
        throw new UnsupportedOperationException(FacetSelectionManager.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("categoryPath")) {
      SubCategories categoryPath = (SubCategories) arguments.get("categoryPath");
      if (Parcelable.class.isAssignableFrom(SubCategories.class) || categoryPath == null) {
        __result.putParcelable("categoryPath", Parcelable.class.cast(categoryPath));
      } else if (Serializable.class.isAssignableFrom(SubCategories.class)) {
        __result.putSerializable("categoryPath", Serializable.class.cast(categoryPath));
      } else {
        throw new UnsupportedOperationException(SubCategories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same keys that fromSavedStateHandle reads, so the two methods round-trip.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("memoryReference")) {
      String memoryReference = (String) arguments.get("memoryReference");
      __result.set("memoryReference", memoryReference);
    }
    if (arguments.containsKey("facetSelectionManager")) {
      FacetSelectionManager facetSelectionManager = (FacetSelectionManager) arguments.get("facetSelectionManager");
      // The branches differ only in the static cast; set receives the same object either way, and
      // the exception still fires for a class of neither type.
      if (Parcelable.class.isAssignableFrom(FacetSelectionManager.class) || facetSelectionManager == null) {
        __result.set("facetSelectionManager", Parcelable.class.cast(facetSelectionManager));
      } else if (Serializable.class.isAssignableFrom(FacetSelectionManager.class)) {
        __result.set("facetSelectionManager", Serializable.class.cast(facetSelectionManager));
      } else {
        throw new UnsupportedOperationException(FacetSelectionManager.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("categoryPath")) {
      SubCategories categoryPath = (SubCategories) arguments.get("categoryPath");
      if (Parcelable.class.isAssignableFrom(SubCategories.class) || categoryPath == null) {
        __result.set("categoryPath", Parcelable.class.cast(categoryPath));
      } else if (Serializable.class.isAssignableFrom(SubCategories.class)) {
        __result.set("categoryPath", Serializable.class.cast(categoryPath));
      } else {
        throw new UnsupportedOperationException(SubCategories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PLPSubCategoryFilterFragmentNewArgs that = (PLPSubCategoryFilterFragmentNewArgs) object;
    // Key presence is compared before the values, so an absent key and a key mapped to null make
    // two instances unequal even though both getters return null.
    if (arguments.containsKey("memoryReference") != that.arguments.containsKey("memoryReference")) {
      return false;
    }
    if (getMemoryReference() != null ? !getMemoryReference().equals(that.getMemoryReference()) : that.getMemoryReference() != null) {
      return false;
    }
    if (arguments.containsKey("facetSelectionManager") != that.arguments.containsKey("facetSelectionManager")) {
      return false;
    }
    if (getFacetSelectionManager() != null ? !getFacetSelectionManager().equals(that.getFacetSelectionManager()) : that.getFacetSelectionManager() != null) {
      return false;
    }
    if (arguments.containsKey("categoryPath") != that.arguments.containsKey("categoryPath")) {
      return false;
    }
    if (getCategoryPath() != null ? !getCategoryPath().equals(that.getCategoryPath()) : that.getCategoryPath() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the three values in a fixed order with multiplier 31; with all three null the steps
    // are 31, 961, then 29791. Key presence is not hashed, which still agrees with equals because
    // equal instances have equal values.
    result = 31 * result + (getMemoryReference() != null ? getMemoryReference().hashCode() : 0);
    result = 31 * result + (getFacetSelectionManager() != null ? getFacetSelectionManager().hashCode() : 0);
    result = 31 * result + (getCategoryPath() != null ? getCategoryPath().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Goes through the getters, so absent and null values both print as null.
    return "PLPSubCategoryFilterFragmentNewArgs{"
        + "memoryReference=" + getMemoryReference()
        + ", facetSelectionManager=" + getFacetSelectionManager()
        + ", categoryPath=" + getCategoryPath()
        + "}";
  }

  /**
   * Prepares arguments for navigating: start from an existing instance or from all three values,
   * override any with the setters, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies only the map entries, so setters on this builder leave original unchanged.
     */
    public Builder(PLPSubCategoryFilterFragmentNewArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String memoryReference, FacetSelectionManager facetSelectionManager,
        SubCategories categoryPath) {
      // memoryReference and categoryPath may be null; only facetSelectionManager is checked.
      this.arguments.put("memoryReference", memoryReference);
      if (facetSelectionManager == null) {
        throw new IllegalArgumentException("Argument \"facetSelectionManager\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("facetSelectionManager", facetSelectionManager);
      this.arguments.put("categoryPath", categoryPath);
    }

    public PLPSubCategoryFilterFragmentNewArgs build() {
      // Each call copies the current map, so one builder can produce several independent
      // instances.
      PLPSubCategoryFilterFragmentNewArgs result = new PLPSubCategoryFilterFragmentNewArgs(arguments);
      return result;
    }

    public Builder setMemoryReference(String memoryReference) {
      this.arguments.put("memoryReference", memoryReference);
      return this;
    }

    public Builder setFacetSelectionManager(FacetSelectionManager facetSelectionManager) {
      // Keeps the non-null rule that fromBundle and fromSavedStateHandle enforce on the reading
      // side.
      if (facetSelectionManager == null) {
        throw new IllegalArgumentException("Argument \"facetSelectionManager\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("facetSelectionManager", facetSelectionManager);
      return this;
    }

    public Builder setCategoryPath(SubCategories categoryPath) {
      // Accepts null, which toBundle later writes through putParcelable as a key with a null
      // value.
      this.arguments.put("categoryPath", categoryPath);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getMemoryReference() {
      // Reads the builder's pending value, which may differ from an instance built earlier.
      return (String) arguments.get("memoryReference");
    }

    @SuppressWarnings("unchecked")
    public FacetSelectionManager getFacetSelectionManager() {
      return (FacetSelectionManager) arguments.get("facetSelectionManager");
    }

    @SuppressWarnings("unchecked")
    public SubCategories getCategoryPath() {
      return (SubCategories) arguments.get("categoryPath");
    }
  }
}
