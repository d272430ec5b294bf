/*
 * Serves the commands that the cloud side calls over RPC: a liveness beat, an idle check, kill and
 * run. Every command looks up job threads and handlers in the static maps of TtsClientJobExecutor.
 * For each job id, run decides whether to reuse, replace or create a thread, then queues the
 * trigger on it.
 */
package com.valdanix.cloud.tts.cloud.client.executor.service;

import com.valdanix.cloud.rpc.netcom.common.annotation.RpcService;
import com.valdanix.cloud.tts.api.TtsTask;
import com.valdanix.cloud.tts.cloud.client.executor.TtsClientJobExecutor;
import com.valdanix.cloud.tts.cloud.client.thread.JobExecutorThread;
import com.valdanix.cloud.tts.dto.ReturnT;
import com.valdanix.cloud.tts.dto.TriggerParam;
import com.valdanix.cloud.tts.enums.ExecutorBlockStrategyEnum;
import com.valdanix.cloud.tts.executor.IClientExecutorService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@RpcService(IClientExecutorService.class)
@Service
public class TtsClientExecutorServiceImpl implements IClientExecutorService {
    private static final Logger logger = LoggerFactory.getLogger(TtsClientExecutorServiceImpl.class);

    /**
     * Always succeeds. It only shows that the executor answers.
     */
    @Override
    public ReturnT<String> beat() {
        return ReturnT.SUCCESS;
    }

    /**
     * A job with no thread counts as idle. Only an existing thread that is running or has queued
     * triggers yields the 500 result.
     */
    @Override
    public ReturnT<String> idleBeat(String jobId) {
        // isRunningOrHasQueue
        boolean isRunningOrHasQueue = false;
        JobExecutorThread jobExecutorThread = TtsClientJobExecutor.loadJobThread(jobId);
        if (jobExecutorThread != null && jobExecutorThread.isRunningOrHasQueue()) {
            isRunningOrHasQueue = true;
        }

        if (isRunningOrHasQueue) {
            logger.info("ExecutorServiceImpl.idleBeat jobId = {},job thread is running or has trigger queue.",jobId );
            return new ReturnT(500, "job thread is running or has trigger queue.");
        }

        return ReturnT.SUCCESS;
    }

    @Override
    public ReturnT<String> kill(String jobId) {
        // kill handlerThread
        JobExecutorThread jobExecutorThread = TtsClientJobExecutor.loadJobThread(jobId);
        // If no thread exists, the method still returns code 200, with a message instead of
        // failing.
        if (jobExecutorThread != null) {
            logger.info("ExecutorServiceImpl.kill jobId = {},人工手动终止",jobId );
            TtsClientJobExecutor.removeJobThread(jobId, "人工手动终止");
            return ReturnT.SUCCESS;
        }

        return new ReturnT(200, "job thread aleady killed.");
    }
    /**
     * The receive time is stamped on the trigger before any check, so it is set even on rejected
     * calls.
     */
    @Override
    public ReturnT<String> run(TriggerParam triggerParam) {
        // 记录接收请求时间
        triggerParam.setClientReceiveTime(new Date());

        // load old：jobHandler + jobThread
        JobExecutorThread jobExecutorThread = TtsClientJobExecutor.loadJobThread(triggerParam.getJobId());
        // While a thread exists, its handler is kept only if it matches the trigger's handler
        // bean name; otherwise the thread is replaced.
        TtsTask jobHandler = jobExecutorThread!=null?jobExecutorThread.getHandler():null;
        String removeOldReason = null;

        // valid：jobHandler + jobThread
        TtsTask newJobHandler = TtsClientJobExecutor.loadJobHandler(triggerParam.getExecutorHandlerBeanName());
        // This compares references, so a thread keeps its handler only when the name still maps to
        // the same task instance. A name that is now unregistered gives null, which drops the
        // thread here and then fails the lookup below.
        if (jobExecutorThread != null && jobHandler != newJobHandler) {
            removeOldReason = "change job handler, terminate the old job thread.";
            jobExecutorThread = null;
            jobHandler = null;
        }
        if (jobHandler == null) {
            jobHandler = newJobHandler;
            // Neither the old nor the new handler is usable, so the old thread is left in place
            // and nothing is queued.
            if (jobHandler == null) {
                return new ReturnT<String>(500, "job handler [" + triggerParam.getExecutorHandlerBeanName() + "] not found.");
            }
        }

        if (jobExecutorThread != null) {
            // A null or unknown strategy matches neither branch below and falls through to plain
            // queuing. For example, DISCARD_LATER with a busy thread returns 200 without queuing,
            // while COVER_EARLY with a busy thread drops it so that a new thread replaces it. An
            // idle thread is reused under every strategy.
            ExecutorBlockStrategyEnum blockStrategy = ExecutorBlockStrategyEnum.match(triggerParam.getExecutorBlockStrategy(), null);
            if (ExecutorBlockStrategyEnum.DISCARD_LATER == blockStrategy) {
                // discard when running
                if (jobExecutorThread.isRunningOrHasQueue()) {
                    // Code 200 means the trigger was discarded on purpose, not run.
                    return new ReturnT<String>(200, "阻塞处理策略-生效："+ExecutorBlockStrategyEnum.DISCARD_LATER.getTitle());
                }
            } else if (ExecutorBlockStrategyEnum.COVER_EARLY == blockStrategy) {
                // kill running jobThread
                if (jobExecutorThread.isRunningOrHasQueue()) {
                    removeOldReason = "阻塞处理策略-生效："+ExecutorBlockStrategyEnum.COVER_EARLY.getTitle();

                    // Clearing the reference forces registJobThread below, which stops and
                    // interrupts the old thread with this reason.
                    jobExecutorThread = null;
                }
            } else {
                // just queue trigger
            }
        }

        // replace thread (new or exists invalid)
        if (jobExecutorThread == null) {
            // Reached for a first trigger, after a handler change or after COVER_EARLY;
            // removeOldReason is null in the first case.
            jobExecutorThread = TtsClientJobExecutor.registJobThread(triggerParam.getJobId(), jobHandler, removeOldReason);
        }

        // push data to queue
        return jobExecutorThread.pushTriggerQueue(triggerParam);
    }
}
