package com.android.business.entity;

/**
 * The platform's map server, as the platform describes it.
 */
public class MapServerInfo {
}
