/*
 * Holds one enterprise's water used, water discharged and self-supplied water, each in tonnes, for
 * a year-month accounting period, plus the fields inherited from BaseDTO.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.Min;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Schema(description = "用水量保存dto")
public class WaterConsumptionSaveUpdateDTO extends BaseDTO{

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "企业id")
    private String enterpriseId;


    /**
     * 核算时间（年-月）
     */
    @Schema(description = "核算时间（年-月）")
    @JsonFormat(pattern = "yyyy-MM", timezone = "GMT+8")
    private String accountingDate;
    /**
     * 用水量（吨）
     */
    @Schema(description = "用水量（吨）")
    @Min(value = 0)
    private Double waterConsumption;

    /**
     * 排水量（吨）
     */
    @Schema(description = "排水量（吨）")
    private Double displacement;

    /**
     * 自备水源量（吨）
     */
    @Schema(description = "自备水源量（吨）")
    private Double ownWater = 0D;
}
