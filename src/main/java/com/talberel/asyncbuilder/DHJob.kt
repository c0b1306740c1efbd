/*
 * Handle returned by every resultInMain call, built from the launched coroutine's Job.
 */
package com.talberel.asyncbuilder

import kotlinx.coroutines.Job

class DHJob(job: Job) {
}
