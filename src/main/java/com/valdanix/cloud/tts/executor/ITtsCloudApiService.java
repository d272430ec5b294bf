package com.valdanix.cloud.tts.executor;

import com.valdanix.cloud.tts.dto.HandleCallbackParam;
import com.valdanix.cloud.tts.dto.ReturnT;

import java.util.List;

/**
 * 调度中心对执行器提供的接口
 */
public interface ITtsCloudApiService {

	/** 回调执行结果 */
	ReturnT<String> callback(List<HandleCallbackParam> callbackParamList);

	/** 注册执行器地址（心跳） */
	ReturnT<String> registry(String registryGroup, String registryKey, String registryValue);

	/** 移除执行器地址 */
	ReturnT<String> registryRemove(String registryGroup, String registryKey, String registryValue);
}
