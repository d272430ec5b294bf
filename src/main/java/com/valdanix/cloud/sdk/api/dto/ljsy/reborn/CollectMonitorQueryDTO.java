/*
 * Carries the filter values for a collect-monitor query: tenant, user, an id collection, a
 * start/end date range, an update-time range, monitor and audit status, garbage type, vehicle,
 * detection way and coordinate type. Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy.reborn;

import com.valdanix.cloud.lbs.enums.CoordtypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Collection;

@Data
public class CollectMonitorQueryDTO {

    private String tenantId;
    private String userId;
    private Collection<String> ids;
    @ApiModelProperty(value = "开始时间")
    private String startDate;
    @ApiModelProperty(value = "结束时间")
    private String endDate;
    @ApiModelProperty(value = "监测状态")
    private String monitorStatus;
    @ApiModelProperty(value = "垃圾类型")
    private String productTypeId;
    @ApiModelProperty(value = "收运车辆")
    private String carId;
    @ApiModelProperty(value = "收运车辆")
    private String carCode;
    @ApiModelProperty(value = "识别方式")
    private String detectWay;
    /**
     * Starts as the gps key from CoordtypeEnum, so a query that never sets it still carries that
     * coordinate type.
     */
    @ApiModelProperty(value = "坐标类型")
    private String coordinateType = CoordtypeEnum.gps.getKey();

    @ApiModelProperty(value = "审核状态")
    private String auditStatus;

    @ApiModelProperty(value = "更新开始时间")
    private String updateStartDate;

    @ApiModelProperty(value = "更新结束时间")
    private String updateEndDate;

}
