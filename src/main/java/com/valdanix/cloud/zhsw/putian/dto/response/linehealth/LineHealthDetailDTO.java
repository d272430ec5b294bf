package com.valdanix.cloud.zhsw.putian.dto.response.linehealth;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;

import lombok.Data;

/**
 * 健康度详情分析
 */
@Data
public class LineHealthDetailDTO {
    /**
     * 最新计算时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "最新计算时间")
    private LocalDateTime calculationTime;
    /**
     * 租户id
     */
    @Schema(description = "租户id")
    private String tenantId;

    /**
     * 管线id
     */
    @Schema(description = "管线id")
    private String lineId;

    /**
     * 管线编码
     */
    @Schema(description = "管线编码")
    private String lineCode;

    /**
     * 管线所在道路 id
     */
    @Schema(description = "管线所在道路 id")
    private String roadId;
    /**
     * 管线类型 1-雨水管网 2-污水管网 3-雨污合流
     */
    @Schema(description = "管线类型 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;

    /**
     * 同类管线排名
     */
    @Schema(description = "同类管线排名")
    private LineHealthRankDTO sameKindRank;

    /**
     * 所有管线排名
     */
    @Schema(description = "所有管线排名")
    private LineHealthRankDTO allRank;

    /**
     * 健康度得分情况
     */
    @Schema(description = "健康度得分情况")
    private LineHealthCompareDTO fitnessScore;

    /**
     * 管道属性等得分情况
     */
    @Schema(description = "管道属性等得分情况")
    private List<LineHealthCompareDTO> otherScore;

    /**
     * 得分失分情况
     */
    @Schema(description = "得分失分情况")
    private Collection<LineHealthModelDTO> healthModelList;
}
