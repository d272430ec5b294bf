/*
 * Holds the basic statistics for the water-supply cockpit as a Lombok @Data bean, which generates
 * accessors, equals, hashCode and toString; each field stays null until set.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 *
 * Description: 供水管理驾驶舱--基础信息统计 <br>
 */
@Data
@Schema(description = "供水管理驾驶舱--基础信息统计")
public class WaterSupplyBaseInfoDTO {
    @Schema(description = "水源地数量(个)")
    private Integer waterSourceCount;

    @Schema(description = "供水人口(万人)")
    private Double supplyPeopleCount;

    @Schema(description = "总库容(亿立方米)")
    private Double totalStorageCapacity;

    @Schema(description = "供水服务片区数量")
    private Integer supplyDistrictCount;

    /**
     * Unlike the storage and population fields, this length has no unit in its description.
     */
    @Schema(description = "原水管网总里程")
    private Double rawLineLength;

    @Schema(description = "原水管网数")
    private Integer rawLineCount;

    @Schema(description = "原水泵站数量")
    private Integer rawPumpStationCount;
}
