package com.valdanix.cloud.device.dto.command.config;

import java.util.LinkedHashMap;

/**
 * 指令消息参数配置（指令消息参数模版中的一个参数）。
 * 无调用方读写其字段，按原样保存 JSON 各字段（键值对）。
 */
public class CommandMsgParamDTO extends LinkedHashMap<String, Object> {
}
