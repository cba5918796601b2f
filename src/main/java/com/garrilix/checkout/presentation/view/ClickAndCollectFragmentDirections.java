/*
 * Builds the two navigation requests that leave the click-and-collect screen. One goes to the
 * store map and carries the store details plus an optional guest email. The other goes to a single
 * chosen store and carries that store, a distance text, a review flag and the optional email. Each
 * static factory passes its values to a private constructor, which checks the required ones and
 * stores every value in a per-instance map keyed by argument name. Chained setters may change
 * values afterwards, and the navigation library reads getActionId for the route and getArguments
 * for a Bundle built from that map.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.basket.checkout.ClickCollectStoreDetails;
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Data;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class ClickAndCollectFragmentDirections {
  /**
   * No instances are made; the class is only a holder for the static factories.
   */
  private ClickAndCollectFragmentDirections() {
  }

  /**
   * Factory for the map route: a null stores value fails at once with IllegalArgumentException,
   * while guestEmail may be null.
   */
  @NonNull
  public static ActionClickAndCollectFragmentToClickAndCollectMapFragment actionClickAndCollectFragmentToClickAndCollectMapFragment(
      @Nullable String guestEmail, @NonNull ClickCollectStoreDetails stores) {
    return new ActionClickAndCollectFragmentToClickAndCollectMapFragment(guestEmail, stores);
  }

  /**
   * Factory for the chosen-store route: selectedStore and distance must be non-null, and
   * isFromReview is autoboxed when stored.
   */
  @NonNull
  public static ActionClickAndCollectFragmentToSelectedClickAndCollectFragment actionClickAndCollectFragmentToSelectedClickAndCollectFragment(
      @NonNull Data selectedStore, @NonNull String distance, boolean isFromReview,
      @Nullable String guestEmail) {
    return new ActionClickAndCollectFragmentToSelectedClickAndCollectFragment(selectedStore, distance, isFromReview, guestEmail);
  }

  public static class ActionClickAndCollectFragmentToClickAndCollectMapFragment implements NavDirections {
    /**
     * Maps argument name to value. A key can be present with a null value, which still makes
     * getArguments write that key into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionClickAndCollectFragmentToClickAndCollectMapFragment(@Nullable String guestEmail,
        @NonNull ClickCollectStoreDetails stores) {
      // guestEmail is stored before stores is checked, but when stores is null the exception
      // discards the half-built object, so no caller receives it.
      arguments.put("guestEmail", guestEmail);
      if (stores == null) {
        throw new IllegalArgumentException("Argument \"stores\" is marked as non-null but was passed a null value.");
      }
      arguments.put("stores", stores);
    }

    /**
     * Replaces the email in place and returns this, so calls can be chained before navigating.
     */
    @NonNull
    public ActionClickAndCollectFragmentToClickAndCollectMapFragment setGuestEmail(
        @Nullable String guestEmail) {
      arguments.put("guestEmail", guestEmail);
      return this;
    }

    @NonNull
    public ActionClickAndCollectFragmentToClickAndCollectMapFragment setStores(
        @NonNull ClickCollectStoreDetails stores) {
      // Applies the same null check as the constructor, so neither write path stores a null stores
      // value.
      if (stores == null) {
        throw new IllegalArgumentException("Argument \"stores\" is marked as non-null but was passed a null value.");
      }
      arguments.put("stores", stores);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies only keys present in the map. The constructor always sets both keys, so both reach
      // the Bundle, guestEmail possibly as null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("guestEmail")) {
        String guestEmail = (String) arguments.get("guestEmail");
        __result.putString("guestEmail", guestEmail);
      }
      if (arguments.containsKey("stores")) {
        ClickCollectStoreDetails stores = (ClickCollectStoreDetails) arguments.get("stores");
        // The branch depends on the declared class, not on the object, so it is the same on every
        // call; a null value takes the Parcelable branch because casting null always succeeds.
        if (Parcelable.class.isAssignableFrom(ClickCollectStoreDetails.class) || stores == null) {
          __result.putParcelable("stores", (Parcelable) Parcelable.class.cast(stores));
        } else if (Serializable.class.isAssignableFrom(ClickCollectStoreDetails.class)) {
          __result.putSerializable("stores", (Serializable) Serializable.class.cast(stores));
        } else {
          // Reached only if the store-details type implements neither interface, so the failure
          // appears when navigation asks for arguments, not when the request is built.
          throw new UnsupportedOperationException(ClickCollectStoreDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id naming this route in the navigation graph; equals and hashCode include it.
      return R.id.action_clickAndCollectFragment_to_clickAndCollectMapFragment;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionClickAndCollectFragmentToClickAndCollectMapFragment that = (ActionClickAndCollectFragmentToClickAndCollectMapFragment) object;
      // Key presence is compared before the value, so a missing key and a key holding null are
      // told apart, although both getters would return null.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds each value with multiplier 31. With a null email and a stores hash of 5, result goes
      // 1, 31, 966, and ends as 29946 plus the action id.
      result = 31 * result + (getGuestEmail() != null ? getGuestEmail().hashCode() : 0);
      result = 31 * result + (getStores() != null ? getStores().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so an absent key and a null value both print as null.
      return "ActionClickAndCollectFragmentToClickAndCollectMapFragment(actionId=" + getActionId() + "){"
          + "guestEmail=" + getGuestEmail()
          + ", stores=" + getStores()
          + "}";
    }
  }

  public static class ActionClickAndCollectFragmentToSelectedClickAndCollectFragment implements NavDirections {
    /**
     * Same map scheme. The constructor fills all four keys, so getIsFromReview always finds a
     * Boolean to unbox.
     */
    private final HashMap arguments = new HashMap();

    private ActionClickAndCollectFragmentToSelectedClickAndCollectFragment(
        @NonNull Data selectedStore, @NonNull String distance, boolean isFromReview,
        @Nullable String guestEmail) {
      // Each required value is checked before it is stored. A failure throws before isFromReview
      // and guestEmail are set, and the object is discarded.
      if (selectedStore == null) {
        throw new IllegalArgumentException("Argument \"selectedStore\" is marked as non-null but was passed a null value.");
      }
      arguments.put("selectedStore", selectedStore);
      if (distance == null) {
        throw new IllegalArgumentException("Argument \"distance\" is marked as non-null but was passed a null value.");
      }
      arguments.put("distance", distance);
      // Stored as a Boolean; getArguments and getIsFromReview unbox it back to a primitive.
      arguments.put("isFromReview", isFromReview);
      arguments.put("guestEmail", guestEmail);
    }

    @NonNull
    public ActionClickAndCollectFragmentToSelectedClickAndCollectFragment setSelectedStore(
        @NonNull Data selectedStore) {
      if (selectedStore == null) {
        throw new IllegalArgumentException("Argument \"selectedStore\" is marked as non-null but was passed a null value.");
      }
      arguments.put("selectedStore", selectedStore);
      return this;
    }

    @NonNull
    public ActionClickAndCollectFragmentToSelectedClickAndCollectFragment setDistance(
        @NonNull String distance) {
      if (distance == null) {
        throw new IllegalArgumentException("Argument \"distance\" is marked as non-null but was passed a null value.");
      }
      arguments.put("distance", distance);
      return this;
    }

    @NonNull
    public ActionClickAndCollectFragmentToSelectedClickAndCollectFragment setIsFromReview(
        boolean isFromReview) {
      arguments.put("isFromReview", isFromReview);
      return this;
    }

    @NonNull
    public ActionClickAndCollectFragmentToSelectedClickAndCollectFragment setGuestEmail(
        @Nullable String guestEmail) {
      arguments.put("guestEmail", guestEmail);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Keys are written in a fixed order: store, distance, flag, email. All four are present
      // because the constructor sets each one.
      if (arguments.containsKey("selectedStore")) {
        Data selectedStore = (Data) arguments.get("selectedStore");
        // Same rule as the map route: the declared class decides the branch, and a null value goes
        // to putParcelable.
        if (Parcelable.class.isAssignableFrom(Data.class) || selectedStore == null) {
          __result.putParcelable("selectedStore", (Parcelable) Parcelable.class.cast(selectedStore));
        } else if (Serializable.class.isAssignableFrom(Data.class)) {
          __result.putSerializable("selectedStore", (Serializable) Serializable.class.cast(selectedStore));
        } else {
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
      return R.id.action_clickAndCollectFragment_to_selectedClickAndCollectFragment;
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
      ActionClickAndCollectFragmentToSelectedClickAndCollectFragment that = (ActionClickAndCollectFragmentToSelectedClickAndCollectFragment) object;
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
      // The flag is compared by value, which relies on both maps holding it, as the constructor
      // ensures.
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
      result = 31 * result + (getSelectedStore() != null ? getSelectedStore().hashCode() : 0);
      result = 31 * result + (getDistance() != null ? getDistance().hashCode() : 0);
      // true adds 1 and false adds 0 before two more multiplies, so flipping only the flag shifts
      // the final hash by 31 times 31, which is 961.
      result = 31 * result + (getIsFromReview() ? 1 : 0);
      result = 31 * result + (getGuestEmail() != null ? getGuestEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id first, then the four arguments in the same order as getArguments.
      return "ActionClickAndCollectFragmentToSelectedClickAndCollectFragment(actionId=" + getActionId() + "){"
          + "selectedStore=" + getSelectedStore()
          + ", distance=" + getDistance()
          + ", isFromReview=" + getIsFromReview()
          + ", guestEmail=" + getGuestEmail()
          + "}";
    }
  }
}
