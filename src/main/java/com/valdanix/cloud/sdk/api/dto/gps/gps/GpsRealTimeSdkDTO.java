/*
 * Serializable snapshot of one vehicle's latest position and state, with coordinates in two
 * systems, speed, direction, mileage, ignition and four switch inputs; Lombok @Data supplies
 * accessors, and Jackson writes equipmentTime as "yyyy-MM-dd HH:mm:ss" in GMT+8.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class GpsRealTimeSdkDTO implements Serializable {
    //车辆ID
    private String carId;
    //车牌
    private String carCode;
    //内部编码
    private String innerCode;
    private String carClassId;
    private String carClassName;
    private String carStatus;
    private String carStatusStr;
    private String deptName;
    /**
     * 设备时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date equipmentTime;
    //WGS84
    private Double gpsLatitude;
    /**
     * Paired with gpsLatitude above; both are boxed, so either may be null.
     */
    private Double gpsLongitude;
    //USER_DONE
    private Double longitudeDone;
    /**
     * Paired with longitudeDone, in the same coordinate system as marked by the USER_DONE comment.
     */
    private Double latitudeDone;
    //点火状态
    private Boolean ignitionStatus;
    //卫星速度
    private Float gpsSpeed;
    //卫星方向
    private Double gpsDirection;
    //累计里程
    private Double mileage;
    /**
     * 开关量
     */
    private Boolean switching0;
    /**
     * Continues the switching0 series; each switch is a boxed Boolean and may be null.
     */
    private Boolean switching1;
    private Boolean switching2;
    private Boolean switching3;
    //地址
    private String address;
}
