/*
 * Holds the search conditions for the device thematic map: the requesting tenant, user and staff
 * member, a time window with its period type, facility and device filters, and a business type
 * given by code or by id.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Set;

/**
 * Facility-type codes and management-unit ids are Sets, so repeated values collapse to one entry;
 * timeType codes run 1 day, 2 month, 3 year, 4 week, so week is not in size order.
 */
@Schema(description = "设备专题图--查询条件")
@Data
public class DeviceCockpitSearchDTO {

    /**
     * 租户id
     */
    @Schema(description = "租户id")
    private String tenantId;

    /**
     * 用户id
     */
    @Schema(description = "用户id")
    private String userId;

    /**
     * 人员id
     */
    @Schema(description = "人员id")
    private String staffId;

    /**
     * 开始时间
     */
    @Schema(description = "开始时间")
    private String startTime;

    /**
     * 结束时间
     */
    @Schema(description = "结束时间")
    private String endTime;

    /**
     * 查询时间类型 1 日 2月 3 年 4 周
     */
    @Schema(description = "查询时间类型 1 日 2月 3 年 4 周")
    private Integer timeType;

    /**
     * 设施类型
     */
    @Schema(description = "设施类型")
    private Set<String> facilityTypeCodes;

    /**
     * 设施id
     */
    @Schema(description = "设施id")
    private String facilityId;

    /**
     * 设备id
     */
    @Schema(description = "设备id")
    private String deviceId;

    /**
     * 业务类型code
     */
    @Schema(description = "业务类型code")
    private String businessTypeCode;

    /**
     * 业务类型id
     */
    @Schema(description = "业务类型id")
    private String businessTypeId;

    /**
     * 管理单位ids
     */
    @Schema(description = "管理单位ids")
    private Set<String> manageUnitIds;

}
