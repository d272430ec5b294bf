/*
 * Pages shifts by tenant, shift name and business type. Its own tenantId field has accessors that
 * override BaseQuery's.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.patrol;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 班次查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "班次查询")
public class ShiftInfoQueryDTO extends BaseQuery {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "班次名称")
    private String name;

    @Schema(description = "业务类型id")
    private String businessTypeId;
}
