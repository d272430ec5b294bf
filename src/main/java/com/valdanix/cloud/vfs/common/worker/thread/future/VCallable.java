package com.valdanix.cloud.vfs.common.worker.thread.future;

import com.valdanix.cloud.vfs.common.worker.common.ProcessResult;

import java.util.concurrent.Callable;

/**
 * 交给 VExecutorService 执行、返回 ProcessResult 的任务。
 */
public interface VCallable extends Callable<ProcessResult> {

}
