package com.velvara.keepalive;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

/**
 * The job that KeepAliveService schedules: each run starts the keep-alive service again, which
 * schedules the next run.
 */
public class ScheduleMainService extends JobService {

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        startService(new Intent(getApplicationContext(), KeepAliveService.class));
        jobFinished(jobParameters, false);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
