/*
 * Response body for sewage plant electricity use: this and last month's totals, an update time
 * kept as a string, and a list of name/value points.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.smartfacility;

import com.valdanix.cloud.zhsw.jcyj.dto.response.NameValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class SewagePlantEnergyAnalysisDTO {

    @Schema(description = "当月电耗")
    private Double currentMonthUse;

    @Schema(description = "上月电耗")
    private Double lastMonthUse;

    @Schema(description = "更新时间")
    private String dataTime;

    @Schema(description = "数据集合")
    private List<NameValueDTO> dataList;
}
