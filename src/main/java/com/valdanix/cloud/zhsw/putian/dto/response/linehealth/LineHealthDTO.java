/*
 * Carries one pipeline's latest health result in responses: its identifiers and road, division and
 * district ids, two integer type codes, score, health level, model code and scene, plus two lists
 * of name-value results. It holds data only, with no logic. Jackson writes calculationTime as text
 * such as "2024-01-05 08:30:00" in the GMT+8 zone.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.linehealth;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;
import com.valdanix.cloud.zhsw.putian.dto.NameValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

@Data
public class LineHealthDTO extends BaseDTO {

    /**
     * 最新计算时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "最新计算时间")
    private LocalDateTime calculationTime;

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
     * 管线所在行政区划 id
     */
    @Schema(description = "管线所在行政区划 id")
    private String divisionId;

    /**
     * 管线类型 1-雨水管网 2-污水管网 3-雨污合流
     */
    @Schema(description = "管线类型 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;

    /**
     * 管网类型 1-排水管网 2-供水管网
     */
    @Schema(description = "管网类型 1-排水管网 2-供水管网")
    private Integer lineType;

    /**
     * 所在片区id
     */
    @Schema(description = "片区id")
    private String districtId;

    /**
     * 道路名称
     */
    @Schema(description = "道路名称")
    private String roadName;

    /**
     * 计算结果 表格分页会提供一个表头接口
     */
    @Schema(description = "计算结果 表格分页会提供一个表头接口")
    private List<NameValueDTO> valueList;

    /**
     * 计算出的得分
     */
    @Schema(description = "健康度分数")
    private BigDecimal score;

    /**
     * 计算结果 表格分页会提供一个表头接口
     */
    @Schema(description = "计算结果 表格分页会提供一个表头接口")
    private List<NameValueDTO> valueListItem;

    /**
     * 模型编码
     */
    @Schema(description = "模型编码")
    private String categoryCode;

    /**
     * 健康等级id
     */
    @Schema(description = "健康等级id")
    private String levelId;

    /**
     * 健康等级名称
     */
    @Schema(description = "健康等级名称")
    private String levelName;

    /**
     * 场景id
     */
    @Schema(description = "场景id")
    private String sceneId;
}
