/*
 * Collects optional filter criteria for querying monitor items. No field carries a validation
 * constraint, so any of them may be null, and Lombok @Data supplies accessors, equals and
 * hashCode.
 */
package com.valdanix.cloud.device.dto.monitor.item;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

/**
 * 监测项目 queryDto
 */
@Data
public class MonitorItemQueryDTO {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "数据Ids")
    private Set<String> ids;

    @Schema(description = "编号")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "监测类型Id")
    private String monitorTypeId;

    /**
     * This is a boxed Boolean, so it has three states: true, false and null. The same holds for
     * showFactor.
     */
    @Schema(description = "是否本级及以下")
    private Boolean isDown;

    @Schema(description = "监测类型code")
    private String monitorTypeCode;

    /*--- 其他查询条件 ---*/

    @Schema(description = "是否显示有因子的数据")
    private Boolean showFactor;

    @Schema(description = "因子类型-统计周期")
    private String collectFrequency;

    @Schema(description = "设施ID集合")
    private Set<String> facilityIds;

    @Schema(description = "设备ID集合")
    private Set<String> deviceIds;

    /*--- 标签 ---*/

    @Schema(description = "标签ID")
    private String tagId;

    /**
     * Single and set forms of the tag ID and tag code sit side by side, and this class does not
     * combine or check them.
     */
    @Schema(description = "标签ID集合")
    private Set<String> tagIds;

    @Schema(description = "标签编码")
    private String tagCode;

    @Schema(description = "标签编码集合")
    private Set<String> tagCodes;

    @Schema(description = "用户")
    private String userId;

}
