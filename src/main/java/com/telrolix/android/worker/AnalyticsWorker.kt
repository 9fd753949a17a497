/*
 * Runs as a WorkManager job that drains stored analytics events in batches. Each run passes 10 to
 * the DAO query, hands the rows to the dispatch handler and deletes them once sending succeeds.
 * After a successful send it returns retry, so WorkManager schedules another run for the next
 * batch. An empty table ends with success, while a failed send or any exception ends with failure.
 */
package com.telrolix.android.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.telrolix.android.analytics.LIST_HANDLER
import com.telrolix.android.database.AnalyticsData
import com.telrolix.android.database.AnalyticsDatabase
import com.telrolix.android.handler.DispatchHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnalyticsWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

     val dao = AnalyticsDatabase.getInstance(context).analyticsDao
    private var dispatchHandler :DispatchHandler= DispatchHandler(context, LIST_HANDLER)
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {

                try {
                    val events = dao.getAnalyticData(10)
                    if (events.isEmpty()) {
                        return@withContext Result.success()
                    }
                    else{
                        val isEventSend = dispatchHandler.sendEvents(events)
                        if (isEventSend) {
                            // Rows are deleted by id only after sendEvents returns true, so unsent
                            // rows stay for a later run.
                            deleteData(events)
                            return@withContext Result.retry()
                        }
                    }

                } catch (e: Exception) {
                    return@withContext Result.failure()
                }
                return@withContext Result.failure()


        }}

        private suspend fun deleteData(data:List<AnalyticsData>){
            dao.deleteAnalyticsDataByIds(data.map { it.id })
        }
    }
