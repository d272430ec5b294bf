package com.valdanix.cloud.zhsw.jcyj.dto.waterqualityanalyzer;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

/**
 * 水龄统计日报表DTO
 */
@Data
@Schema(description = "水龄统计日报表DTO")
public class WaterAgeDayReportDTO {


    /**
     * 基础设施id
     */
    @Schema(description = "基础设施id")
    private String facilityId;

    /**
     * 基础设施名称
     */
    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * 基础设施类型Code
     */
    @Schema(description = "设施类型")
    private String facilityTypeCode;

    /**
     * 基础设施类型Name
     */
    @Schema(description = "设施类型")
    private String facilityTypeName;

    /**
     * 监测项目
     */
    @Schema(description = "监测项目")
    private String monitorItem ="水龄";

    /**
     * 日期
     */
    @Schema(description = "日期")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone  = "GMT+8")
    private Date day;

    /**
     * 水龄最大值
     */
    @Schema(description = "水龄最大值")
    private Double maxWaterAge;

    /**
     * 水龄最小值
     */
    @Schema(description = "水龄最小值")
    private Double minWaterAge;

    /**
     * 水龄平均值
     */
    @Schema(description = "水龄平均值")
    private Double avgWaterAge;


}
