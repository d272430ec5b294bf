/*
 * Filters a factor's history by tenant, user, facility, device, monitoring type, factor or OPC
 * code, collection frequency and a timestamp range.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.dataquery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

/**
 * 因子历史数据查询
 */
@Data
@Schema(description = "因子历史数据查询")
public class FactorHisQueryDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "用户ID")
    private String userId;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "监测类型id")
    private String monitorTypeId;

    /**
     * Because this is a Set, duplicate type codes collapse to one entry; it sits alongside the
     * single monitorTypeId.
     */
    @Schema(description = "监测类型编码集合")
    private Set<String> monitorTypeCodes;

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "opc编码")
    private String opcCode;

    @Schema(description = "采集频率")
    private String collectFrequency;

    @Schema(description = "开始时间戳")
    private Long startTime;

    @Schema(description = "结束时间戳")
    private Long endTime;
}
