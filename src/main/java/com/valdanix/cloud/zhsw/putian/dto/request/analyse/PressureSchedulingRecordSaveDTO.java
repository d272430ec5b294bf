package com.valdanix.cloud.zhsw.putian.dto.request.analyse;

import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 压力调度记录保存参数
 */
@Data
public class PressureSchedulingRecordSaveDTO extends BaseDTO {

    /**
     * 管点基础设施id
     */
    @Schema(description = "管点基础设施id")
    private String pointFacilityId;

    /**
     * 报警记录id
     */
    @Schema(description = "报警记录id")
    private String alarmId;

    /**
     * 关联加压泵站id
     */
    @Schema(description = "关联加压泵站id")
    private String gsPumpStationFacilityId;

    /**
     * 关联供水厂id
     */
    @Schema(description = "关联供水厂id")
    private String supplyPlantFacilityId;

    /**
     * 调度建议
     */
    @Schema(description = "调度建议")
    private String scheduleSuggest;

    /**
     * 方案打分
     */
    @Schema(description = "方案打分")
    private Double score;

    /**
     * 方案评价
     */
    @Schema(description = "方案评价")
    private String evaluation;

    /**
     * 工单id
     */
    @Schema(description = "工单id")
    private String workOrderId;


}
