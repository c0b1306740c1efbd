/*
 * Declares an empty type with no fields or methods, so only its type can carry meaning.
 */
package com.mm.dahua.visual.entity;

public class SCOfflineEvent {
}
