/*
 * Holds a generated string-resource id; the private constructor prevents instances.
 */
package com.android.dahua.dhplaycomponent;

public final class R$string {
   public static final int app_name = 2131689544;

   private R$string() {
   }
}
