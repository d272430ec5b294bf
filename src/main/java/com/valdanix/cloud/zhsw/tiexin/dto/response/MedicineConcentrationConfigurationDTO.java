/*
 * Returns one concentration configuration with the same area, station and medicine ids and names
 * as the query, plus the concentration; equality also compares the inherited BaseDTO fields.
 */
package com.valdanix.cloud.zhsw.tiexin.dto.response;

import com.valdanix.cloud.zhsw.tiexin.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MedicineConcentrationConfigurationDTO extends BaseDTO {

    @Schema(description = "所属矿区id")
    private String miningAreaId;
    @Schema(description = "所属矿区name")
    private String miningAreaName;
    @Schema(description = "所属水站id")
    private String productionLineId;
    @Schema(description = "所属水站名称")
    private String productionLineName;
    @Schema(description = "药剂id")
    private String medicineId;
    @Schema(description = "药剂name")
    private String medicineName;
    /**
     * Boxed Double, so it may be null as well as a number.
     */
    @Schema(description = "药剂浓度")
    private Double concentration;
}
