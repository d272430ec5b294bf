/*
 * Carries time series for infiltration analysis as NameValueDTO lists: hourly time points,
 * rainfall, level, flow and conductivity readings, plus dry-season patterns for flow, level and
 * conductivity. Lombok supplies an empty constructor and an all-fields constructor. The all-fields
 * one takes the lists in field order, so reordering fields changes its parameters.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class InfiltrationDTO {
    @Schema(description = "整点时间集合")
    private List<NameValueDTO> timeList;

    @Schema(description = "降雨量")
    private List<NameValueDTO> rainCapacity;

    @Schema(description = "液位")
    private List<NameValueDTO> waterLevel;

    @Schema(description = "流量")
    private List<NameValueDTO> waterFlow;

    @Schema(description = "电导率")
    private List<NameValueDTO> ddl;

    /**
     * These dry-season patterns pair with the measured flow, level and conductivity series above.
     */
    @Schema(description = "旱季流量变化规律")
    private List<NameValueDTO> flowChangeLaw;

    @Schema(description = "旱季液位变化规律")
    private List<NameValueDTO> levelChangeLaw;

    @Schema(description = "旱季电导率变化规律")
    private List<NameValueDTO> ddlChangeLaw;
}
