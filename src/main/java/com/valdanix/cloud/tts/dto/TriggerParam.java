/*
 * Serializable description of one trigger sent to the executor; JobExecutorThread passes
 * executorParams to the handler and copies historyId and clientReceiveTime into the callback.
 */
package com.valdanix.cloud.tts.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 调度触发参数：调度中心发给执行器的一次任务触发
 */
@Data
public class TriggerParam implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 任务ID */
	private String jobId;
	/** 执行记录ID，执行结果按它回调 */
	private String historyId;
	/** 任务处理器的bean名称 */
	private String executorHandlerBeanName;
	/** 任务参数 */
	private String executorParams;
	/** 阻塞处理策略，ExecutorBlockStrategyEnum 的名称 */
	private String executorBlockStrategy;
	/** 执行器接收时间 */
	private Date clientReceiveTime;
}
