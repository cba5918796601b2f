/*
 * Holds the single required String argument "request_number" for the request-complete screen and
 * converts it between a Bundle, a SavedStateHandle and this object. fromBundle and
 * fromSavedStateHandle check that the key is present and non-null and throw
 * IllegalArgumentException otherwise. They store the value in a private map that getRequestNumber,
 * toBundle and toSavedStateHandle read. The Builder fills its own map, from a copy of an existing
 * instance or from a new value, and passes it to the private constructor, so a changed value never
 * alters an instance built earlier.
 */
package com.garrilix.myaccount.presentation.returnandexchanges;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RequestCompleteFragmentArgs implements NavArgs {
  /**
   * Keyed by the navigation argument name "request_number", not by the Java property name.
   */
  private final HashMap arguments = new HashMap();

  private RequestCompleteFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the Builder's map don't reach this instance.
   */
  private RequestCompleteFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RequestCompleteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RequestCompleteFragmentArgs __result = new RequestCompleteFragmentArgs();
    // Sets this class's loader on the bundle before any value is read, so that app-defined types
    // in it can be unmarshalled.
    bundle.setClassLoader(RequestCompleteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("request_number")) {
      String requestNumber;
      requestNumber = bundle.getString("request_number");
      // A key that is present with a null value is rejected, just as a missing key is, but with
      // its own message.
      if (requestNumber == null) {
        throw new IllegalArgumentException("Argument \"request_number\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("request_number", requestNumber);
    } else {
      // No default value exists, so a missing key is an error instead of leaving the map empty.
      throw new IllegalArgumentException("Required argument \"request_number\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RequestCompleteFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RequestCompleteFragmentArgs __result = new RequestCompleteFragmentArgs();
    if (savedStateHandle.contains("request_number")) {
      String requestNumber;
      // The generic getter is cast to String on assignment, so a stored value of another type
      // fails here with ClassCastException.
      requestNumber = savedStateHandle.get("request_number");
      if (requestNumber == null) {
        throw new IllegalArgumentException("Argument \"request_number\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("request_number", requestNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"request_number\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getRequestNumber() {
    return (String) arguments.get("request_number");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key were absent the result would be an empty Bundle; every way of building this
    // object stores it, so the Bundle holds one String.
    if (arguments.containsKey("request_number")) {
      String requestNumber = (String) arguments.get("request_number");
      __result.putString("request_number", requestNumber);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Each call returns a new handle, so setting the value on it leaves any handle the fragment
    // already has unchanged.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("request_number")) {
      String requestNumber = (String) arguments.get("request_number");
      __result.set("request_number", requestNumber);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RequestCompleteFragmentArgs that = (RequestCompleteFragmentArgs) object;
    // Compares whether the key is present first, then compares the values, with null matching only
    // null.
    if (arguments.containsKey("request_number") != that.arguments.containsKey("request_number")) {
      return false;
    }
    if (getRequestNumber() != null ? !getRequestNumber().equals(that.getRequestNumber()) : that.getRequestNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: request number "A" (String hash 65) gives 31 * 1 + 65 = 96.
    result = 31 * result + (getRequestNumber() != null ? getRequestNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RequestCompleteFragmentArgs{"
        + "requestNumber=" + getRequestNumber()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(RequestCompleteFragmentArgs original) {
      // Starts from a copy, so setRequestNumber can change the value without altering original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String requestNumber) {
      // The run-time check enforces the @NonNull contract, which the annotation alone does not
      // stop.
      if (requestNumber == null) {
        throw new IllegalArgumentException("Argument \"request_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request_number", requestNumber);
    }

    @NonNull
    public RequestCompleteFragmentArgs build() {
      RequestCompleteFragmentArgs result = new RequestCompleteFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRequestNumber(@NonNull String requestNumber) {
      // Applies the same non-null rule as the constructor, so build never yields a null request
      // number.
      if (requestNumber == null) {
        throw new IllegalArgumentException("Argument \"request_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("request_number", requestNumber);
      return this;
    }

    @NonNull
    public String getRequestNumber() {
      return (String) arguments.get("request_number");
    }
  }
}
