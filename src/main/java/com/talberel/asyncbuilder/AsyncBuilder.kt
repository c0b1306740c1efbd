/*
 * Runs a wrapped task off the main thread with coroutines and delivers its outcome to listener
 * callbacks on the main dispatcher. An instance comes from create, then a resultInMain overload
 * launches a coroutine that shows the loading listener, switches to the IO or Default dispatcher
 * for the task, and hides the listener in finally on success, failure or cancellation. Failures
 * reach onError as BusinessException, other exceptions wrapped with code 1, while cancellation is
 * rethrown rather than reported.
 */
package com.talberel.asyncbuilder

import androidx.lifecycle.LifecycleOwner
import com.android.business.exception.BusinessException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class AsyncBuilder<T> private constructor() : CoroutineScope {
    private var mTask: BusinessTask<T>? = null
    private var mNullRetTask: BusinessNullRetTask? = null
    private var mLoadingListener: LoadingListener? = null
    private var mJob: Job? = null

    /**
     * The getter builds a new SupervisorJob on every access, so each launch gets its own parent
     * job instead of sharing one across calls.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()

    interface BusinessTask<R> {
        @Throws(Exception::class)
        fun run(): R
    }

    interface BusinessNullRetTask {
        @Throws(Exception::class)
        fun run()
    }

    private constructor(task: BusinessTask<T>) : this() {
        this.mTask = task
    }

    interface ResultListener<R> {
        fun onSuccess(result: R)
        fun onError(exception: BusinessException)
    }

    interface ResultNullListener {
        fun onSuccess()
        fun onError(exception: BusinessException)
    }

    interface LoadingListener {
        fun show()
        fun hide()
    }

    fun resultInMain(owner: LifecycleOwner?, taskRunThreadType: Int, resultListener: ResultListener<T>): DHJob {
        val job = launch (Dispatchers.Main){
            mLoadingListener?.show()
            try {
                // thread type 2 runs the task on the IO dispatcher, any other value on Default
                val result = withContext(if(taskRunThreadType == 2) Dispatchers.IO else Dispatchers.Default) {
                    mTask?.run()
                }
                // The non-null assertion throws NullPointerException when the task is missing or
                // returns null, and the catch below turns that into onError with code 1.
                resultListener.onSuccess(result!!)
            } catch (ex: Exception) {
                // CancellationException is rethrown first so cancelling the job ends the coroutine
                // instead of calling onError.
                when (ex) {
                    is CancellationException -> throw ex
                    is BusinessException -> resultListener.onError(ex)
                    else -> resultListener.onError(BusinessException(1, ex))
                }
            } finally {
                mLoadingListener?.hide()
            }
        }

        mJob=job
        // When an owner is given, an observer built from the job is added to its lifecycle; with a
        // null owner no observer is registered.
        owner?.lifecycle?.addObserver(DstLifecycleObserver(job))

        return  DHJob(job)
    }

    fun resultInMain(owner: LifecycleOwner?,  resultListener: ResultListener<T>): DHJob {
        // Passes thread type 2, so the task runs on the IO dispatcher.
        return resultInMain(owner,2, resultListener)
    }

    fun resultInMain(owner: LifecycleOwner?, taskRunThreadType: Int, resultListener: ResultNullListener): DHJob {
        val job = launch (Dispatchers.Main){
            mLoadingListener?.show()
            try {
                // thread type 2 runs the task on the IO dispatcher, any other value on Default
                withContext(if(taskRunThreadType == 2) Dispatchers.IO else Dispatchers.Default) {
                    // When mNullRetTask is null the builder's task runs and its result is discarded.
                    mNullRetTask?.run() ?: mTask?.run()
                }
                resultListener.onSuccess()
            } catch (ex: Exception) {
                when (ex) {
                    is CancellationException -> throw ex
                    is BusinessException -> resultListener.onError(ex)
                    else -> resultListener.onError(BusinessException(1, ex))
                }
            } finally {
                mLoadingListener?.hide()
            }
        }

        mJob=job
        owner?.lifecycle?.addObserver(DstLifecycleObserver(job))

        return  DHJob(job)
    }

    fun resultInMain(owner: LifecycleOwner?,  resultListener: ResultNullListener): DHJob {
        return resultInMain(owner,2, resultListener)
    }
    companion object {
         /**
          * Only way to get an instance, since both constructors are private.
          */
         @JvmStatic
         fun <S> create(task: BusinessTask<S>): AsyncBuilder<S> {
            return AsyncBuilder(task)
        }
    }
}
