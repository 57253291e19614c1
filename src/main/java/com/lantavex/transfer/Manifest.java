/*
 * Holds one custom permission name string as a compile-time constant.
 */
package com.lantavex.transfer;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.lantavex.transfer.permission.JPUSH_MESSAGE";
  }
}
