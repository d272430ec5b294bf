/*
 * Holds a device's reply to a command: the source device's type and id, message code, tag,
 * occurrence time and nested reply parameters. check() decides whether the reply has enough fields
 * to be used.
 */
package com.valdanix.cloud.device.dto.command;

import org.apache.commons.lang3.StringUtils;

import lombok.Data;

@Data
public class CommandResponseDTO {

    /**
     * 设备类型
     */
    private String sourceDeviceType;

    /**
     * 设备编号
     */
    private String sourceDeviceId;

    /**
     * 消息代码
     */
    private String msgCode;

    /**
     * 消息标签
     */
    private String tag;

    /**
     * 发生时间
     */
    private Long occurTime;

    /**
     * 消息参数
     */
    private CommandResponseParamDTO params;

    /**
     * Returns false when the device type or id is null or empty, or when occurTime or params is
     * null. msgCode and tag are not checked, so a reply without them still passes.
     */
    public boolean check() {
        if (StringUtils.isEmpty(sourceDeviceType)) {
            return false;
        }
        if (StringUtils.isEmpty(sourceDeviceId)) {
            return false;
        }

        if (null == occurTime) {
            return false;
        }

        if (null == params) {
            return false;
        }

        return true;
    }

}
