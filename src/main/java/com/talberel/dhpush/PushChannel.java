/*
 * Contract for a push channel: set up with the Application, then sends messages of type M.
 */
package com.talberel.dhpush;

import android.app.Application;
import android.content.Context;

public interface PushChannel<M> {
    void init(Application application);

    void sendMessage(Context context, M message);
}
