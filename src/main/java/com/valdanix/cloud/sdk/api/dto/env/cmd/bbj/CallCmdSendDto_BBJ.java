/*
 * Builds the command map for a call instruction to one device: its device code, a fixed message
 * code and a nested paramMap with the phone number and a fixed call mode.
 */
package com.valdanix.cloud.sdk.api.dto.env.cmd.bbj;

import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.env.cmd.BasicCmdSendDTO;

import java.util.Map;

/**
 * 下发监听下发
 */
public class CallCmdSendDto_BBJ extends BasicCmdSendDTO {
    /**
     * Fixed values written into every map this class builds.
     */
    private final static String msgCode = "8400";
    private final static Integer status_code = 0;

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Each call returns new maps, for example {deviceId, msgCode "8400", paramMap {callPhoneNo,
     * callMode 0}}; a null phone is stored as a null value.
     */
    @Override
    public Map<String, Object> getFormatMsg() {
        Map<String, Object> msgMap = Maps.newHashMap();
        Map<String, Object> paramMap = Maps.newHashMap();
        try {
            msgMap.put("deviceId", this.getDeviceCode());
            msgMap.put("msgCode", msgCode);

            paramMap.put("callPhoneNo", this.getPhone());
            paramMap.put("callMode", status_code);
            msgMap.put("paramMap", paramMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msgMap;
    }
}
