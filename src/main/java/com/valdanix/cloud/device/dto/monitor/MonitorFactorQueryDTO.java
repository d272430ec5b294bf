/*
 * Carries the optional filter criteria for looking up monitor factors: tenant, facility, device,
 * device type, monitor type, monitor item, factor code and name, collection cycle, OPC code,
 * real-time and data status, record ids and facility sub-types. Eight criteria come as a pair of
 * one value and a Set of values, while the rest are single values or Sets only. The Schema
 * annotations describe each field for OpenAPI documentation, and Lombok supplies all accessors.
 */
package com.valdanix.cloud.device.dto.monitor;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Set;

@Data
public class MonitorFactorQueryDTO {
    /**
     * 租户ID
     */
    @Schema(description = "租户ID")
    private String tenantId;
    /**
     * 设施id
     */
    @Schema(description = "设施Id")
    private String facilityId;

    /**
     * 设施ids
     */
    @Schema(description = "设施Ids")
    private Set<String> facilityIds;

    /**
     * 设备id
     */
    @Schema(description = "设备Id")
    private String deviceId;

    /**
     * 设备ids
     */
    @Schema(description = "设备Ids")
    private Set<String> deviceIds;

    /**
     * 监测类型Id
     */
    @Schema(description = "监测类型Id")
    private String monitorTypeId;

    /**
     * 监测类型Ids
     */
    @Schema(description = "监测类型Ids")
    private Set<String> monitorTypeIds;

    /**
     * 监测类型code
     */
    @Schema(description = "监测类型Code")
    private String monitorTypeCode;

    /**
     * 监测类型codes
     */
    @Schema(description = "监测类型Codes")
    private Set<String> monitorTypeCodes;

    /**
     * 监测项目id
     */
    @Schema(description = "监测项目Id")
    private String monitorItemId;

    /**
     * 监测项目ids
     */
    @Schema(description = "监测项目Ids")
    private Set<String> monitorItemIds;

    /**
     * 监测项目code
     */
    @Schema(description = "监测项目Code")
    private String monitorItemCode;

    /**
     * 监测项目codes
     */
    @Schema(description = "监测项目Codes")
    private Set<String> monitorItemCodes;

    /**
     * 编码
     */
    @Schema(description = "编码")
    private String factorCode;

    /**
     * 编码（多个）
     */
    @Schema(description = "编码（多个）")
    private Set<String> factorCodes;

    /**
     * 姓名
     */
    @Schema(description = "姓名")
    private String factorName;

    /**
     * 采集周期
     */
    @Schema(description = "采集周期")
    private String collectFrequency;

    /**
     * opc编码
     */
    @Schema(description = "opc编码")
    private String opcCode;

    /**
     * opc编码（多个）
     */
    @Schema(description = "opc编码（多个）")
    private Set<String> opcCodes;

    /**
     * 数据Ids
     */
    @Schema(description = "数据Ids")
    private Set<String> ids;

    /**
     * 设备实时状态
     */
    @Schema(description = "设备实时状态")
    private String realStatus;

    /**
     * 数据状态
     */
    @Schema(description = "数据状态")
    private String dataStatus;

    /**
     * 设备类型id
     */
    @Schema(description = "设备类型Id")
    private String deviceTypeId;

    /**
     * 设施子类型
     */
    @Schema(description = "设施SubTypes")
    private Set<String> facilitySubTypes;
}
