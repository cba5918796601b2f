/*
 * Builds the navigation actions that leave the checkout web-view screen, each as a NavDirections
 * object that a NavController can follow. Static factory methods on the outer class are the only
 * way to get the four nested action types, because every nested constructor is private. Each
 * action keeps its arguments in its own untyped map. getArguments then copies them into a Bundle
 * under the same string keys, choosing putParcelable, putSerializable or putString by declared
 * type. Setters may replace values after construction, and equals and hashCode compare key
 * presence, values and the action id.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse;
import com.garrilix.libsbaselibrary.domain.entities.Fault;
import com.garrilix.libsbaselibrary.domain.entities.order.PayfortResponse;
import com.garrilix.garrilix.R;

import java.io.Serializable;
import java.util.HashMap;

public class TabbyCheckoutWebViewFragmentDirections {
  /**
   * Private so the class only holds the static factories and is never instantiated.
   */
  private TabbyCheckoutWebViewFragmentDirections() {
  }

  /**
   * Both responses are required up front because the success action's constructor stores both keys
   * before any setter can run.
   */
  @NonNull
  public static ActionTabbyCheckoutWebViewFragmentToCheckoutSuccessFragment actionTabbyCheckoutWebViewFragmentToCheckoutSuccessFragment(
      @NonNull CreateCartResponse cartResponse, @NonNull PayfortResponse payfortResponse) {
    return new ActionTabbyCheckoutWebViewFragmentToCheckoutSuccessFragment(cartResponse, payfortResponse);
  }

  /**
   * The message is required while the fault may be null; the constructor stores both keys even
   * when error is null.
   */
  @NonNull
  public static ActionTabbyCheckoutWebViewFragmentToShoppingCartFragment actionTabbyCheckoutWebViewFragmentToShoppingCartFragment(
      @NonNull String topErrorMessage, @Nullable Fault error) {
    return new ActionTabbyCheckoutWebViewFragmentToShoppingCartFragment(topErrorMessage, error);
  }

  /**
   * Only the top error message travels with this action.
   */
  @NonNull
  public static ActionTabbyCheckoutWebViewFragmentToHomeFragment actionTabbyCheckoutWebViewFragmentToHomeFragment(
      @NonNull String topErrorMessage) {
    return new ActionTabbyCheckoutWebViewFragmentToHomeFragment(topErrorMessage);
  }

  /**
   * Takes no arguments; callers add the optional cart response and error message through the
   * returned object's setters before navigating.
   */
  @NonNull
  public static ActionTabbyCheckoutWebViewFragmentToSecureCheckoutFragment actionTabbyCheckoutWebViewFragmentToSecureCheckoutFragment(
      ) {
    return new ActionTabbyCheckoutWebViewFragmentToSecureCheckoutFragment();
  }

  /**
   * Its two argument keys are always present, because the only constructor puts both and the
   * setters only overwrite them.
   */
  public static class ActionTabbyCheckoutWebViewFragmentToCheckoutSuccessFragment implements NavDirections {
    /**
     * Raw map from argument key to value, read and written by this action's setters, getters,
     * getArguments, equals and hashCode; the raw type is why unchecked warnings are suppressed
     * throughout.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTabbyCheckoutWebViewFragmentToCheckoutSuccessFragment(
        @NonNull CreateCartResponse cartResponse, @NonNull PayfortResponse payfortResponse) {
      this.arguments.put("cartResponse", cartResponse);
      this.arguments.put("payfortResponse", payfortResponse);
    }

    /**
     * Overwrites the entry under the same key and returns this so calls can be chained. The
     * NonNull annotation is not checked here, so a null passed in is stored and later returned as
     * is.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTabbyCheckoutWebViewFragmentToCheckoutSuccessFragment setCartResponse(
        @NonNull CreateCartResponse cartResponse) {
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTabbyCheckoutWebViewFragmentToCheckoutSuccessFragment setPayfortResponse(
        @NonNull PayfortResponse payfortResponse) {
      this.arguments.put("payfortResponse", payfortResponse);
      return this;
    }

    /**
     * Builds a fresh Bundle on every call, so values changed by setters after an earlier call show
     * up in the next one.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cartResponse")) {
        CreateCartResponse cartResponse = (CreateCartResponse) arguments.get("cartResponse");
        // The type test looks at the declared class, not the value, so for a given class the
        // branch is fixed. A null value always goes through putParcelable, and
        // Parcelable.class.cast(null) returns null without throwing.
        if (Parcelable.class.isAssignableFrom(CreateCartResponse.class) || cartResponse == null) {
          __result.putParcelable("cartResponse", (Parcelable) Parcelable.class.cast(cartResponse));
        } else if (Serializable.class.isAssignableFrom(CreateCartResponse.class)) {
          __result.putSerializable("cartResponse", (Serializable) Serializable.class.cast(cartResponse));
        } else {
          // Reached only when the class implements neither interface and the value is non-null, so
          // the failure surfaces when the Bundle is built, not when the action is created.
          throw new UnsupportedOperationException(CreateCartResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("payfortResponse")) {
        PayfortResponse payfortResponse = (PayfortResponse) arguments.get("payfortResponse");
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

    /**
     * Reads the map directly with a cast, so it returns what the constructor or the last setter
     * stored, without going through a Bundle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public CreateCartResponse getCartResponse() {
      return (CreateCartResponse) arguments.get("cartResponse");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PayfortResponse getPayfortResponse() {
      return (PayfortResponse) arguments.get("payfortResponse");
    }

    /**
     * Two actions are equal only if they are the same class, hold the same keys, have equal values
     * under those keys and share an action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTabbyCheckoutWebViewFragmentToCheckoutSuccessFragment that = (ActionTabbyCheckoutWebViewFragmentToCheckoutSuccessFragment) object;
      // Key presence is compared before values because an absent key and a key mapped to null both
      // read back as null through the getters.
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
      // getActionId returns a constant, so within one class this check always passes and only
      // completes the comparison.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Starts from 1 and multiplies by 31 before adding each value's hash, counting null as 0.
     * Equal actions therefore always hash alike.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
      result = 31 * result + (getPayfortResponse() != null ? getPayfortResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTabbyCheckoutWebViewFragmentToCheckoutSuccessFragment(actionId=" + getActionId() + "){"
          + "cartResponse=" + getCartResponse()
          + ", payfortResponse=" + getPayfortResponse()
          + "}";
    }

    /**
     * Resource id of this action in the navigation graph; a NavController uses it together with
     * the Bundle from getArguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_TabbyCheckoutWebViewFragment_to_checkoutSuccessFragment;
    }
  }

  /**
   * Carries a required message and an optional fault back to the cart screen.
   */
  public static class ActionTabbyCheckoutWebViewFragmentToShoppingCartFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are stored even when error is null, so getArguments always writes an error entry.
     */
    private ActionTabbyCheckoutWebViewFragmentToShoppingCartFragment(
        @NonNull String topErrorMessage, @Nullable Fault error) {
      this.arguments.put("topErrorMessage", topErrorMessage);
      this.arguments.put("error", error);
    }

    @NonNull
    public ActionTabbyCheckoutWebViewFragmentToShoppingCartFragment setTopErrorMessage(
        @NonNull String topErrorMessage) {
      this.arguments.put("topErrorMessage", topErrorMessage);
      return this;
    }

    @NonNull
    public ActionTabbyCheckoutWebViewFragmentToShoppingCartFragment setError(@Nullable Fault error) {
      this.arguments.put("error", error);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Strings go straight into the Bundle with putString, which accepts a null value.
      if (arguments.containsKey("topErrorMessage")) {
        String topErrorMessage = (String) arguments.get("topErrorMessage");
        __result.putString("topErrorMessage", topErrorMessage);
      }
      if (arguments.containsKey("error")) {
        Fault error = (Fault) arguments.get("error");
        // Same class-based choice as for the cart response: a null value, or a class that
        // implements Parcelable, takes putParcelable.
        if (Parcelable.class.isAssignableFrom(Fault.class) || error == null) {
          __result.putParcelable("error", (Parcelable) Parcelable.class.cast(error));
        } else if (Serializable.class.isAssignableFrom(Fault.class)) {
          __result.putSerializable("error", (Serializable) Serializable.class.cast(error));
        } else {
          throw new UnsupportedOperationException(Fault.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Returns the stored string, which can be null only if a caller passed null despite the
     * annotation.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTopErrorMessage() {
      return (String) arguments.get("topErrorMessage");
    }

    /**
     * Nullable because both the factory and setError accept null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public Fault getError() {
      return (Fault) arguments.get("error");
    }

    /**
     * Same rules as the success action's equals, but here a null error is a normal value, so the
     * null-safe comparison applies to ordinary calls.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTabbyCheckoutWebViewFragmentToShoppingCartFragment that = (ActionTabbyCheckoutWebViewFragmentToShoppingCartFragment) object;
      if (arguments.containsKey("topErrorMessage") != that.arguments.containsKey("topErrorMessage")) {
        return false;
      }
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

    /**
     * Example: with a null message and a null error, result is 31*(31*1+0)+0 = 961 before the
     * action id is folded in.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
      result = 31 * result + (getError() != null ? getError().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTabbyCheckoutWebViewFragmentToShoppingCartFragment(actionId=" + getActionId() + "){"
          + "topErrorMessage=" + getTopErrorMessage()
          + ", error=" + getError()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_TabbyCheckoutWebViewFragment_to_shoppingCartFragment;
    }
  }

  /**
   * Carries a single message argument to the home screen.
   */
  public static class ActionTabbyCheckoutWebViewFragmentToHomeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTabbyCheckoutWebViewFragmentToHomeFragment(
        @NonNull String topErrorMessage) {
      this.arguments.put("topErrorMessage", topErrorMessage);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTabbyCheckoutWebViewFragmentToHomeFragment setTopErrorMessage(
        @NonNull String topErrorMessage) {
      this.arguments.put("topErrorMessage", topErrorMessage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // The map holds at most this one key, present from construction onward, so the Bundle always
      // has it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("topErrorMessage")) {
        String topErrorMessage = (String) arguments.get("topErrorMessage");
        __result.putString("topErrorMessage", topErrorMessage);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTopErrorMessage() {
      return (String) arguments.get("topErrorMessage");
    }

    /**
     * Compares only the message key and the action id, since this action has no other argument.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTabbyCheckoutWebViewFragmentToHomeFragment that = (ActionTabbyCheckoutWebViewFragmentToHomeFragment) object;
      if (arguments.containsKey("topErrorMessage") != that.arguments.containsKey("topErrorMessage")) {
        return false;
      }
      if (getTopErrorMessage() != null ? !getTopErrorMessage().equals(that.getTopErrorMessage()) : that.getTopErrorMessage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For a message with hash h this gives 31*(31+h)+actionId, which is 961+actionId when the
     * message is null.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTopErrorMessage() != null ? getTopErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTabbyCheckoutWebViewFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "topErrorMessage=" + getTopErrorMessage()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_TabbyCheckoutWebViewFragment_to_homeFragment;
    }
  }

  /**
   * Both arguments are optional and start absent; only setters add them.
   */
  public static class ActionTabbyCheckoutWebViewFragmentToSecureCheckoutFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores nothing, so the map stays empty until a setter runs.
     */
    private ActionTabbyCheckoutWebViewFragmentToSecureCheckoutFragment() {
    }

    /**
     * Accepts null and still adds the key, which changes equals but not the Bundle or the hash
     * code.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTabbyCheckoutWebViewFragmentToSecureCheckoutFragment setCartResponse(
        @Nullable CreateCartResponse cartResponse) {
      this.arguments.put("cartResponse", cartResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTabbyCheckoutWebViewFragmentToSecureCheckoutFragment setTabbyErrorMessage(
        @Nullable String tabbyErrorMessage) {
      this.arguments.put("tabbyErrorMessage", tabbyErrorMessage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
        // With no cart response set, a null entry is still written so the destination always finds
        // the key.
        __result.putSerializable("cartResponse", null);
      }
      if (arguments.containsKey("tabbyErrorMessage")) {
        String tabbyErrorMessage = (String) arguments.get("tabbyErrorMessage");
        __result.putString("tabbyErrorMessage", tabbyErrorMessage);
      } else {
        // The same applies to the message, so the Bundle carries both keys whether or not a setter
        // ran.
        __result.putString("tabbyErrorMessage", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CreateCartResponse getCartResponse() {
      // Returns null both when the key is absent and when null was set explicitly.
      return (CreateCartResponse) arguments.get("cartResponse");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTabbyErrorMessage() {
      return (String) arguments.get("tabbyErrorMessage");
    }

    /**
     * Example: a fresh action and one after setTabbyErrorMessage(null) produce identical Bundles
     * and hash codes. Yet equals returns false, because only the second map contains the key.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTabbyCheckoutWebViewFragmentToSecureCheckoutFragment that = (ActionTabbyCheckoutWebViewFragmentToSecureCheckoutFragment) object;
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
      result = 31 * result + (getCartResponse() != null ? getCartResponse().hashCode() : 0);
      result = 31 * result + (getTabbyErrorMessage() != null ? getTabbyErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTabbyCheckoutWebViewFragmentToSecureCheckoutFragment(actionId=" + getActionId() + "){"
          + "cartResponse=" + getCartResponse()
          + ", tabbyErrorMessage=" + getTabbyErrorMessage()
          + "}";
    }

    @Override
    public int getActionId() {
      // Unlike the arguments, the id cannot be changed by setters, so it fixes which graph action
      // this object follows.
      return R.id.action_TabbyCheckoutWebViewFragment_to_SecureCheckoutFragment;
    }
  }
}
