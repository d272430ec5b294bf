/*
 * Describes one facility row for a water level scheduling screen: its identity and contact, the
 * level reading plus a status derived from it, the level change and a suggested scheduling
 * instruction, all kept as strings.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class WaterLevelSchedulingDTO {

    @Schema(description = "基础设施id")
    private String facilityId;
    @Schema(description = "基础设施名称")
    private String facilityName;

    @Schema(description = "负责人")
    private String dutyPeople;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "液位数据")
    private String levelData;

    @Schema(description = "液位数据转液位状态")
    private String levelDataTra;

    @Schema(description = "液位变化")
    private String levelChange;

    @Schema(description = "建议调度指令")
    private String schedulingInstruction;

    /**
     * Sort position of the row; being an Integer, it stays null until set.
     */
    @Schema(description = "排序")
    private Integer orderIdex;

}
