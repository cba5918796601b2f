/*
 * Holds the arguments the store map screen receives: an optional guest email and a required set of
 * store details. fromBundle rebuilds an instance from an incoming Bundle and rejects a missing key
 * or a null stores value. toBundle writes the values back under the same keys. Builder starts from
 * an existing instance or from fresh values, and each build copies its map, so later builder
 * changes do not reach instances already built.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.garrilix.libsbaselibrary.data.model.basket.checkout.ClickCollectStoreDetails;

import java.io.Serializable;
import java.util.HashMap;

public class ClickAndCollectMapFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; filled only by fromBundle or by Builder.build.
   */
  private final HashMap arguments = new HashMap();

  private ClickAndCollectMapFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so the new instance does not share the builder's map.
   */
  private ClickAndCollectMapFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClickAndCollectMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClickAndCollectMapFragmentArgs __result = new ClickAndCollectMapFragmentArgs();
    // Sets this class's loader so the store-details object can be unmarshalled from the Bundle.
    bundle.setClassLoader(ClickAndCollectMapFragmentArgs.class.getClassLoader());
    // guestEmail may be null, but its key must exist. The map route's getArguments always writes
    // it because that request always holds the key.
    if (bundle.containsKey("guestEmail")) {
      String guestEmail;
      guestEmail = bundle.getString("guestEmail");
      __result.arguments.put("guestEmail", guestEmail);
    } else {
      throw new IllegalArgumentException("Required argument \"guestEmail\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("stores")) {
      ClickCollectStoreDetails stores;
      // Checked against the declared class, so this either always reads the value or always
      // throws.
      if (Parcelable.class.isAssignableFrom(ClickCollectStoreDetails.class) || Serializable.class.isAssignableFrom(ClickCollectStoreDetails.class)) {
        stores = (ClickCollectStoreDetails) bundle.get("stores");
      } else {
        throw new UnsupportedOperationException(ClickCollectStoreDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is rejected, as is a missing key.
      if (stores == null) {
        throw new IllegalArgumentException("Argument \"stores\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("stores", stores);
    } else {
      throw new IllegalArgumentException("Required argument \"stores\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getGuestEmail() {
    return (String) arguments.get("guestEmail");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ClickCollectStoreDetails getStores() {
    return (ClickCollectStoreDetails) arguments.get("stores");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the same two keys that fromBundle requires, so its output can be read back by
    // fromBundle.
    if (arguments.containsKey("guestEmail")) {
      String guestEmail = (String) arguments.get("guestEmail");
      __result.putString("guestEmail", guestEmail);
    }
    if (arguments.containsKey("stores")) {
      ClickCollectStoreDetails stores = (ClickCollectStoreDetails) arguments.get("stores");
      if (Parcelable.class.isAssignableFrom(ClickCollectStoreDetails.class) || stores == null) {
        __result.putParcelable("stores", (Parcelable) Parcelable.class.cast(stores));
      } else if (Serializable.class.isAssignableFrom(ClickCollectStoreDetails.class)) {
        __result.putSerializable("stores", (Serializable) Serializable.class.cast(stores));
      } else {
        throw new UnsupportedOperationException(ClickCollectStoreDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ClickAndCollectMapFragmentArgs that = (ClickAndCollectMapFragmentArgs) object;
    // Compares key presence, then value; unlike the navigation requests there is no action id to
    // compare.
    if (arguments.containsKey("guestEmail") != that.arguments.containsKey("guestEmail")) {
      return false;
    }
    if (getGuestEmail() != null ? !getGuestEmail().equals(that.getGuestEmail()) : that.getGuestEmail() != null) {
      return false;
    }
    if (arguments.containsKey("stores") != that.arguments.containsKey("stores")) {
      return false;
    }
    if (getStores() != null ? !getStores().equals(that.getStores()) : that.getStores() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Same 31-multiplier fold as the requests but without an action id term: a null email and a
    // stores hash of 5 give 966.
    result = 31 * result + (getGuestEmail() != null ? getGuestEmail().hashCode() : 0);
    result = 31 * result + (getStores() != null ? getStores().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClickAndCollectMapFragmentArgs{"
        + "guestEmail=" + getGuestEmail()
        + ", stores=" + getStores()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so edits through this builder leave the original unchanged.
     */
    public Builder(ClickAndCollectMapFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Stores must be non-null and the email may be null, matching fromBundle's checks except that
     * the email key is always set here.
     */
    public Builder(@Nullable String guestEmail, @NonNull ClickCollectStoreDetails stores) {
      arguments.put("guestEmail", guestEmail);
      if (stores == null) {
        throw new IllegalArgumentException("Argument \"stores\" is marked as non-null but was passed a null value.");
      }
      arguments.put("stores", stores);
    }

    @NonNull
    public ClickAndCollectMapFragmentArgs build() {
      // Passes the map to the copying constructor, so calling build twice yields two independent
      // instances.
      ClickAndCollectMapFragmentArgs result = new ClickAndCollectMapFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setGuestEmail(@Nullable String guestEmail) {
      arguments.put("guestEmail", guestEmail);
      return this;
    }

    @NonNull
    public Builder setStores(@NonNull ClickCollectStoreDetails stores) {
      if (stores == null) {
        throw new IllegalArgumentException("Argument \"stores\" is marked as non-null but was passed a null value.");
      }
      arguments.put("stores", stores);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGuestEmail() {
      return (String) arguments.get("guestEmail");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ClickCollectStoreDetails getStores() {
      return (ClickCollectStoreDetails) arguments.get("stores");
    }
  }
}
