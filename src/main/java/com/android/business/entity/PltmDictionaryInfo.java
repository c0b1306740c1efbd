package com.android.business.entity;

/**
 * One entry of a platform dictionary (e.g. the region list).
 */
public class PltmDictionaryInfo {
}
