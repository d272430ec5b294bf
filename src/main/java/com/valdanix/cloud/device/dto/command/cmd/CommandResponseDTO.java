/*
 * Holds a device's reply to a command, with the answer details in a nested object.
 */
package com.valdanix.cloud.device.dto.command.cmd;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
public class CommandResponseDTO {
    private String sourceDeviceType;
    private String sourceDeviceId;
    private String msgCode;
    private String tag;
    private Long occurTime;
    private CommandResponseParamDTO params;

    /**
     * Returns false when the device type or ID is null or empty, or when occurTime or params is
     * null; msgCode and tag are never checked.
     */
    public boolean check() {
        if (StringUtils.isEmpty(this.sourceDeviceType)) {
            return false;
        }
        if (StringUtils.isEmpty(this.sourceDeviceId)) {
            return false;
        }
        if (null == this.occurTime) {
            return false;
        }
        if (null == this.params) {
            return false;
        }

        return true;
    }
}
