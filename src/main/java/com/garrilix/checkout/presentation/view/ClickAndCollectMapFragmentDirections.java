/*
 * Builds the navigation request that leaves the store map for the chosen-store screen. It carries
 * the chosen store, a distance text, a review flag and an optional guest email. The static factory
 * passes these to a private constructor that checks the two required values and stores all four in
 * a map keyed by argument name; setters can change them before navigation. getArguments turns the
 * map into a Bundle and getActionId names the route, while equals, hashCode and toString read the
 * same map and id.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.basket.checkout.Data;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class ClickAndCollectMapFragmentDirections {
  /**
   * No instances are made; only the static factory is used.
   */
  private ClickAndCollectMapFragmentDirections() {
  }

  /**
   * Fails with IllegalArgumentException if selectedStore or distance is null; guestEmail may be
   * null.
   */
  @NonNull
  public static ActionClickAndCollectMapFragmentToSelectedClickAndCollectFragment actionClickAndCollectMapFragmentToSelectedClickAndCollectFragment(
      @NonNull Data selectedStore, @NonNull String distance, boolean isFromReview,
      @Nullable String guestEmail) {
    return new ActionClickAndCollectMapFragmentToSelectedClickAndCollectFragment(selectedStore, distance, isFromReview, guestEmail);
  }

  public static class ActionClickAndCollectMapFragmentToSelectedClickAndCollectFragment implements NavDirections {
    /**
     * Maps argument name to value; a key holding null is still present and is still written to the
     * Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionClickAndCollectMapFragmentToSelectedClickAndCollectFragment(
        @NonNull Data selectedStore, @NonNull String distance, boolean isFromReview,
        @Nullable String guestEmail) {
      // Checks run in argument order, so a null store is reported even when distance is also null.
      if (selectedStore == null) {
        throw new IllegalArgumentException("Argument \"selectedStore\" is marked as non-null but was passed a null value.");
      }
      arguments.put("selectedStore", selectedStore);
      if (distance == null) {
        throw new IllegalArgumentException("Argument \"distance\" is marked as non-null but was passed a null value.");
      }
      arguments.put("distance", distance);
      arguments.put("isFromReview", isFromReview);
      arguments.put("guestEmail", guestEmail);
    }

    @NonNull
    public ActionClickAndCollectMapFragmentToSelectedClickAndCollectFragment setSelectedStore(
        @NonNull Data selectedStore) {
      // Uses the same null check as the constructor, so the map keeps a non-null store through
      // every write path.
      if (selectedStore == null) {
        throw new IllegalArgumentException("Argument \"selectedStore\" is marked as non-null but was passed a null value.");
      }
      arguments.put("selectedStore", selectedStore);
      return this;
    }

    @NonNull
    public ActionClickAndCollectMapFragmentToSelectedClickAndCollectFragment setDistance(
        @NonNull String distance) {
      if (distance == null) {
        throw new IllegalArgumentException("Argument \"distance\" is marked as non-null but was passed a null value.");
      }
      arguments.put("distance", distance);
      return this;
    }

    @NonNull
    public ActionClickAndCollectMapFragmentToSelectedClickAndCollectFragment setIsFromReview(
        boolean isFromReview) {
      // Autoboxed to Boolean; getIsFromReview and getArguments unbox it.
      arguments.put("isFromReview", isFromReview);
      return this;
    }

    @NonNull
    public ActionClickAndCollectMapFragmentToSelectedClickAndCollectFragment setGuestEmail(
        @Nullable String guestEmail) {
      arguments.put("guestEmail", guestEmail);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes store, distance, flag and email in that order. Each key is present because the
      // constructor sets all four.
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedStore")) {
        Data selectedStore = (Data) arguments.get("selectedStore");
        // The declared class decides between Parcelable and Serializable, so the branch never
        // changes between calls; a null store goes to putParcelable.
        if (Parcelable.class.isAssignableFrom(Data.class) || selectedStore == null) {
          __result.putParcelable("selectedStore", (Parcelable) Parcelable.class.cast(selectedStore));
        } else if (Serializable.class.isAssignableFrom(Data.class)) {
          __result.putSerializable("selectedStore", (Serializable) Serializable.class.cast(selectedStore));
        } else {
          // Thrown only when the store type implements neither interface, and only when arguments
          // are requested.
          throw new UnsupportedOperationException(Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("distance")) {
        String distance = (String) arguments.get("distance");
        __result.putString("distance", distance);
      }
      if (arguments.containsKey("isFromReview")) {
        boolean isFromReview = (boolean) arguments.get("isFromReview");
        __result.putBoolean("isFromReview", isFromReview);
      }
      if (arguments.containsKey("guestEmail")) {
        String guestEmail = (String) arguments.get("guestEmail");
        __result.putString("guestEmail", guestEmail);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Route id for the navigation graph; equals and hashCode both include it.
      return R.id.action_clickAndCollectMapFragment_to_selectedClickAndCollectFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Data getSelectedStore() {
      return (Data) arguments.get("selectedStore");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDistance() {
      return (String) arguments.get("distance");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromReview() {
      // Unboxing needs the key to exist, which the constructor and setter ensure.
      return (boolean) arguments.get("isFromReview");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGuestEmail() {
      return (String) arguments.get("guestEmail");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionClickAndCollectMapFragmentToSelectedClickAndCollectFragment that = (ActionClickAndCollectMapFragmentToSelectedClickAndCollectFragment) object;
      // Key presence is compared before the value, so a missing key differs from a key holding
      // null.
      if (arguments.containsKey("selectedStore") != that.arguments.containsKey("selectedStore")) {
        return false;
      }
      if (getSelectedStore() != null ? !getSelectedStore().equals(that.getSelectedStore()) : that.getSelectedStore() != null) {
        return false;
      }
      if (arguments.containsKey("distance") != that.arguments.containsKey("distance")) {
        return false;
      }
      if (getDistance() != null ? !getDistance().equals(that.getDistance()) : that.getDistance() != null) {
        return false;
      }
      if (arguments.containsKey("isFromReview") != that.arguments.containsKey("isFromReview")) {
        return false;
      }
      // Compared as primitives after unboxing both flags.
      if (getIsFromReview() != that.getIsFromReview()) {
        return false;
      }
      if (arguments.containsKey("guestEmail") != that.arguments.containsKey("guestEmail")) {
        return false;
      }
      if (getGuestEmail() != null ? !getGuestEmail().equals(that.getGuestEmail()) : that.getGuestEmail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with a store hash of 2, a distance hash of 3, a false flag and a null email,
      // result goes 1, 33, 1026, 31806, 985986, then 30565566 plus the action id. Larger hashes
      // wrap around under int overflow.
      result = 31 * result + (getSelectedStore() != null ? getSelectedStore().hashCode() : 0);
      result = 31 * result + (getDistance() != null ? getDistance().hashCode() : 0);
      result = 31 * result + (getIsFromReview() ? 1 : 0);
      result = 31 * result + (getGuestEmail() != null ? getGuestEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id first, then each argument through its getter, so null values appear
      // as null.
      return "ActionClickAndCollectMapFragmentToSelectedClickAndCollectFragment(actionId=" + getActionId() + "){"
          + "selectedStore=" + getSelectedStore()
          + ", distance=" + getDistance()
          + ", isFromReview=" + getIsFromReview()
          + ", guestEmail=" + getGuestEmail()
          + "}";
    }
  }
}
