/*
 * Lists flow analysis modules, each with a key and a display label. JsonFormat shape OBJECT makes
 * Jackson serialize each constant as an object with key and value fields.
 */
package com.valdanix.cloud.sdk.api.enums.dma;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;

/**
 * 流量分析模块
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum FlowAnalysisModuleEnum implements Serializable {

	DAILY_WATER_USE_ANALYSIS("DAILY_WATER_USE_ANALYSIS", "一天用水量分析"),
    LEAK_RATE_ANALYSIS("LEAK_RATE_ANALYSIS", "漏损率分析"),
    LOSS_RATE_ANALYSIS("LOSS_RATE_ANALYSIS", "漏失率分析"),
    NRW_ANALYSIS("NRW_ANALYSIS", "产销差分析");


    /**
     * Every key here equals its constant's name, so valueOf(key) gives the same constant that a
     * key match would.
     */
    private final String key;
    private final String value;
    public String getKey() {
        return key;
    }
    public String getValue() {
        return value;
    }
    FlowAnalysisModuleEnum(String key, String value) {
		this.key = key;
		this.value = value;
	}

}
