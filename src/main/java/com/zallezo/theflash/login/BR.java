/*
 * Integer ids for binding variables; InnerBrLookup maps each back to its name.
 */
package com.zallezo.theflash.login;

public class BR {
  public static final int ALL = 0;

  public static final int CLICK = 1;

  public static final int data = 2;

  public static final int VM = 3;
}
