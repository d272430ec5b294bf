/*
 * Chart payload made of shared x-axis labels, lists of point objects grouped by string key, and
 * alarm grade thresholds; null fields are left out of the JSON.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.valdanix.cloud.sdk.api.dto.device.factor.AlarmGradeSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 报表对象
 */
@Data
@Schema(description = "报表对象")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DataChartsDTO implements Serializable {

    /**
     * LinkedHashSet keeps the x labels unique and in insertion order, so a repeated label stays at
     * its first position.
     */
    @Schema(description = "x轴集合")
    private LinkedHashSet<String> xValues;

    @Schema(description = "值")
    private Map<String, List<DataTimeValueDTO>> yValue;

    @Schema(description = "阈值集合")
    private List<AlarmGradeSdkDTO> alarmGrades;
}
