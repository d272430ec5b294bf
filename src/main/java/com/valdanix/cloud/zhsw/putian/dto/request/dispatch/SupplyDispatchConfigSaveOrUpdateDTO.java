/*
 * Save-or-update input for one facility's dispatch setting: its daily recommended load, sort order
 * and the acting user, within a tenant.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.dispatch;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 供水调度配置保存/更新记录
 */
@Data
public class SupplyDispatchConfigSaveOrUpdateDTO {
    @Schema(description = "ID")
    private String id;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "设施id")
    private String facilityId;

    /**
     * Measured in ten-thousand tonnes per day, so 1.5 means 15,000 tonnes a day.
     */
    @Schema(description = "日常建议负荷(万吨/天)")
    private Double dailyRecommendLoad;

    @Schema(description = "排序号")
    private Integer orderIndex;

    @Schema(description = "用户id")
    private String userId;
}
