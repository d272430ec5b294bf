/*
 * Serializable bundle of criteria for querying real-time vehicle positions; Lombok @Data generates
 * accessors, equals and hashCode, and the two Boolean flags start set, true for car info and false
 * for mileage.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import lombok.Data;

import java.io.Serializable;
import java.util.Set;

/**
 * 实时位置查询filterdto
 */
@Data
public class GpsRealTimePositionFilterDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tenantId;

    private Set<String> carIds;

    private String carCode;

    private Set<String> carCodes;

    /**
     * 指定查询坐标类型
     */
    private String coordType;

    private Set<String> innerCodes;

    /**
     * 查询车辆状态
     */
    private Set<String> carStatus;

    private Set<String> carClassCodes;

    /**
     * 是否需要车辆信息
     */
    private Boolean needCarInfo = true;

    /**
     * 是否需要计算里程
     */
    private Boolean caculateMileage = false;

    private String actionType;

    /**
     * Boxed Boolean with no default, so it stays null unless set, unlike the two flags above.
     */
    private Boolean hasGpsDevice;
}
