/*
 * Holds the only binding field id, _all, numbered 0.
 */
package com.garrilix.garrilix;

public class BR {
  public static final int _all = 0;
}
