/*
 * Plain data holder for one row of factor-value range pass-rate statistics: a date with month,
 * year and display forms, the facility, unit, division, device and monitor item it belongs to, and
 * value counts, rate and aggregates. Lombok @Data generates accessors, equals, hashCode and
 * toString, and BaseDTO's members are inherited.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.jcyj;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 因子值区间合格率
 */
@Data 
public class FactorValueRangePassRateDTO extends BaseDTO {
    
    @ApiModelProperty(value = "日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    private Date day;
    
    /**
     * Nothing here derives month or year from day, so callers must keep them consistent.
     */
    @ApiModelProperty(value = "日期所处月份")
    private String month;
    
    @ApiModelProperty(value = "日期所处年份")
    private String year;
    
    @ApiModelProperty(value = "日期，展示用")
    private String formatDate;
    
    @ApiModelProperty(value = "设施id")
    private String facilityId;
    
    @ApiModelProperty(value = "设施名称")
    private String facilityName;
    
    @ApiModelProperty(value = "设施类型")
    private String facilityTypeCode;
    
    /**
     * Both facility type fields share one label; this one carries the name paired with the code
     * above.
     */
    @ApiModelProperty(value = "设施类型")
    private String facilityTypeName;
    
    @ApiModelProperty(value = "管理单位ID")
    private String manageUnitId;
    
    @ApiModelProperty(value = "管理单位名称")
    private String manageUnitName;
    
    @ApiModelProperty(value = "行政区划ID")
    private String divisionId;
    
    @ApiModelProperty(value = "行政区划名称")
    private String divisionName;
    
    @ApiModelProperty(value = "设备id")
    private String deviceId;
    
    @ApiModelProperty(value = "设备名称")
    private String deviceName;
    
    @ApiModelProperty(value = "监测项目Id")
    private String monitorItemId;
    
    @ApiModelProperty(value = "监测项目code")
    private String monitorItemCode;
    
    @ApiModelProperty(value = "监测项目名称")
    private String monitorItemName;
    
    @ApiModelProperty(value = "监测项目单位")
    private String unit;
    
    /**
     * Counts are boxed Integers and may be null when unset, so unboxing needs a check.
     */
    @ApiModelProperty(value = "因子值总个数")
    private Integer totalNum;
    
    @ApiModelProperty(value = "因子值异常个数")
    private Integer abnormalNum;
    
    @ApiModelProperty(value = "合格率")
    private Double passRate;
    
    /**
     * No logic links this to passRate; setting one leaves the other unchanged.
     */
    @ApiModelProperty(value = "合格率，带%")
    private String passRateStr;

    @ApiModelProperty(value = "最大值")
    private Double maxValue;
    
    @ApiModelProperty(value = "最小值")
    private Double minValue;
    
    @ApiModelProperty(value = "平均值")
    private Double avgValue;
    
    @ApiModelProperty(value = "合计值")
    private Double sumValue;
    
    @ApiModelProperty(value = "天气")
    private String weather;

}
