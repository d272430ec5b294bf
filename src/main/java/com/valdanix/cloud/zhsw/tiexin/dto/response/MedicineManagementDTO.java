/*
 * Describes a chemical by its name and conversion coefficient, and extends BaseDTO with equality
 * that covers the inherited fields.
 */
package com.valdanix.cloud.zhsw.tiexin.dto.response;

import com.valdanix.cloud.zhsw.tiexin.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MedicineManagementDTO extends BaseDTO {

    @Schema(description = "药剂名称")
    private String medicineName;
    @Schema(description = "换算系数")
    private Double coefficient;

}
