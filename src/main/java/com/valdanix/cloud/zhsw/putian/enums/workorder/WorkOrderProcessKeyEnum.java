/*
 * Pairs each work order kind with a process key and display name, while its IBaseEnum getters
 * return null and 0 for both constants.
 */
package com.valdanix.cloud.zhsw.putian.enums.workorder;

import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public enum WorkOrderProcessKeyEnum implements IBaseEnum {

    KF_WORK_ORDER("customer_service_process", "客服工单"),
    NB_WORK_ORDER("clock_event_process", "内部工单");

    @Getter
    private final String processKey;
    @Getter
    private final String processName;
    /**
     * Callers need processKey or processName to tell the two kinds apart.
     */
    @Override
    public String getValue() {
        return null;
    }
    @Override
    public int getKey() {
        return 0;
    }
}
