/*
 * Carries filter criteria for command-dispatch queries; Lombok @Data generates accessors, equals,
 * hashCode and toString, with no validation here.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.kanban;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

/**
 * 调度指挥公共查询dto
 */
@Data
public class CommandDispatchQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "设施id")
    private String facilityId;

    /**
     * Single and set forms sit side by side; nothing here makes them exclusive or merges them.
     */
    @Schema(description = "设施id集合")
    private Set<String> facilityIds;

    @Schema(description = "基础设施类型编号")
    private String facilityTypeCode;

    @Schema(description = "基础设施类型编号集合")
    private Set<String> facilityTypeCodes;

    @Schema(description = "监测项目类型")
    private String monitorItemType;

    @Schema(description = "监测类型编码")
    private String monitorItemCode;

    @Schema(description = "监测类型编码集合")
    private Set<String> monitorItemCodes;

    /**
     * The schema default only documents; a Boolean wrapper stays null when omitted, so null must
     * be handled apart from false, as with the flags below.
     */
    @Schema(description = "是否收藏", defaultValue = "false")
    private Boolean isCollect;

    @Schema(description = "设备类型id")
    private String deviceTypeId;

    @Schema(description = "设备类型id集合")
    private Set<String> deviceTypeIds;

    @Schema(description = "是否过滤供水厂运行状态")
    private Boolean isFilterState;

    @Schema(description = "是否权限过滤")
    private Boolean filterPermission;

    @Schema(description = "管理单位id集合")
    private Set<String> manageUnitIds;

    /**
     * Held as raw text, not parsed or checked here.
     */
    @Schema(description = "监测项目json")
    private String monitorJson;
}
