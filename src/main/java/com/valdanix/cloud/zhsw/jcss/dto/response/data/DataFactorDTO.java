/*
 * Carries one monitored factor reading with its time, value, unit, monitoring item and collection
 * period, as a serializable response object.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.data;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * @description: 因子DTO
 */
@Data
@Schema(description = "因子数据")
public class DataFactorDTO implements Serializable {

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "因子名称")
    private String factorName;

    /**
     * Jackson writes and reads this time as text in the given pattern, to whole seconds, instead
     * of its default form.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "监测时间")
    private LocalDateTime monitorTime;

    /**
     * Kept as a String, so the value passes through as text with no numeric parsing here.
     */
    @Schema(description = "监测数值")
    private String monitorValue;

    @Schema(description = "计量单位")
    private String unit;

    @Schema(description = "监测项目编号")
    private String monitorItemCode;

    @Schema(description = "监测项目名称")
    private String monitorItemName;

    @ApiModelProperty("统计周期")
    private String collectFrequency;
}
