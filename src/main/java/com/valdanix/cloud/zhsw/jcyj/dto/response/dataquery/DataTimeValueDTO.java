/*
 * One point of a chart series, holding either a single value or a list of axis values, plus
 * optional start and end timestamps, date and time-of-day labels, factor name and unit; null
 * fields are omitted.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.valdanix.cloud.sdk.api.dto.device.factor.AxisSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 时间对象
 */
@Data
@Schema(description = "时间对象")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DataTimeValueDTO implements Serializable {

    @Schema(description = "值集合")
    private List<AxisSdkDTO> values;

    @Schema(description = "值")
    private String value;

    /**
     * Long wrappers let a missing bound stay null, so it is dropped from the JSON.
     */
    @Schema(description = "开始时间时间戳")
    private Long startTimeLong;

    @Schema(description = "结束时间时间戳")
    private Long endTimeLong;

    @Schema(description = "日期")
    private String date;

    @Schema(description = "时间点")
    private String dayTime;

    @Schema(description = "因子名称")
    private String factorName;

    @Schema(description = "单位")
    private String unit;
}
