package lib.core.common.data;

import android.content.Context;

import com.android.business.common.CommonModuleProxy;
import com.android.business.exception.BusinessException;

import java.io.File;

/**
 * Clears what the session left in the app's cache folders (downloaded files, images), so that the
 * next start finds none of it.
 */
public class DataCleaner {

    private static final DataCleaner instance = new DataCleaner();

    public static DataCleaner getInstance() {
        return instance;
    }

    public void clear() {
        try {
            Context context = CommonModuleProxy.getInstance().getEnvironmentInfo().getApplication();
            deleteContents(context.getCacheDir());
            deleteContents(context.getExternalCacheDir());
        } catch (BusinessException e) {
            // no environment yet: the app has not started a session, so nothing was cached
        }
    }

    private static void deleteContents(File folder) {
        File[] files = folder == null ? null : folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }
}
