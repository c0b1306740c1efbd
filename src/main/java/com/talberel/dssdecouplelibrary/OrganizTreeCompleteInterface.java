/*
 * Single-method callback that reports completion as a boolean flag through onComplete.
 */
package com.talberel.dssdecouplelibrary;

public interface OrganizTreeCompleteInterface {
    void onComplete(boolean flag);
}
