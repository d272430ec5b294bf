package com.valdanix.cloud.device.dto.indicator.item;

import java.util.LinkedHashMap;

/**
 * 指标计算公式的占位符。
 * 无调用方读写其字段，按原样保存 JSON 各字段（键值对）。
 */
public class IndicatorPlaceholderDTO extends LinkedHashMap<String, Object> {
}
