/*
 * Builds the command map for a text message to one device and gives each instance its own message
 * id. The id is made once in the constructor, so every map built from one instance carries the
 * same id that getMessageId returns.
 */
package com.valdanix.cloud.sdk.api.dto.env.cmd.ytj;

import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.env.cmd.BasicCmdSendDTO;
import com.valdanix.cloud.vfs.common.uuid.UUIDGenerator;

import java.util.Map;

/**
 * 文本信息下发
 */
public class MsgCmdSendDto_YTJ extends BasicCmdSendDTO {
    /**
     * Fixed values written into every map this class builds.
     */
    private final static String msgCode = "54";
    private final static Integer status_code = 0;

    private String message_id;
    private String message;

    /**
     * Takes a new id from UUIDGenerator and uppercases it; there is no setter, so the id stays
     * fixed for the life of the instance.
     */
    public MsgCmdSendDto_YTJ(){
        this.message_id = UUIDGenerator.getUUID().toUpperCase();
    }
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public Map<String, Object> getFormatMsg() {
        // Each call returns new maps with paramMap {message_id, message, status_code 0}; a null
        // message is stored as a null value.
        Map<String, Object> msgMap = Maps.newHashMap();
        Map<String, Object> paramMap = Maps.newHashMap();
        try {
            msgMap.put("deviceId", this.getDeviceCode());
            msgMap.put("msgCode", msgCode);

            paramMap.put("message_id", this.message_id);
            paramMap.put("message", this.getMessage());
            paramMap.put("status_code", status_code);
            msgMap.put("paramMap", paramMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msgMap;
    }

    public String getMessageId(){
        return this.message_id;
    }
}
