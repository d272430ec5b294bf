package com.valdanix.cloud.device.dto.monitor.data;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @Description 因子数据有效性审核汇总查询DTO
 */
@Data
public class FactorDataReviewSummaryQueryDTO {
    /**
     * 租户ID
     */
    private String tenantId;

    /**
     * 汇总类型(设备/设施)
     */
    @Schema(description = "汇总类型", examples = {"DEVICE", "FACILITY"})
    private String summaryType;

    /**
     * 设备id集合
     */
    @Schema(description = "设备ID集合")
    private Set<String> deviceIds;

    /**
     * 因子id集合
     */
    @Schema(description = "监测项目ID集合")
    private Set<String> monitorItemIds;

    /**
     * 采集频率
     */
    @Schema(description = "统计周期")
    private String collectFrequency;

    /**
     * 开始时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Schema(description = "开始时间")
    private Date startTime;

    /**
     * 结束时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Schema(description = "结束时间")
    private Date endTime;
}
