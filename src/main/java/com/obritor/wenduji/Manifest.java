/*
 * Exposes the app's custom push-message permission name as a string constant.
 */
package com.obritor.wenduji;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.obritor.wenduji.permission.JPUSH_MESSAGE";
  }
}
