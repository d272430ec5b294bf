/*
 * Response body for pump maintenance cost statistics: three cost totals, a name/value data list,
 * and last month's electricity use and cost. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.smartfacility;

import com.valdanix.cloud.zhsw.jcyj.dto.response.NameValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class PumpMaintenanceCostStatistics {
    @Schema(description = "当日维护成本")
    private Double sewagePlantName;
    @Schema(description = "当月维护成本")
    private Double dealWaterToday;
    @Schema(description = "当年维护成本")
    private Double dealWaterYesterday;
    @Schema(description = "数据集合")
    private List<NameValueDTO> dataList;
    @Schema(description = "上月用电量")
    private Double lastMonthElectricity;
    @Schema(description = "上月电量成本")
    private Double lastMonthElectricityCost;
}
