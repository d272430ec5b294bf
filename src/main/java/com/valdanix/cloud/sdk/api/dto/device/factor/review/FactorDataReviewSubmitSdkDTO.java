/*
 * Holds a factor data review submission: tenant, device and monitor-item ID sets, a collection
 * frequency, a time window and a validity flag; Lombok generates its accessors.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor.review;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.Set;

@Data
public class FactorDataReviewSubmitSdkDTO {

    @ApiModelProperty("租户ID")
    private String tenantId;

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

    /**
     * Boxed, so it may be null; Lombok names the accessors getIsValid and setIsValid.
     */
    @ApiModelProperty("是否有效")
    private Boolean isValid;
}
