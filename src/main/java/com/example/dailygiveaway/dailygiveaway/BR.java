/*
 * Holds the integer ids that data binding uses, with _all as zero.
 */
package com.example.dailygiveaway.dailygiveaway;

public class BR {
  public static final int _all = 0;

  public static final int Activity = 1;
}
