/*
 * Builds the command map for a text message to one device: its device code, a fixed message code
 * and a nested paramMap with the text and a fixed send flag.
 */
package com.valdanix.cloud.sdk.api.dto.env.cmd.bbj;

import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.env.cmd.BasicCmdSendDTO;

import java.util.Map;

/**
 * 文本信息下发
 */
public class MsgCmdSendDto_BBJ extends BasicCmdSendDTO {
    /**
     * Fixed values written into every map this class builds.
     */
    private final static String msgCode = "8300";
    private final static Integer status_code = 29;

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Each call returns new maps, for example {deviceId, msgCode "8300", paramMap {textSendMsg,
     * textSendFlag 29}}; a null message is stored as a null value.
     */
    @Override
    public Map<String, Object> getFormatMsg() {
        Map<String, Object> msgMap = Maps.newHashMap();
        Map<String, Object> paramMap = Maps.newHashMap();
        try {
            msgMap.put("deviceId", this.getDeviceCode());
            msgMap.put("msgCode", msgCode);

            paramMap.put("textSendMsg", this.getMessage());
            paramMap.put("textSendFlag", status_code);
            msgMap.put("paramMap", paramMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msgMap;
    }
}
