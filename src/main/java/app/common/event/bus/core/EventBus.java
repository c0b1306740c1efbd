package app.common.event.bus.core;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The in-process bus of the visitor screens: post hands the event to every subscriber on the
 * main thread.
 */
public class EventBus {

    public interface Subscriber {
        void onEvent(EventData data);
    }

    private static final EventBus instance = new EventBus();

    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    public static EventBus getInstance() {
        return instance;
    }

    public void register(Subscriber subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(final EventData data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Subscriber subscriber : subscribers) {
                    subscriber.onEvent(data);
                }
            }
        });
    }
}
