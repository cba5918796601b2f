/*
 * Builds the navigation directions for leaving the web checkout screen toward four destinations: a
 * checkout success screen, the shopping cart, home, and the secure checkout screen. Each static
 * factory creates a nested NavDirections object that keeps its arguments in a private map, lets
 * callers overwrite them through chaining setters, and on getArguments copies them into a Bundle
 * under the same string keys, choosing parcelable or serializable storage from each argument's
 * declared class. getActionId returns a fixed navigation action resource per destination, so a
 * NavController can navigate with the object directly. equals and hashCode work from the stored
 * arguments and the action id, so two directions built from equal values compare equal.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;
import com.garrilix.libsbaselibrary.domain.entities.Fault;
import com.garrilix.libsbaselibrary.domain.entities.order.PayfortResponse;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class TamaraCheckoutWebFragmentDirections {
  /**
   * Private so the holder is never instantiated; only its static factories and nested classes are
   * used.
   */
  private TamaraCheckoutWebFragmentDirections() {
  }

  /**
   * Both arguments are required by the annotations, but nothing checks them, so a null passed here
   * is stored and later written to the Bundle as null.
   */
  @NonNull
  public static ActionTamaraCheckoutWebFragmentToCheckoutSuccessFragment actionTamaraCheckoutWebFragmentToCheckoutSuccessFragment(
      @NonNull CreateCartResponse cartResponse, @NonNull PayfortResponse payfortResponse) {
    return new ActionTamaraCheckoutWebFragmentToCheckoutSuccessFragment(cartResponse, payfortResponse);
  }

  /**
   * The message may be null while the fault is marked required; both are stored even when null, so
   * both keys always exist in the map.
   */
  @NonNull
  public static ActionTamaraCheckoutWebFragmentToShoppingCartFragment actionTamaraCheckoutWebFragmentToShoppingCartFragment(
      @Nullable String topErrorMessage, @NonNull Fault error) {
    return new ActionTamaraCheckoutWebFragmentToShoppingCartFragment(topErrorMessage, error);
  }

  /**
   * The only argument for the home destination; it is written to the Bundle with putString, which
   * accepts null as well.
   */
  @NonNull
  public static ActionTamaraCheckoutWebFragmentToHomeFragment actionTamaraCheckoutWebFragmentToHomeFragment(
      @NonNull String topErrorMessage) {
    return new ActionTamaraCheckoutWebFragmentToHomeFragment(topErrorMessage);
  }

  /**
   * Takes nothing because both arguments of this destination are optional; set them afterwards
   * through the returned object's setters, for example
   * actionTamaraCheckoutWebFragmentToSecureCheckoutFragment().setCartResponse(cart).
   */
  @NonNull
  public static ActionTamaraCheckoutWebFragmentToSecureCheckoutFragment actionTamaraCheckoutWebFragmentToSecureCheckoutFragment(
      ) {
    return new ActionTamaraCheckoutWebFragmentToSecureCheckoutFragment();
  }

  /**
   * Directions to the success screen, carrying the cart response and the payment response; both
   * are put into the map at construction.
   */
  public static class ActionTamaraCheckoutWebFragmentToCheckoutSuccessFragment implements NavDirections {
    /**
     * Raw map from argument name to value; reads need unchecked casts, and whether a key is
     * present decides both what getArguments writes and how equals compares.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTamaraCheckoutWebFragmentToCheckoutSuccessFragment(
        @NonNull CreateCartResponse cartResponse, @NonNull PayfortResponse payfortResponse) {
      // These key strings are reused by the getters, getArguments and equals, so renaming one
      // means renaming it everywhere in this class.
      this.arguments.put("cartResponse", cartResponse);
      this.arguments.put("payfortResponse", payfortResponse);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTamaraCheckoutWebFragmentToCheckoutSuccessFragment setCartResponse(
        @NonNull CreateCartResponse cartResponse) {
      // Overwrites the stored value and returns this, so calls can be chained after the factory.
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTamaraCheckoutWebFragmentToCheckoutSuccessFragment setPayfortResponse(
        @NonNull PayfortResponse payfortResponse) {
      this.arguments.put("payfortResponse", payfortResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on every call, so changes made through the setters after one call
      // show up in the next.
      Bundle __result = new Bundle();
      if (arguments.containsKey("cartResponse")) {
        CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
        // The check is on the declared class, not the runtime object, so the branch is fixed per
        // type; a null value also takes the parcelable branch because Class.cast(null) returns
        // null and a Bundle can hold a null under a key.
        if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
          __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
        } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
          __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
        } else {
          // Reached only for a non-null value whose declared type implements neither interface,
          // and it is thrown when the arguments are read, not when the object is built.
          throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("payfortResponse")) {
        PayfortResponse payfortResponse = (PayfortResponse) arguments.get("payfortResponse");
        // Same storage choice as for the cart response, keyed by the payment response's declared
        // class.
        if (Parcelable.class.isAssignableFrom(PayfortResponse.class) || payfortResponse == null) {
          __result.putParcelable("payfortResponse", (Parcelable) Parcelable.class.cast(payfortResponse));
        } else if (Serializable.class.isAssignableFrom(PayfortResponse.class)) {
          __result.putSerializable("payfortResponse", (Serializable) Serializable.class.cast(payfortResponse));
        } else {
          throw new UnsupportedOperationException(PayfortResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Constant for this class, so every instance reports the same action.
      return R.id.action_TamaraCheckoutWebFragment_to_checkoutSuccessFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateCartResponse getCartResponse() {
      // Returns whatever was stored, which can be null despite the annotation if a caller passed
      // null.
      return (CreateCartResponse) arguments.get("cartResponse");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PayfortResponse getPayfortResponse() {
      return (PayfortResponse) arguments.get("payfortResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTamaraCheckoutWebFragmentToCheckoutSuccessFragment that = (ActionTamaraCheckoutWebFragmentToCheckoutSuccessFragment) object;
      // Both keys are always put by the constructor, so in this class these presence checks pass
      // and the value comparisons decide the result.
      if (arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
        return false;
      }
      if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
        return false;
      }
      if (arguments.containsKey("payfortResponse") != that.arguments.containsKey("payfortResponse")) {
        return false;
      }
      if (getPayfortResponse() != null ? !getPayfortResponse().equals(that.getPayfortResponse()) : that.getPayfortResponse() != null) {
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
      // Combines fields with the usual multiplier 31; with both values null the result is 31 * (31
      // * 1 + 0) + 0 + actionId, that is 961 + actionId.
      result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
      result = 31 * result + (getPayfortResponse() != null ? getPayfortResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Uses the payloads' own toString, so the output is only as detailed as those classes make
      // it.
      return "ActionTamaraCheckoutWebFragmentToCheckoutSuccessFragment(actionId=" + getActionId() + "){"
          + "cartResponse=" + getCartResponse()
          + ", payfortResponse=" + getPayfortResponse()
          + "}";
    }
  }

  /**
   * Directions back to the shopping cart, carrying an optional top message and a fault describing
   * what went wrong.
   */
  public static class ActionTamaraCheckoutWebFragmentToShoppingCartFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTamaraCheckoutWebFragmentToShoppingCartFragment(@Nullable String topErrorMessage,
        @NonNull Fault error) {
      this.arguments.put("topErrorMessage", topErrorMessage);
      this.arguments.put("error", error);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTamaraCheckoutWebFragmentToShoppingCartFragment setTopErrorMessage(
        @Nullable String topErrorMessage) {
      this.arguments.put("topErrorMessage", topErrorMessage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTamaraCheckoutWebFragmentToShoppingCartFragment setError(@NonNull Fault error) {
      this.arguments.put("error", error);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // putString stores null as well, so a null message still leaves the key in the Bundle.
      if (arguments.containsKey("topErrorMessage")) {
        String topErrorMessage = (String) arguments.get("topErrorMessage");
        __result.putString("topErrorMessage", topErrorMessage);
      }
      if (arguments.containsKey("error")) {
        Fault error = (Fault) arguments.get("error");
        // The fault is stored as parcelable or serializable according to its declared class, with
        // null going through the parcelable branch.
        if (Parcelable.class.isAssignableFrom(Fault.class) || error == null) {
          __result.putParcelable("error", (Parcelable) Parcelable.class.cast(error));
        } else if (Serializable.class.isAssignableFrom(Fault.class)) {
          __result.putSerializable("error", (Serializable) Serializable.class.cast(error));
        } else {
          // Thrown only for a non-null fault whose class implements neither interface.
          throw new UnsupportedOperationException(Fault.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_TamaraCheckoutWebFragment_to_shoppingCartFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTopErrorMessage() {
      return (String) arguments.get("topErrorMessage");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Fault getError() {
      return (Fault) arguments.get("error");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTamaraCheckoutWebFragmentToShoppingCartFragment that = (ActionTamaraCheckoutWebFragmentToShoppingCartFragment) object;
      if (arguments.containsKey("topErrorMessage") != that.arguments.containsKey("topErrorMessage")) {
        return false;
      }
      // Compares values with equals, treating two nulls as equal and null against non-null as
      // different.
      if (getTopErrorMessage() != null ? !getTopErrorMessage().equals(that.getTopErrorMessage()) : that.getTopErrorMessage() != null) {
        return false;
      }
      if (arguments.containsKey("error") != that.arguments.containsKey("error")) {
        return false;
      }
      if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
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
      // Example: with a null message and a fault hashing to h, the result is 31 * (31 * 1 + 0) +
      // h, then 31 times that plus the action id.
      result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
      result = 31 * result + (getError() != null ? getError().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTamaraCheckoutWebFragmentToShoppingCartFragment(actionId=" + getActionId() + "){"
          + "topErrorMessage=" + getTopErrorMessage()
          + ", error=" + getError()
          + "}";
    }
  }

  /**
   * Directions to home carrying a single required message.
   */
  public static class ActionTamaraCheckoutWebFragmentToHomeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTamaraCheckoutWebFragmentToHomeFragment(@NonNull String topErrorMessage) {
      // The message is stored without a null check, even though it is marked non-null.
      this.arguments.put("topErrorMessage", topErrorMessage);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTamaraCheckoutWebFragmentToHomeFragment setTopErrorMessage(
        @NonNull String topErrorMessage) {
      this.arguments.put("topErrorMessage", topErrorMessage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("topErrorMessage")) {
        String topErrorMessage = (String) arguments.get("topErrorMessage");
        // Written only when the key is present, which is every time here because the constructor
        // always puts it.
        __result.putString("topErrorMessage", topErrorMessage);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_TamaraCheckoutWebFragment_to_homeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTopErrorMessage() {
      return (String) arguments.get("topErrorMessage");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTamaraCheckoutWebFragmentToHomeFragment that = (ActionTamaraCheckoutWebFragmentToHomeFragment) object;
      if (arguments.containsKey("topErrorMessage") != that.arguments.containsKey("topErrorMessage")) {
        return false;
      }
      // The message decides equality since the class and action id already match for any two
      // instances that pass the class check.
      if (getTopErrorMessage() != null ? !getTopErrorMessage().equals(that.getTopErrorMessage()) : that.getTopErrorMessage() != null) {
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
      // With a null message the result is 31 * 31 + actionId, that is 961 + actionId.
      result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTamaraCheckoutWebFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "topErrorMessage=" + getTopErrorMessage()
          + "}";
    }
  }

  /**
   * Directions to the secure checkout screen, whose cart response and error message are both
   * optional.
   */
  public static class ActionTamaraCheckoutWebFragmentToSecureCheckoutFragment implements NavDirections {
    /**
     * Starts empty because the constructor stores nothing; keys appear only once a setter has been
     * called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTamaraCheckoutWebFragmentToSecureCheckoutFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTamaraCheckoutWebFragmentToSecureCheckoutFragment setCartResponse(
        @Nullable CreateCartResponse cartResponse) {
      // Accepts null, and storing null still adds the key, which equals later treats differently
      // from never calling this setter.
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTamaraCheckoutWebFragmentToSecureCheckoutFragment setTabbyErrorMessage(
        @Nullable String tabbyErrorMessage) {
      this.arguments.put("tabbyErrorMessage", tabbyErrorMessage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A cart response that was set, even to null, goes through the same parcelable or
      // serializable choice as in the success directions.
      if (arguments.containsKey("cartResponse")) {
        CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
        if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
          __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
        } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
          __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
        } else {
          throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no value was set the key is still written with null, so the receiving Bundle always
        // contains both keys, unlike the other directions, which omit missing keys.
        __result.putSerializable("cartResponse", null);
      }
      if (arguments.containsKey("tabbyErrorMessage")) {
        String tabbyErrorMessage = (String) arguments.get("tabbyErrorMessage");
        __result.putString("tabbyErrorMessage", tabbyErrorMessage);
      } else {
        // Same rule for the message: an unset message becomes an explicit null entry.
        __result.putString("tabbyErrorMessage", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_TamaraCheckoutWebFragment_to_SecureCheckoutFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CreateCartResponse getCartResponse() {
      // Returns null both when nothing was set and when null was set, because HashMap.get gives
      // null for a missing key.
      return (CreateCartResponse) arguments.get("cartResponse");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTabbyErrorMessage() {
      return (String) arguments.get("tabbyErrorMessage");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTamaraCheckoutWebFragmentToSecureCheckoutFragment that = (ActionTamaraCheckoutWebFragmentToSecureCheckoutFragment) object;
      // Here the presence check matters: an instance where setCartResponse(null) was called is not
      // equal to one where it was never called, though both return null from the getter.
      if (arguments.containsKey("cartResponse") != that.arguments.containsKey("cartResponse")) {
        return false;
      }
      if (getCartResponse() != null ? !getCartResponse().equals(that.getCartResponse()) : that.getCartResponse() != null) {
        return false;
      }
      if (arguments.containsKey("tabbyErrorMessage") != that.arguments.containsKey("tabbyErrorMessage")) {
        return false;
      }
      if (getTabbyErrorMessage() != null ? !getTabbyErrorMessage().equals(that.getTabbyErrorMessage()) : that.getTabbyErrorMessage() != null) {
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
      // Hashing uses only the getters, so the two cases above hash alike; that is allowed because
      // equal objects still get equal hashes.
      result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
      result = 31 * result + (getTabbyErrorMessage() != null ? getTabbyErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints null for any argument that was never set, the same as for one set to null.
      return "ActionTamaraCheckoutWebFragmentToSecureCheckoutFragment(actionId=" + getActionId() + "){"
          + "cartResponse=" + getCartResponse()
          + ", tabbyErrorMessage=" + getTabbyErrorMessage()
          + "}";
    }
  }
}
