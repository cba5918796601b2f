/*
 * Fixed integer ids, one per variable name, with _all as 0 and the other eight numbered 1 to 8 in
 * alphabetical order of their names.
 */
package com.garrilix.myaccount;

public class BR {
  public static final int _all = 0;

  public static final int dialogSubText = 1;

  public static final int dialogTitle = 2;

  public static final int isLastItem = 3;

  public static final int isReferralCodeVerified = 4;

  public static final int isScratchTopVisible = 5;

  public static final int query = 6;

  public static final int scratchModel = 7;

  public static final int title = 8;
}
