package com.example.cart;

/**
 * Binding-variable ids of the bag module and the modules it depends on. Id 0, _all, stands for
 * every variable at once; the bag's own layouts declare no variables.
 */
public class BR {
  public static final int _all = 0;

  public static final int isScratchTopVisible = 1;

  public static final int query = 2;

  public static final int scratchModel = 3;

  public static final int title = 4;
}
