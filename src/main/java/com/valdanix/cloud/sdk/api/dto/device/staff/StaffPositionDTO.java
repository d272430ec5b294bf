/*
 * Holds a staff device's latest state on top of the base position fields: steps, charging, signal,
 * wear detection, SOS, clock, heart rate, location mode and version, several paired with their own
 * timestamp.
 */
package com.valdanix.cloud.sdk.api.dto.device.staff;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.util.Date;

@Data
public class StaffPositionDTO extends StaffPositionBaseDTO {
    /**
     * Only updateTime gets this pattern and GMT+8 zone; the other Date fields use the mapper's
     * default date handling.
     */
    @JsonFormat(timezone = "GMT+8",pattern="yyyy-MM-dd HH:mm:ss")
    private Date updateTime;
    private Date batteryTime;
    private Integer steps;
    private Date stepsTime;
    private String chargeState;
    private Date chargeStateTime;
    private String signalLevel;
    private Date signalLevelTime;
    private String wearDetection;
    private Date wearDetectionTime;
    private Integer sosType;
    private Date sosTime;
    private Integer clockType;
    private Date clockTime;
    private Integer heartRate;
    private Date heartRateTime;
    private Integer locationMode;
    private String versionCode;

}
