package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * @title: OverviewDTO
 */
@Data
@Schema(description = "信息总览dto")
public class OverviewDTO {

    /**
     * 报警信息
     */
    @Schema(description = "报警信息")
    List<FacilityWarnTrendDTO> warnInfoList;

    /**
     * 待处理
     */
    @Schema(description = "待处理")
    private List<EventPatrolDTO> pendingList;

    /**
     * 已完成
     */
    @Schema(description = "已完成")
    private List<EventPatrolDTO> finishList;
}
