/*
 * Carries the sewage cockpit's basic figures as a response body: counts of sewage plants, pump
 * stations and pipelines, plus total pipeline length for each pipeline type. Each field starts at
 * zero, so any figure left unset serializes as 0 rather than null, and Lombok's @Data supplies the
 * accessors.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "污水驾驶舱基础信息")
@Data
public class BasicInformationDTO {

    @Schema(description = "污水厂数量")
    private Integer sewagePlantCount = 0;

    /**
     * Per its schema description, this holds the number of municipal sewage plants.
     */
    @Schema(description = "市政污水厂个数")
    private Integer municipalSupplyCapacityDaySum = 0;

    /**
     * Per its schema description, this holds the number of industrial sewage plants.
     */
    @Schema(description = "工业污水厂个数")
    private Integer industrySewagePumpCount = 0;

    @Schema(description = "污水泵站个数")
    private Integer wsPumpStationCount = 0;

    @Schema(description = "一级泵站个数")
    private Integer onePumpStationCount = 0;

    @Schema(description = "二级泵站个数")
    private Integer twoPumpStationCount = 0;

    @Schema(description = "污水管网条数")
    private Integer wsLineCount = 0;

    @Schema(description = "污水管网总里程")
    private Double wsLineLength = 0.0;

    @Schema(description = "重力管网条数")
    private Integer gravityLineCount = 0;

    @Schema(description = "重力管网总里程")
    private Double gravityLineLength = 0.0;

    @Schema(description = "压力管网条数")
    private Integer pressureLineCount = 0;

    @Schema(description = "压力管网总里程")
    private Double pressureLineLength = 0.0;

    @Schema(description = "尾水管网条数")
    private Integer tailLineCount = 0;

    @Schema(description = "尾水管网总里程")
    private Double tailLineLength = 0.0;

}
