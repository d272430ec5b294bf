/*
 * Holds the paging, filter and export parameters for monitoring-point queries. Filters cover ids,
 * division, tenant and management scope, the linked facility and road, business and point type, a
 * keyword and device binding. The export column list and file name are also carried here.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.basic;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
public class LineMonitorPointQueryDTO {
    /**
     * Integer rather than int, so an omitted page or size stays null instead of becoming zero.
     */
    @Schema(description = "页码")
    private Integer page;
    @Schema(description = "条数")
    private Integer size;
    @Parameter(description = "id")
    private String id;
    @Parameter(description = "id集合")
    private Set<String> idList;
    @Parameter(description = "行政区划id")
    private String divisionId;
    @Parameter(description = "租户id")
    private String tenantId;
    @Parameter(description = "用户id")
    private String userId;
    @Parameter(description = "管理单位id")
    private String manageUnitId;
    @Parameter(description = "基础设施id")
    private String facilityId;
    @Parameter(description = "基础设施名称")
    private String facilityName;
    @Parameter(description = "道路id")
    private String roadId;
    @Parameter(description = "道路名称")
    private String roadName;
    @Parameter(description = "基础设施id集合")
    private Set<String> facilityIds;
    @Parameter(description = "监测站点名称")
    private String name;
    @Parameter(description = "业务类型")
    private Integer businessType;
    @Parameter(description = "监测站点类型")
    private Integer type;
    @Parameter(description = "站点关键字")
    private String keyword;
    /**
     * Unlike the idList set, this carries keys as one string in the form the export component
     * sends.
     */
    @Schema(description = "主键集合 适配总部导出组件")
    private String ids;
    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;
    @Schema(description = "导出文件名")
    private String fileName;
    @Schema(description = "基础设施类型编码")
    private String facilityTypeCode;
    @Schema(description = "设备类型编码")
    private String deviceTypeId;
    /**
     * Wrapper type, so a caller who omits it leaves null, which is distinct from an explicit
     * false.
     */
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;
}
