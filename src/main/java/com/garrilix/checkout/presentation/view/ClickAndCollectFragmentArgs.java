/*
 * Carries the isFromReview and guestEmail arguments of the click-and-collect screen between a
 * Bundle and typed getters. fromBundle requires both keys and fills a private map; toBundle writes
 * back whichever keys the map holds. Builder prepares a map, and build copies it into a new
 * instance.
 */
package com.garrilix.checkout.presentation.view;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClickAndCollectFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ClickAndCollectFragmentArgs() {
  }

  private ClickAndCollectFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ClickAndCollectFragmentArgs fromBundle(Bundle bundle) {
    ClickAndCollectFragmentArgs __result = new ClickAndCollectFragmentArgs();
    bundle.setClassLoader(ClickAndCollectFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromReview")) {
      boolean isFromReview = bundle.getBoolean("isFromReview");
      __result.arguments.put("isFromReview", isFromReview);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromReview\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("guestEmail")) {
      // A null string stored in the bundle is kept as a null value with its key present.
      String guestEmail = bundle.getString("guestEmail");
      __result.arguments.put("guestEmail", guestEmail);
    } else {
      throw new IllegalArgumentException("Required argument \"guestEmail\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromReview() {
    return (boolean) arguments.get("isFromReview");
  }

  @SuppressWarnings("unchecked")
  public String getGuestEmail() {
    return (String) arguments.get("guestEmail");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ClickAndCollectFragmentArgs that = (ClickAndCollectFragmentArgs) object;
    if (arguments.containsKey("isFromReview") != that.arguments.containsKey("isFromReview")) {
      return false;
    }
    if (getIsFromReview() != that.getIsFromReview()) {
      return false;
    }
    if (arguments.containsKey("guestEmail") != that.arguments.containsKey("guestEmail")) {
      return false;
    }
    if (getGuestEmail() != null ? !getGuestEmail().equals(that.getGuestEmail()) : that.getGuestEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getIsFromReview() ? 1 : 0);
    result = 31 * result + (getGuestEmail() != null ? getGuestEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClickAndCollectFragmentArgs{"
        + "isFromReview=" + getIsFromReview()
        + ", guestEmail=" + getGuestEmail()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of the given instance, so later setters leave it unchanged.
     */
    public Builder(ClickAndCollectFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isFromReview, String guestEmail) {
      this.arguments.put("isFromReview", isFromReview);
      this.arguments.put("guestEmail", guestEmail);
    }

    /**
     * The private constructor copies the builder's map, so the builder can go on changing without
     * affecting this result.
     */
    public ClickAndCollectFragmentArgs build() {
      ClickAndCollectFragmentArgs result = new ClickAndCollectFragmentArgs(arguments);
      return result;
    }

    public Builder setIsFromReview(boolean isFromReview) {
      this.arguments.put("isFromReview", isFromReview);
      return this;
    }

    public Builder setGuestEmail(String guestEmail) {
      this.arguments.put("guestEmail", guestEmail);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromReview() {
      return (boolean) arguments.get("isFromReview");
    }

    @SuppressWarnings("unchecked")
    public String getGuestEmail() {
      return (String) arguments.get("guestEmail");
    }
  }
}
