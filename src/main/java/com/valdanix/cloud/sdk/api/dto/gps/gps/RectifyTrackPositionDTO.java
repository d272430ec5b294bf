/*
 * Position point for a track correction, holding a pushed id, a correction type, speed in metres
 * per second and latitude/longitude.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import lombok.Data;

@Data
public class RectifyTrackPositionDTO {

    /**
     * The two accepted values for type: manual and automatic correction.
     */
    public static final String TYPE1 = "manual";
    public static final String TYPE2 = "auto";

    /**
     * 推送的id
     */
    private String id;
    /**
     * 类型，手动矫正：manual，自动矫正：auto
     */
    private String type;
    /**
     * 速度米/秒
     */
    private Float gpsSpeed;
    private Double gpsLatitude;
    private Double gpsLongitude;

    public RectifyTrackPositionDTO(){}

    /**
     * The id is not set here and stays null until assigned.
     */
    public RectifyTrackPositionDTO(String type, Float gpsSpeed, Double gpsLatitude, Double gpsLongitude) {
        this.type = type;
        this.gpsSpeed = gpsSpeed;
        this.gpsLatitude = gpsLatitude;
        this.gpsLongitude = gpsLongitude;
    }

}
