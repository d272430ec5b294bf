package com.valdanix.cloud.sdk.api.dto.env.cmd;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * 指令下发基类: the target device and the command payload each subtype formats.
 */
@Data
public abstract class BasicCmdSendDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 设备号
     */
    private String deviceCode;

    /**
     * 下发的指令内容
     */
    public abstract Map<String, Object> getFormatMsg();
}
