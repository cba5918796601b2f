package com.garrilix.plp;

/**
 * Binding-variable ids of the product list module and the modules it depends on. Id 0, _all,
 * stands for every variable at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int attributeFacets = 1;

  public static final int attributeName = 2;

  public static final int callback = 3;

  public static final int category = 4;

  public static final int isLastItem = 5;

  public static final int isScratchTopVisible = 6;

  public static final int query = 7;

  public static final int refinement = 8;

  public static final int scratchModel = 9;

  public static final int sortingOption = 10;

  public static final int title = 11;
}
