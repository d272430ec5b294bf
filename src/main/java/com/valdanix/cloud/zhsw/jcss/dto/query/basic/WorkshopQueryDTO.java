/*
 * Holds filters for querying workshops by tenant, user, facility, division, district, connection
 * well, code, name, status, device binding and id, plus the export settings and a warning-info
 * switch. It has no paging fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "车间查询")
public class WorkshopQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "车间设施id")
    private String workshopFacilityId;

    @Schema(description = "工厂设施id")
    private String factoryFacilityId;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "接驳井id")
    private String pointId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    /**
     * ids is a single String for the export component, separate from id, which selects one
     * workshop.
     */
    @Schema(description = "主键集合 适配总部导出组件")
    private String ids;

    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;

    @Schema(description = "导出名称")
    private String fileName;

    /**
     * As a Boolean wrapper, this field can be null as well as true or false.
     */
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    @Schema(description = "状态")
    private Integer status;

    // Unset means not asked for: the paged route leaves it out and the service reads it as a boolean.
    @Schema(description = "是否需要报警信息")
    private Boolean needWarnInfo = false;

    @Schema(description = "id")
    private String id;
}
