package common.core.base.api;

import com.android.business.exception.BusinessException;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Runs a platform call on the calling thread and gives its answer. A call that fails to reach the
 * server or gets no answer throws a BusinessException whose cause says why (a timeout is a
 * SocketTimeoutException).
 */
public final class HttpExecutor {

    private HttpExecutor() {
    }

    public static <T> T execute(Observable<T> call) throws BusinessException {
        try {
            return call.blockingFirst();
        } catch (RuntimeException e) {
            throw failure(e);
        }
    }

    public static <T> T execute(Single<T> call) throws BusinessException {
        try {
            return call.blockingGet();
        } catch (RuntimeException e) {
            throw failure(e);
        }
    }

    private static BusinessException failure(RuntimeException e) {
        // RxJava rethrows a checked exception such as an IOException wrapped in a plain
        // RuntimeException
        boolean wrapped = e.getClass() == RuntimeException.class && e.getCause() != null;
        return new BusinessException(wrapped ? e.getCause() : e);
    }
}
