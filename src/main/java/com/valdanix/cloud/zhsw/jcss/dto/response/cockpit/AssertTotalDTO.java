/*
 * Serializable response that holds asset totals for the cockpit view: total network mileage plus
 * counts of manholes, sewage and rain pump stations, drainage users, outlets, waterlogging points
 * and temperature stations.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.cockpit;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "资产统计")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AssertTotalDTO implements Serializable {

    /**
     * Unlike the Integer counts below, mileage is a String, so callers supply it already formatted
     * in kilometres.
     */
    @Schema(description = "管网总里程（km）")
    private String pipeNetworkMileage;

    @Schema(description = "窨井（个）")
    private Integer pointNum;

    @Schema(description = "污水泵站数量（个）")
    private Integer sewagePumpStationNum;

    @Schema(description = "雨水泵站数量（个）")
    private Integer rainPumpStationNum;

    @Schema(description = "排水户数量（个）")
    private Integer sewageUserNum;

    @Schema(description = "排口数量（个）")
    private Integer outletNum;

    @Schema(description = "易涝点数量（个）")
    private Integer waterloggedPointNum;

    @Schema(description = "温度监测站数量（个）")
    private Integer temperatureMonitoringNum;

}
