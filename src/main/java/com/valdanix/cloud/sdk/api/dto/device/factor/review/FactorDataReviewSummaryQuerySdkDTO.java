/*
 * Holds a factor data review summary query: tenant, summary type, device and monitor-item ID sets,
 * a collection frequency and a time window; Lombok generates accessors, equals and hashCode.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor.review;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.Set;

@Data
public class FactorDataReviewSummaryQuerySdkDTO {

    @ApiModelProperty("租户ID")
    private String tenantId;

    /**
     * A plain string rather than an enum, so this class accepts any value without checking it.
     */
    @ApiModelProperty(value = "汇总类型", example = "DEVICE,FACILITY")
    private String summaryType;

    @ApiModelProperty("设备ID集合")
    private Set<String> deviceIds;

    @ApiModelProperty("监测项目ID集合")
    private Set<String> monitorItemIds;

    @ApiModelProperty("统计周期")
    private String collectFrequency;

    @ApiModelProperty("开始时间")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date startTime;

    @ApiModelProperty("结束时间")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date endTime;
}
