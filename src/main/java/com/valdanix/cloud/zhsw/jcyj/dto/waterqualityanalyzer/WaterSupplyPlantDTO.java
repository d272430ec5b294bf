/*
 * Holds one water supply plant linked to a topology configuration, with its own id and name plus a
 * base facility id; equality compares all three fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.waterqualityanalyzer;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 水厂对象
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class WaterSupplyPlantDTO {

    @Schema(description = "设施id")
    private String waterSupplyPlantId;

    @Schema(description = "设施名称")
    private String waterSupplyPlantName;

    @Schema(description = "基础设施id")
    private String facilityId;

}
