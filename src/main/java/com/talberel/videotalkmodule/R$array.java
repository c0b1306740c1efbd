/*
 * Gives the package's single array resource its int identifier.
 */
package com.talberel.videotalkmodule;

public final class R$array {
  public static final int CrashType=0x7f030000;

  private R$array() {}
}
