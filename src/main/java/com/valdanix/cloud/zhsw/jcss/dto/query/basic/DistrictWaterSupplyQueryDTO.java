/*
 * Carries the filters for district water-supply queries together with export settings, as a
 * Lombok-generated mutable bean that also inherits the manage-unit query fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.zhsw.jcss.dto.query.BaseManageUnitQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DistrictWaterSupplyQueryDTO extends BaseManageUnitQuery {
    private String tenantId;

    @Schema(description = "片区id")
    private String districtId;

    /**
     * Start and end times are plain strings, so nothing here checks their format or that the start
     * comes before the end.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束")
    private String endTime;

    @Schema(description = "不查id")
    private String idsNotIn;
    @Schema(description = "主键集合 适配总部导出组件")
    private String ids;
    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;
    @Schema(description = "导出名称")
    private String fileName;

    @Schema(description = "供水类型")
    private Integer supplyType;

}
