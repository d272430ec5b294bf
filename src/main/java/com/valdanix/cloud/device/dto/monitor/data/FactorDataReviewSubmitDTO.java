package com.valdanix.cloud.device.dto.monitor.data;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.Set;

import lombok.Data;

/**
 * @Description 因子数据有效性审核提交DTO
 */
@Data
public class FactorDataReviewSubmitDTO {

    /**
     * 租户ID
     */
    private String tenantId;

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
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Schema(description = "开始时间")
    private Date startTime;

    /**
     * 结束时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Schema(description = "结束时间")
    private Date endTime;

    /**
     * 是否有效
     */
    @Schema(description = "是否有效")
    private Boolean isValid;
}
