/*
 * Carries one row of a daily report for one monitoring item on one device: how many readings there
 * were, how many were abnormal, the pass rate, and the day's max, min, average and sum. Each row
 * also holds the facility, management unit and division the device belongs to, plus the weather.
 * Lombok @Data generates the accessors, and equals and hashCode include BaseDTO's fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.factorvaluepassrate;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @ClassName: FactorValueRangePassRateDTO
 * @Description: 设备监测项数据区间合格率日报表DTO
 */
@Schema(description = "设备监测项数据区间合格率日报表DTO")
@Data
@EqualsAndHashCode(callSuper = true)
public class FactorValueRangePassRateDTO extends BaseDTO {

    /**
     * Spring binds this date from request parameters in yyyy-MM-dd form. Jackson reads and writes
     * it with the same pattern in GMT+8, so the day is shown on the GMT+8 calendar.
     */
    @Schema(description = "日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    private Date day;

    /**
     * Month and year are separate strings, and nothing here derives them from day.
     */
    @Schema(description = "日期所处月份")
    private String month;

    @Schema(description = "日期所处年份")
    private String year;

    @Schema(description = "日期，展示用")
    private String formatDate;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * Both fields carry the same schema description; this one holds the code and the next one
     * holds the name.
     */
    @Schema(description = "设施类型")
    private String facilityTypeCode;

    @Schema(description = "设施类型")
    private String facilityTypeName;

    @Schema(description = "管理单位ID")
    private String manageUnitId;

    @Schema(description = "管理单位名称")
    private String manageUnitName;

    @Schema(description = "行政区划ID")
    private String divisionId;

    @Schema(description = "行政区划名称")
    private String divisionName;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "监测项目Id")
    private String monitorItemId;

    @Schema(description = "监测项目code")
    private String monitorItemCode;

    @Schema(description = "监测项目名称")
    private String monitorItemName;

    @Schema(description = "监测项目单位")
    private String unit;

    /**
     * These counts are Integer wrappers, so they are null until set rather than zero.
     */
    @Schema(description = "因子值总个数")
    private Integer totalNum;

    @Schema(description = "因子值异常个数")
    private Integer abnormalNum;

    /**
     * The class does not keep passRate and passRateStr in step, so whoever sets one must set the
     * other.
     */
    @Schema(description = "合格率")
    private Double passRate;

    @Schema(description = "合格率，带%")
    private String passRateStr;

    /**
     * The statistics are Double wrappers and stay null when not filled.
     */
    @Schema(description = "最大值")
    private Double maxValue;

    @Schema(description = "最小值")
    private Double minValue;

    @Schema(description = "平均值")
    private Double avgValue;

    @Schema(description = "合计值")
    private Double sumValue;

    @Schema(description = "天气")
    private String weather;
}
