/*
 * Serializable result of one trigger, built by JobExecutorThread and sent in batches by
 * TriggerCallbackThread, keyed by historyId.
 */
package com.valdanix.cloud.tts.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 任务执行结果回调参数：执行器执行完一次触发后回报调度中心
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HandleCallbackParam implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 执行记录ID */
	private String historyId;
	/**
	 * Copied from the trigger's clientReceiveTime.
	 */
	private Date handlerClientReceiveTime;
	/** 开始、结束时间；未执行即终止的触发为空 */
	private Date handlerStartTime;
	private Date handlerEndTime;
	private ReturnT<String> executeResult;
}
