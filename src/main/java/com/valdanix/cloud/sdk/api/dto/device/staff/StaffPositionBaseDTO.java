/*
 * Serializable record of a staff member's position as reported through a device, with timestamps,
 * coordinates and battery. Lombok @Data supplies the accessors.
 */
package com.valdanix.cloud.sdk.api.dto.device.staff;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class StaffPositionBaseDTO implements Serializable {

    private String staffId;
    private String staffName;
    private String deviceId;
    /**
     * Jackson writes and reads this date in the given pattern at GMT+8, whatever the server's own
     * time zone is.
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date gpsTime;
    private Double lng;
    private Double lat;
    private Double lngDone;
    private Double latDone;
    private Integer battery;

}
