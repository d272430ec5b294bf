/*
 * Extends the SDK factor-value record with alarm-record, work-order, daily-load and alarm-bound
 * fields for real-time monitoring statistics.
 */
package com.valdanix.cloud.zhsw.putian.vo.analyse;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;

/**
 * @ClassName: RealMonitorDataVO
 * @Description:  实时监测系统数据统计vo
 */
@Data
public class RealMonitorDataVO extends FactorValueSdkDTO {

    @Schema(description = "报警记录id")
    private String alarmRecordId;

    @Schema(description = "工单id")
    private String caseId;

    @Schema(description = "当天处理负荷")
    private BigDecimal dayLoad;

    /**
     * Both bounds are boxed Doubles, so either may be null.
     */
    @Schema(description = "报警下限值")
    private Double alarmMinValue;

    @Schema(description = "报警上限值")
    private Double alarmMaxValue;
}
