/*
 * Response holder for one sewage plant's water monitoring: a name, WaterMonitorDTO lists for the
 * plant and its linked pump stations, and a timestamp; Lombok @Data generates getters, setters,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.smartfacility;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 污水厂水质监测实体类
 *
 */
@Data
public class SewagePlantWaterMonitorDTO {
    @Schema(description = "污水厂名称")
    private String sewagePlantName;

    @Schema(description = "污水厂列表")
    private List<WaterMonitorDTO> sewageMonitorList;

    @Schema(description = "关联泵站列表")
    private List<WaterMonitorDTO> pumpMonitorList;

    /**
     * Kept as a plain String, so no date parsing or format check happens in this class.
     */
    @Schema(description = "更新时间")
    private String dataTime;
}
