/*
 * Holds a single time string, the only column this class defines.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 因子历史数据导出
 */
@Data
@Schema(description = "因子历史数据导出")
public class FactorHisExportCommonDataDTO {

    @Schema(description = "时间")
    private String time;
}
