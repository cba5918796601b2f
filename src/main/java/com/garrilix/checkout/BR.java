package com.garrilix.checkout;

/**
 * Binding-variable ids of the checkout module. Its layouts declare no variables, so only _all (id 0,
 * every variable at once) is here.
 */
public class BR {
  public static final int _all = 0;
}
