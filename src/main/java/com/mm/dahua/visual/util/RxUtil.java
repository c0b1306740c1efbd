/*
 * RxJava 1 helpers. A shared transformer subscribes on the io scheduler and delivers on the main
 * thread. Two per-second timers use it: one counts up from 0, and the other counts down to 0 and
 * completes. There is also a null-tolerant unsubscribe.
 */
package com.mm.dahua.visual.util;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxUtil {
    /**
     * One instance is reused for every element type because it never touches the items. ioToMain
     * returns it through an unchecked cast.
     */
    private static final Observable.Transformer ioToMainTransformer = new Observable.Transformer() {
        @Override public Object call(Object o) {
            Observable observable = (Observable) o;
            return observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    /**
     * Safe to unsubscribe any {@link Subscription}.
     * it would be ignore if unsubscribe repeatedly
     */
    public static void unsubscribeQuietly(Subscription s) {
        // Null and already-unsubscribed subscriptions are no-ops, so repeated calls are harmless.
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
    }

    public static Observable intervalSeconds() {
        // The first value, 0, is emitted immediately, then one per second without end. map runs on
        // the main thread because it comes after observeOn.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxUtil.<Long>ioToMain())
                .map(new Func1<Long, Integer>() {
                    @Override public Integer call(final Long seconds) {
                        return seconds.intValue();
                    }
                });
    }

    public static <T> Observable.Transformer<T, T> ioToMain() {
        return ioToMainTransformer;
    }

    public static Observable countdown(int seconds) {
        // A negative value is clamped, so countdown(-5) emits only 0 and then completes.
        final int start = seconds >= 0 ? seconds : 0;
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxUtil.<Long>ioToMain())
                .map(new Func1<Long, Integer>() {
                    @Override public Integer call(Long increaseSeconds) {
                        // countdown(3) emits 3, 2, 1, 0 over about three seconds, and take(start +
                        // 1) completes the stream right after 0.
                        return start - increaseSeconds.intValue();
                    }
                })
                .take(start + 1);//take start value
    }
}
