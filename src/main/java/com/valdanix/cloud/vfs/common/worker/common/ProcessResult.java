package com.valdanix.cloud.vfs.common.worker.common;

/**
 * VCallable 任务的处理结果，由 VExecutorService.orderSolve 按提交顺序收集。
 */
public class ProcessResult {

}
