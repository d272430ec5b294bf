/*
 * Holds one GPS point of a device: time, heading, position, speed, work flag and photos string,
 * with Lombok accessors.
 */
package com.valdanix.cloud.sdk.api.dto.zyqs;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.util.Date;

@Data
public class HwV2GpsVO {
    private String id;
    /**
     * Jackson writes this time in a fixed GMT+8 zone, while the fastjson format names no zone.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date equipmentTime;
    private Double gpsDirection;
    private Double gpsLongitude;
    private Double gpsLatitude;
    private Double gpsSpeed;
    private Boolean workStatus;
    private String photos;

}
