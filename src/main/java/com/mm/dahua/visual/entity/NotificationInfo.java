/*
 * Bundles a notification id, channel id and name, title, content, ticker and an optional Intent
 * into public mutable fields that any holder may change directly.
 */
package com.mm.dahua.visual.entity;

import android.content.Intent;

public class NotificationInfo {
    public String channelId;
    public String channelName;
    public String content;
    public Intent intent;
    public int notificationId;
    public String ticker;
    public String title;

    public NotificationInfo() {
    }

    /**
     * Leaves intent null. The seven-argument constructor below sets the same six fields and also
     * the intent.
     */
    public NotificationInfo(int notificationId, String channelId, String channelName, String title, String content,
            String ticker) {
        this.notificationId = notificationId;
        this.channelId = channelId;
        this.channelName = channelName;
        this.title = title;
        this.content = content;
        this.ticker = ticker;
    }

    public NotificationInfo(int notificationId, String channelId, String channelName, String title, String content,
            String ticker, Intent intent) {
        this.notificationId = notificationId;
        this.channelId = channelId;
        this.channelName = channelName;
        this.title = title;
        this.content = content;
        this.ticker = ticker;
        this.intent = intent;
    }
}
