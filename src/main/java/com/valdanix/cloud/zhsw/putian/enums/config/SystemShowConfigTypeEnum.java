/*
 * Lists the kinds of system display configuration, each with a stored key string and a display
 * label; Lombok generates the getters and constructor.
 */
package com.valdanix.cloud.zhsw.putian.enums.config;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum SystemShowConfigTypeEnum {

    TAB_CONFIG("tab_config", "设施TAB"),

    LABEL_CARD_CONFIG("label_card_config", "标签卡片"),

    INTENSIVE_MONITORING("intensive_monitoring", "重点监测");

    private final String key;

    private final String value;

}
