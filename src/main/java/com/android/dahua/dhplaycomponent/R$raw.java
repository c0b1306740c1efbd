/*
 * Holds a generated raw-resource id; the private constructor prevents instances.
 */
package com.android.dahua.dhplaycomponent;

public final class R$raw {
   public static final int capture = 2131623938;

   private R$raw() {
   }
}
