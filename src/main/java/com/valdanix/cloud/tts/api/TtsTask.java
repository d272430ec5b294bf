package com.valdanix.cloud.tts.api;

import com.valdanix.cloud.tts.dto.ReturnT;

/**
 * 任务处理器：执行器按 bean 名称加载，在任务线程中执行
 */
public interface TtsTask {

	/**
	 * 执行一次触发
	 *
	 * @param param 任务参数
	 * @return 执行结果，code 为 200 表示成功
	 */
	ReturnT<String> execute(String param) throws Exception;
}
