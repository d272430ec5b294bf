/*
 * Lombok-generated data holder for one day's report row on a single monitoring factor, identified
 * by district, area, facility, monitor item and factor, with its transmit counts and rates;
 * equality also includes the fields inherited from BaseDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.report;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 合格率报表日统计数据响应DTO
 *
 */
@Schema(description = "合格率报表日统计数据响应DTO")
@Data
@EqualsAndHashCode(callSuper = true)
public class FactorPassRateReportDaySummaryDTO extends BaseDTO {


    @Schema(description = "日期")
    private Date summaryDay;

    @Schema(description = "分区id")
    private String districtId;

    @Schema(description = "分区名称")
    private String districtName;

    /**
     * Kept separate from districtId, so the district can be carried under both identifiers.
     */
    @Schema(description = "jcss分区id")
    private String districtFacilityId;

    @Schema(description = "分区全路径名称")
    private String districtAllLevelName;

    @Schema(description = "片区id")
    private String areaId;

    @Schema(description = "片区名称")
    private String areaName;

    @Schema(description = "片区全路径名称")
    private String areaAllLevelName;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施类型code")
    private String facilityTypeCode;

    @Schema(description = "设施类型名称")
    private String facilityTypeName;

    @Schema(description = "监测项code")
    private String monitorItemCode;

    @Schema(description = "监测项名称")
    private String monitorItemName;

    @Schema(description = "监测因子id")
    private String factorId;

    @Schema(description = "监测因子code")
    private String factorCode;

    @Schema(description = "监测因子名称")
    private String factorName;

    /**
     * Boxed Integer counts may stay null when never set.
     */
    @Schema(description = "当日应传点数量")
    private Integer shouldTransmitNum;

    @Schema(description = "当日实际传点数量")
    private Integer actuallyTransmitNum;

    /**
     * Each rate has both a numeric and a string field with independent setters, so nothing here
     * keeps the pair consistent.
     */
    @Schema(description = "完整率")
    private Double integrityRate;

    @Schema(description = "完整率%")
    private String integrityRateStr;

    /**
     * Count of passing data for the day.
     */
    @Schema(description = "当日合格数据数量")
    private Integer passTransmitNum;

    /**
     * Paired with passRateStr in the same way as integrityRate and integrityRateStr.
     */
    @Schema(description = "合格率")
    private Double passRate;

    @Schema(description = "合格率%")
    private String passRateStr;
}
