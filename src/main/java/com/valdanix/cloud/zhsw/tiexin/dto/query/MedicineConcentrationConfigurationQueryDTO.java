/*
 * Carries filter criteria for looking up medicine concentration configurations by mining area,
 * water station and medicine, each by id or name; equality also compares the inherited BaseQuery
 * fields.
 */
package com.valdanix.cloud.zhsw.tiexin.dto.query;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MedicineConcentrationConfigurationQueryDTO extends BaseQuery {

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
     * Has no Schema description, unlike the other filters.
     */
    private String tenantId;
}
