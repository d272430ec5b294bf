package com.valdanix.cloud.device.dto.indicator.item;

import java.util.LinkedHashMap;

/**
 * 执行链/聚合链配置中的一个环节。
 * 无调用方读写其字段，按原样保存 JSON 各字段（键值对）。
 */
public class ChainCellDTO extends LinkedHashMap<String, Object> {
}
