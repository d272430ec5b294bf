/*
 * Response row for one pipeline in a health plan listing, holding its ids, road, pipe age and
 * material, water pressure status, last patrol time, score breakdown, total score and health
 * level; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.line;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.putian.dto.NameValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class LineHealthPlanDTO {

    private String id;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "管线编码")
    private String code;

    @Schema(description = "所在道路id")
    private String roadId;

    @Schema(description = "所在道路名称")
    private String roadName;

    @Schema(description = "管龄")
    private Integer lineAge;

    /**
     * Numeric material code; the readable material name is carried separately in lineTextureStr.
     */
    @Schema(description = "管材")
    private Integer lineTexture;

    @Schema(description = "管材名称")
    private String lineTextureStr;

    @Schema(description = "当前水压状况")
    private String waterPressureStatusStr;

    @Schema(description = "最近巡养时间")
    private LocalDateTime lastPatrolTime;

    /**
     * Named score items behind the single BigDecimal score below.
     */
    @Schema(description = "得分细项")
    private List<NameValueDTO> lineHealthValueDetails;

    @Schema(description = "健康度分数")
    private BigDecimal score;

    @Schema(description = "健康等级id")
    private String levelId;

    @Schema(description = "健康等级")
    private String levelName;

    private String ftgd;

    private Double lineLength;

    private String manageUnitName;

    private Double ds;

    /**
     * Written to JSON as year-month-day text in the GMT+8 zone, and parsed with the same pattern
     * when bound from request parameters.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private LocalDate infoTime;

}
