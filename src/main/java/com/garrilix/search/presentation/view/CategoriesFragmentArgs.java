/*
 * Carries the one required "block" argument of a navigation destination as a Block, stored in a
 * private map under the key "block". Instances come from fromBundle or fromSavedStateHandle, which
 * reject a missing or null value, or from the nested Builder, which also refuses null. toBundle
 * and toSavedStateHandle write the value back under the same key that the two readers look up.
 * equals and hashCode depend only on that one value.
 */
package com.garrilix.search.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.garrilix.widgetprovider.screens.Block;

import java.io.Serializable;
import java.util.HashMap;

public class CategoriesFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. The only key used is "block", and it is written only
   * inside this class and by Builder.build.
   */
  private final HashMap arguments = new HashMap();

  private CategoriesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CategoriesFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later Builder.setBlock calls do not change an instance that
    // was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CategoriesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CategoriesFragmentArgs __result = new CategoriesFragmentArgs();
    // The class loader is set before reading so that a Parcelable Block inside the bundle can be
    // unmarshalled with the app's own classes.
    bundle.setClassLoader(CategoriesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("block")) {
      Block block;
      // The check is on the declared class, not on the value. If Block were neither Parcelable nor
      // Serializable, every call would throw, even when the key is present.
      if (Parcelable.class.isAssignableFrom(Block.class) || Serializable.class.isAssignableFrom(Block.class)) {
        block = (Block) bundle.get("block");
      } else {
        throw new UnsupportedOperationException(Block.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key, so getBlock
      // never returns null for instances built here.
      if (block == null) {
        throw new IllegalArgumentException("Argument \"block\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("block", block);
    } else {
      // There is no default value, so a bundle without "block" fails with IllegalArgumentException
      // instead of yielding an empty instance.
      throw new IllegalArgumentException("Required argument \"block\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CategoriesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CategoriesFragmentArgs __result = new CategoriesFragmentArgs();
    if (savedStateHandle.contains("block")) {
      Block block;
      // Unlike fromBundle, there is no class loader step and no Parcelable/Serializable check; the
      // handle returns whatever object was stored under the key.
      block = savedStateHandle.get("block");
      if (block == null) {
        throw new IllegalArgumentException("Argument \"block\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("block", block);
    } else {
      throw new IllegalArgumentException("Required argument \"block\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public Block getBlock() {
    return (Block) arguments.get("block");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every way of building an instance stores "block", so this check passes for all instances
    // made through the public factories.
    if (arguments.containsKey("block")) {
      Block block = (Block) arguments.get("block");
      // A null value takes the Parcelable branch because putParcelable accepts null. When Block is
      // both Parcelable and Serializable, Parcelable wins.
      if (Parcelable.class.isAssignableFrom(Block.class) || block == null) {
        __result.putParcelable("block", (Parcelable) Parcelable.class.cast(block));
      } else if (Serializable.class.isAssignableFrom(Block.class)) {
        __result.putSerializable("block", (Serializable) Serializable.class.cast(block));
      } else {
        throw new UnsupportedOperationException(Block.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("block")) {
      Block block = (Block) arguments.get("block");
      if (Parcelable.class.isAssignableFrom(Block.class) || block == null) {
        __result.set("block", (Parcelable) Parcelable.class.cast(block));
      } else if (Serializable.class.isAssignableFrom(Block.class)) {
        __result.set("block", (Serializable) Serializable.class.cast(block));
      } else {
        throw new UnsupportedOperationException(Block.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    CategoriesFragmentArgs that = (CategoriesFragmentArgs) object;
    // Key presence is compared before the values, then the Blocks are compared null-safely with
    // Block.equals.
    if (arguments.containsKey("block") != that.arguments.containsKey("block")) {
      return false;
    }
    if (getBlock() != null ? !getBlock().equals(that.getBlock()) : that.getBlock() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: for a Block whose hashCode is 7, the result is 31 * 1 + 7 = 38. Equal Blocks give
    // equal hashes, which keeps this consistent with equals.
    result = 31 * result + (getBlock() != null ? getBlock().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CategoriesFragmentArgs{"
        + "block=" + getBlock()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CategoriesFragmentArgs original) {
      // Copies the original's map, so edits made on the builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Block block) {
      // This runtime check is needed because @NonNull is only an annotation, and a caller can
      // still pass null.
      if (block == null) {
        throw new IllegalArgumentException("Argument \"block\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("block", block);
    }

    @NonNull
    public CategoriesFragmentArgs build() {
      CategoriesFragmentArgs result = new CategoriesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBlock(@NonNull Block block) {
      if (block == null) {
        throw new IllegalArgumentException("Argument \"block\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("block", block);
      return this;
    }

    @NonNull
    public Block getBlock() {
      return (Block) arguments.get("block");
    }
  }
}
