/*
 * Holds the custom permission name string declared for this package.
 */
package com.dranorel.ironball2.vivo;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN = "com.szjp.zjqql.vivo.openadsdk.permission.TT_PANGOLIN";
  }
}
