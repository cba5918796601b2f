package com.garrilix.loginsignup;

/**
 * Bindable property ids of this module, as named by DataBinderMapperImpl's InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int isLastItem = 1;

  public static final int isReferralCodeVerified = 2;

  public static final int isScratchTopVisible = 3;

  public static final int query = 4;

  public static final int scratchModel = 5;

  public static final int title = 6;
}
