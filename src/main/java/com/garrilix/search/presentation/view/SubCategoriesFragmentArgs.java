/*
 * Holds the single required argument of the sub-categories screen, a CategoryEntity, and converts
 * it to and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the entry is missing or null, so instances they return always hold
 * a non-null entity. toBundle and toSavedStateHandle write the entity back under the same key, so
 * a round trip keeps the value. The Builder starts from an existing instance or from an entity,
 * lets the entity be replaced, and build passes its map to a private constructor that copies it.
 */
package com.garrilix.search.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.search.domain.entities.category.CategoryEntity;

import java.io.Serializable;
import java.util.HashMap;

public class SubCategoriesFragmentArgs implements NavArgs {
  /**
   * Map keyed by "selectedCategoryEntity"; every path that puts that key checks for null first.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two from methods, which fill the map themselves after their checks.
   */
  private SubCategoriesFragmentArgs() {
  }

  private SubCategoriesFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the builder's map, so later builder changes do not
    // reach instances already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SubCategoriesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubCategoriesFragmentArgs __result = new SubCategoriesFragmentArgs();
    // Sets the class loader before reading, so the Bundle can unparcel the app's CategoryEntity
    // class and not just platform classes.
    bundle.setClassLoader(SubCategoriesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedCategoryEntity")) {
      CategoryEntity selectedCategoryEntity;
      // The type check runs before the value is read; a CategoryEntity that is neither Parcelable
      // nor Serializable throws UnsupportedOperationException even when the key is present.
      if (Parcelable.class.isAssignableFrom(CategoryEntity.class) || Serializable.class.isAssignableFrom(CategoryEntity.class)) {
        selectedCategoryEntity = (CategoryEntity) bundle.get("selectedCategoryEntity");
      } else {
        throw new UnsupportedOperationException(CategoryEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The null check comes after the read because a key can be present with a null value.
      if (selectedCategoryEntity == null) {
        throw new IllegalArgumentException("Argument \"selectedCategoryEntity\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedCategoryEntity", selectedCategoryEntity);
    } else {
      // The argument has no default, so a missing key fails here instead of producing an instance
      // with an empty map.
      throw new IllegalArgumentException("Required argument \"selectedCategoryEntity\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SubCategoriesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SubCategoriesFragmentArgs __result = new SubCategoriesFragmentArgs();
    if (savedStateHandle.contains("selectedCategoryEntity")) {
      CategoryEntity selectedCategoryEntity;
      // SavedStateHandle.get is generic, so no class check is done; if the stored value has a
      // different type, the assignment throws ClassCastException.
      selectedCategoryEntity = savedStateHandle.get("selectedCategoryEntity");
      if (selectedCategoryEntity == null) {
        throw new IllegalArgumentException("Argument \"selectedCategoryEntity\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedCategoryEntity", selectedCategoryEntity);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedCategoryEntity\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CategoryEntity getSelectedCategoryEntity() {
    // Non-null for every instance from the from methods or the Builder, since all of them reject
    // null.
    return (CategoryEntity) arguments.get("selectedCategoryEntity");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectedCategoryEntity")) {
      CategoryEntity selectedCategoryEntity = (CategoryEntity) arguments.get("selectedCategoryEntity");
      // Same branch choice as in the action's getArguments: Parcelable types or a null value use
      // putParcelable, Serializable types use putSerializable, and any other type throws.
      if (Parcelable.class.isAssignableFrom(CategoryEntity.class) || selectedCategoryEntity == null) {
        __result.putParcelable("selectedCategoryEntity", (Parcelable) Parcelable.class.cast(selectedCategoryEntity));
      } else if (Serializable.class.isAssignableFrom(CategoryEntity.class)) {
        __result.putSerializable("selectedCategoryEntity", (Serializable) Serializable.class.cast(selectedCategoryEntity));
      } else {
        throw new UnsupportedOperationException(CategoryEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selectedCategoryEntity")) {
      CategoryEntity selectedCategoryEntity = (CategoryEntity) arguments.get("selectedCategoryEntity");
      if (Parcelable.class.isAssignableFrom(CategoryEntity.class) || selectedCategoryEntity == null) {
        // Written under the same key that fromSavedStateHandle reads, so the two methods form a
        // round trip.
        __result.set("selectedCategoryEntity", (Parcelable) Parcelable.class.cast(selectedCategoryEntity));
      } else if (Serializable.class.isAssignableFrom(CategoryEntity.class)) {
        __result.set("selectedCategoryEntity", (Serializable) Serializable.class.cast(selectedCategoryEntity));
      } else {
        throw new UnsupportedOperationException(CategoryEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    SubCategoriesFragmentArgs that = (SubCategoriesFragmentArgs) object;
    // Key presence is compared before the value, matching the order used for the action's
    // arguments.
    if (arguments.containsKey("selectedCategoryEntity") != that.arguments.containsKey("selectedCategoryEntity")) {
      return false;
    }
    if (getSelectedCategoryEntity() != null ? !getSelectedCategoryEntity().equals(that.getSelectedCategoryEntity()) : that.getSelectedCategoryEntity() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field this is 31 plus the entity's hash, or 31 when the entity is null.
    result = 31 * result + (getSelectedCategoryEntity() != null ? getSelectedCategoryEntity().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubCategoriesFragmentArgs{"
        + "selectedCategoryEntity=" + getSelectedCategoryEntity()
        + "}";
  }

  /**
   * Mutable counterpart of the args, used to build or modify an instance without going through a
   * Bundle.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull SubCategoriesFragmentArgs original) {
      // Copies the original's entries, so setters on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull CategoryEntity selectedCategoryEntity) {
      if (selectedCategoryEntity == null) {
        throw new IllegalArgumentException("Argument \"selectedCategoryEntity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCategoryEntity", selectedCategoryEntity);
    }

    @NonNull
    public SubCategoriesFragmentArgs build() {
      // Each build gets its own copy of the map, so the builder can be changed and built again
      // without altering earlier results.
      SubCategoriesFragmentArgs result = new SubCategoriesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectedCategoryEntity(@NonNull CategoryEntity selectedCategoryEntity) {
      if (selectedCategoryEntity == null) {
        throw new IllegalArgumentException("Argument \"selectedCategoryEntity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedCategoryEntity", selectedCategoryEntity);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CategoryEntity getSelectedCategoryEntity() {
      return (CategoryEntity) arguments.get("selectedCategoryEntity");
    }
  }
}
