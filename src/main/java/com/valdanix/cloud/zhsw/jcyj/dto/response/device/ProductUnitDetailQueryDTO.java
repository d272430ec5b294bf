/*
 * Query parameters for fetching device data, adding tenant, user, device type, facility type,
 * sewage plant and production line filters to BaseQuery. With callSuper, equality and hashing also
 * cover the inherited BaseQuery fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 设备数据查询dto
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "设备数据查询dto")
public class ProductUnitDetailQueryDTO extends BaseQuery {
    @Parameter(description = "租户id")
    private String tenantId;

    @Parameter(description = "用户id")
    private String userId;

    @Parameter(description = "设备类型id")
    private String deviceTypeId;

    @Parameter(description = "基础设施类型code")
    private String facilityTypeCode;

    @Schema(description = "污水厂id")
    private String sewagePlantId;

    @Schema(description = "生产线id")
    private String productLineId;
}
