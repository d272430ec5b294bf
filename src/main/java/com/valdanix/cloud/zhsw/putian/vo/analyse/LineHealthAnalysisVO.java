/*
 * Carries one pipeline's health-score result, along with its water company, road, length,
 * diameter, material, age and soil cover, as a Lombok @Data bean whose generated accessors let
 * Spring and Jackson read and fill it.
 */
package com.valdanix.cloud.zhsw.putian.vo.analyse;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.time.LocalDate;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Description: 管线健康度分析实体
 **/
@Data
public class LineHealthAnalysisVO extends BaseDTO {

    @Schema(description = "水司id")
    private String manageUnitId;

    @Schema(description = "水司名称")
    private String manageUnitName;

    @Schema(description = "管线行政区划id")
    private String divisionId;

    @Schema(description = "管线 id")
    private String lineId;

    @Schema(description = "管线编码")
    private String code;

    @Schema(description = "管线所在道路 id")
    private String roadId;

    @Schema(description = "管线所在道路名称")
    private String roadName;

    /**
     * The code 1 means drainage and 2 means supply; lineType's rain, sewage or combined codes
     * describe drainage networks.
     */
    @Schema(description = "管网类型  1 排水 2 供水")
    private Integer networkType;

    @Schema(description = "排水管网类型 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer lineType;

    @Schema(description = "健康度分数")
    private BigDecimal score;

    @Schema(description = "评分等级id")
    private String levelId;

    @Schema(description = "评分等级名称")
    private String levelName;

    @Schema(description = "管线长度")
    private BigDecimal lineLength;

    @Schema(description = "管径")
    private BigDecimal ds;

    @Schema(description = "材质")
    private Integer lineTexture;

    @Schema(description = "材质名称")
    private String lineTextureName;

    @Schema(description = "基础设施id")
    private String facilityId;

    /**
     * Both annotations use yyyy-MM-dd, so request parameters and JSON output share one date form.
     */
    @Schema(description = "数据获取时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate infoTime;

    @Schema(description = "管龄")
    private Integer lineAge;

    /**
     * Ground elevation minus pipe-top elevation; for example, ground at 10.0 and a pipe top at 8.5
     * gives 1.5.
     */
    @Schema(description = "覆土高度 地面高程-管顶高程")
    private BigDecimal soilCover;

    /**
     * An empty public constructor lets frameworks create the bean before filling it through
     * setters.
     */
    public LineHealthAnalysisVO() {

    }

}
