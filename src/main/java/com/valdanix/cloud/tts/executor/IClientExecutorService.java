package com.valdanix.cloud.tts.executor;

import com.valdanix.cloud.tts.dto.ReturnT;
import com.valdanix.cloud.tts.dto.TriggerParam;

/**
 * 执行器对调度中心提供的接口
 */
public interface IClientExecutorService {

	/** 心跳 */
	ReturnT<String> beat();

	/** 忙碌检测：任务线程运行中或有排队触发时失败 */
	ReturnT<String> idleBeat(String jobId);

	/** 终止任务线程 */
	ReturnT<String> kill(String jobId);

	/** 触发任务 */
	ReturnT<String> run(TriggerParam triggerParam);
}
