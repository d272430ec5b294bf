/*
 * Records a facility's monthly energy efficiency, keyed by month and facility: electricity used,
 * water drained and energy per cubic metre. As in WorkingAnalysis, equality includes the inherited
 * base fields, and TABLE_NAME names both the MyBatis-Plus table and the JPA entity.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.workingAnalysis;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Entity;

/**
 * 工况分析 能效
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(WorkingAnalysisEffect.TABLE_NAME)
@Entity(name = WorkingAnalysisEffect.TABLE_NAME)
public class WorkingAnalysisEffect extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_working_analysis_effect";

    @Schema(description = "月份")
    private String month;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施name")
    private String facilityName;

    @ApiModelProperty("耗电量（kwh)")
    private Double electricityConsumption;

    @ApiModelProperty("排水量（m³）")
    private Double waterConsumption;

    /**
     * Stored as its own column; nothing in this class computes it from the two values above.
     */
    @ApiModelProperty("吨水总能耗（kw/m³）")
    private Double energyConsumption;

}
