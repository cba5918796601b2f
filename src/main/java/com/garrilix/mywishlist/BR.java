package com.garrilix.mywishlist;

/**
 * Binding-variable ids of the wishlist module and the modules it depends on. Id 0, _all, stands for
 * every variable at once; the wishlist's own layouts declare no variables.
 */
public class BR {
  public static final int _all = 0;

  public static final int isScratchTopVisible = 1;

  public static final int query = 2;

  public static final int scratchModel = 3;

  public static final int title = 4;
}
