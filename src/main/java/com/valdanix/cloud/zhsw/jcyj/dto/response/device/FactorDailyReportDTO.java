/*
 * Lays out a factor daily report as a table: titles give the dynamic columns, and both rows and
 * aggregates use the same row shape.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * @Description 因子日报DTO
 */
@Data
@Schema(description = "因子日报DTO")
public class FactorDailyReportDTO {
    @Schema(description = "动态表头部分")
    private List<MonitorFactorSdkDTO> titles;
    @Schema(description = "数据行")
    private List<FactorDailyReportRowDTO> rows;
    @Schema(description = "总计部分")
    private List<FactorDailyReportRowDTO> aggregates;
}
