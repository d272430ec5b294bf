/*
 * Holds one point of a device alarm trend: the record time, alarm counts for the current period
 * and the two comparison periods, comparison values, per-factor alarm statistics and real-time
 * data.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmInfoStatisticsSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * @Description 设备报警趋势dto
 */
@Data
@Schema(description = "设备报警趋势dto")
public class DeviceWarnTrendDTO {

    @Schema(description = "记录时间")
    private String recordTime;

    /**
     * Counts and values use boxed types, so a field left unset stays null rather than zero, and
     * unboxing it throws.
     */
    @Schema(description = "上日/月/年/周报警数(同比)")
    private Integer lastWarnCount;

    @Schema(description = "上日/月/年/周报警数(环比)")
    private Integer sequentialCount;

    @Schema(description = "报警次数")
    private Integer warnCount;

    @Schema(description = "数据预警次数")
    private Integer dataWarnCount;

    @Schema(description = "同比值")
    private Double compareValue;

    @Schema(description = "环比值")
    private Double sequentialValue;

    @Schema(description = "因子报警数列表")
    private AlarmInfoStatisticsSdkDTO sdkDTO;

    @Schema(description = "实时数据集合")
    private List<RealDataDTO> dataList;

}
