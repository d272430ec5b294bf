/*
 * One position fix for a vehicle, with coordinates as Double, speed as Float and the fix time as a
 * Date.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

@Data
public class CarTraceDTO {

    @Schema(description = "车辆id")
    private String carId;

    @Schema(description = "车牌号")
    private String carCode;

    @Schema(description = "经度")
    private Double longitude;

    @Schema(description = "纬度")
    private Double latitude;

    @Schema(description = "速度")
    private Float speed;

    @Schema(description = "地址")
    private String address;

    /**
     * Rendered in GMT+8, so a fix at 16:00 UTC appears as 00:00:00 on the next day.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "定位时间")
    private Date time;
}
