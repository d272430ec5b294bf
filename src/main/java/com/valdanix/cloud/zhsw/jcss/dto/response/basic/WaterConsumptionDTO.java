/*
 * Row of a per-enterprise water consumption report that extends BaseDTO, so Lombok's equals and
 * hashCode also compare the inherited fields. toArray flattens a row into a fixed positional
 * order, and the four-argument constructor builds a row from the name and volumes only.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用水量统计
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "用水量详情dto")
public class WaterConsumptionDTO extends BaseDTO {

    @Schema(description = "序号")
    private Integer serial;

    @Schema(description = "企业id")
    private String enterpriseId;

    @Schema(description = "企业名称")
    private String enterpriseName;

    @Schema(description = "时间")
    private String accountingDate;

    @Schema(description = "用水量（吨）")
    private Double waterConsumption;

    @Schema(description = "自备水源量（吨）")
    private Double ownWater;

    @Schema(description = "总用水量（吨）")
    private Double totalWaterConsumption;

    private Double displacement;

    /**
     * Order is serial, name, date, water, own water, total; enterpriseId and displacement are left
     * out, so anything reading by position depends on this order, and null fields stay null in the
     * array.
     */
    public Object[] toArray() {
        return new Object[]{serial, enterpriseName, accountingDate, waterConsumption,ownWater,totalWaterConsumption};
    }

    /**
     * Declaring the other constructor removes the implicit no-argument one, so it is restated
     * here.
     */
    public WaterConsumptionDTO() {
    }

    /**
     * Leaves serial, enterpriseId, accountingDate and displacement null; callers must set them
     * afterwards.
     */
    public WaterConsumptionDTO(
            String enterpriseName,
            Double waterConsumption,
            Double ownWater,
            Double totalWaterConsumption) {
        this.enterpriseName = enterpriseName;
        this.waterConsumption = waterConsumption;
        this.ownWater = ownWater;
        this.totalWaterConsumption = totalWaterConsumption;
    }
}
