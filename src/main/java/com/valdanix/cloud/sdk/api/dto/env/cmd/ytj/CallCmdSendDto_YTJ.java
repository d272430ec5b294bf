/*
 * Builds the command map for a call instruction to one device: its device code, a fixed message
 * code and a nested paramMap with the phone number and a fixed status code.
 */
package com.valdanix.cloud.sdk.api.dto.env.cmd.ytj;

import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.env.cmd.BasicCmdSendDTO;

import java.util.Map;

/**
 * 下发监听下发
 */
public class CallCmdSendDto_YTJ extends BasicCmdSendDTO {
    /**
     * Fixed values written into every map this class builds.
     */
    private final static String msgCode = "51";
    private final static Integer status_code = 16;

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Each call returns new maps, for example {deviceId, msgCode "51", paramMap {phone_no,
     * status_code 16}}; a null phone is stored as a null value.
     */
    @Override
    public Map<String, Object> getFormatMsg() {
        Map<String, Object> msgMap = Maps.newHashMap();
        Map<String, Object> paramMap = Maps.newHashMap();
        try {
            msgMap.put("deviceId", this.getDeviceCode());
            msgMap.put("msgCode", msgCode);

            paramMap.put("phone_no", this.getPhone());
            paramMap.put("status_code", status_code);
            msgMap.put("paramMap", paramMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msgMap;
    }
}
