/*
 * Holds one record of chemical usage for a station and chemical, with usage in kg and
 * per-ton-of-water consumption, and equality that includes the inherited BaseDTO fields.
 */
package com.valdanix.cloud.zhsw.tiexin.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.zhsw.tiexin.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MedicineConsumptionManagementDTO extends BaseDTO {
    /**
     * 1 marks a daily record and 2 a monthly one.
     */
    @Schema(description = "日期类型 1日 2月")
    private Integer dateType;
    @Schema(description = "日期")
    private String dateStr;
    @Schema(description = "所属水站id")
    private String productionLineId;
    @Schema(description = "所属水站名称")
    private String productionLineName;
    @Schema(description = "药剂id")
    private String medicineId;
    @Schema(description = "药剂name")
    private String medicineName;
    @Schema(description = "使用量kg")
    private Double usageAmount;
    @Schema(description = "吨水药耗kg")
    private Double consumption;

    @JsonIgnore
    private Object date;

}
