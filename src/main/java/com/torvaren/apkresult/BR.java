package com.torvaren.apkresult;

/**
 * A convenient class to access generated Data Binding BR ids.
 */
public class BR {
  /**
   * Id 0 means every bindable property; notifying it refreshes all bound expressions.
   */
  public static final int _all = 0;
}
