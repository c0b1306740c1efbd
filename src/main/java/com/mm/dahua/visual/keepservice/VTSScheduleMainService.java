/*
 * Job service for the job VTSKeepAliveService schedules: it starts VTSKeepAliveService again and
 * marks the job done without a reschedule, so each scheduled job fires once.
 */
package com.mm.dahua.visual.keepservice;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.Build;

import com.velvara.keepalive.ScheduleMainService;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class VTSScheduleMainService extends ScheduleMainService {

  @Override  public boolean onStartJob(JobParameters jobParameters) {
    startService(new Intent(getApplicationContext(), VTSKeepAliveService.class));
    jobFinished(jobParameters, false);
    return false;
  }
}
