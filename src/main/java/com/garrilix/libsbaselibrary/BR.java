/*
 * Declares five fixed integer ids as static constants, numbered consecutively from zero.
 */
package com.garrilix.libsbaselibrary;

public class BR {
  public static final int _all = 0;

  public static final int isScratchTopVisible = 1;

  public static final int query = 2;

  public static final int scratchModel = 3;

  public static final int title = 4;
}
