package com.valdanix.cloud.tts.api.simple;

import com.valdanix.cloud.tts.api.TtsTask;

/**
 * 简单任务：执行器启动时以 bean 名称注册的任务处理器
 */
public interface SimpleJobTask extends TtsTask {
}
