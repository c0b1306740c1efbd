package com.talberel.asyncbuilder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.Job

/**
 * Cancels an AsyncBuilder task when its owner is destroyed, so its result never reaches a dead
 * screen.
 */
class DstLifecycleObserver(private val job: Job) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        job.cancel()
    }
}
