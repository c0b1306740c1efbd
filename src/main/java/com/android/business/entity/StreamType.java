package com.android.business.entity;

/**
 * A video stream of a channel; the player takes its ordinal (1 for the main stream).
 */
public enum StreamType {
    STREAM_UNKNOWN, STREAM_MAIN
}
