package com.example.pdp;

/**
 * Binding-variable ids of the product page module and the modules it depends on. Id 0, _all,
 * stands for every variable at once; isLastItem is item_product_reco_attributes' variable.
 */
public class BR {
  public static final int _all = 0;

  public static final int isLastItem = 1;

  public static final int isScratchTopVisible = 2;

  public static final int query = 3;

  public static final int scratchModel = 4;

  public static final int title = 5;
}
