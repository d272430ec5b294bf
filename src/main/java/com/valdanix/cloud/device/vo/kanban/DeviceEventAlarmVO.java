package com.valdanix.cloud.device.vo.kanban;

import java.util.LinkedHashMap;

/**
 * 设备事件报警。
 * 无调用方读写其字段，按原样保存 JSON 各字段（键值对）。
 */
public class DeviceEventAlarmVO extends LinkedHashMap<String, Object> {
}
