/*
 * Holds the binding-variable ids for this module; the only one is _all, with value 0.
 */
package com.garrilix.splash;

public class BR {
  public static final int _all = 0;
}
