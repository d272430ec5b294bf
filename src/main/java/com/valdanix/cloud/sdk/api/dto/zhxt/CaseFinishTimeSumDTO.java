/*
 * Serializable Lombok @Data DTO summarising finished work orders: their count and their
 * accumulated handling time in seconds.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 案件处置时间统计
 */
@Data
public class CaseFinishTimeSumDTO implements Serializable {

    @ApiModelProperty(value = "工单总数")
    private Integer totalNum;

    @ApiModelProperty(value = "累计处理时间(单位秒)")
    private BigDecimal totalUseTime;
}
