package com.valdanix.cloud.zhsw.jcyj.dto.factorvaluepassrate;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @desc: 设备监测项数据波动记录 DTO
 */
@Schema(description = "设备监测项数据区间波动记录DTO")
@EqualsAndHashCode(callSuper = true)
@Data
public class FactorValueRangeFluctuationRecordDTO extends BaseDTO {

    /**
     * 设施id
     */
    @Schema(description = "设施id")
    private String facilityId;

    /**
     * 设施名称
     */
    @Schema(description = "设施名称")
    private String facilityName;

    /**
     * 设施类型code
     */
    @Schema(description = "设施类型")
    private String facilityTypeCode;

    /**
     * 设施类型名称
     */
    @Schema(description = "设施类型")
    private String facilityTypeName;

    /**
     * 管理单位id
     */
    @Schema(description = "管理单位ID")
    private String manageUnitId;

    /**
     * 管理单位名称
     */
    @Schema(description = "管理单位名称")
    private String manageUnitName;

    /**
     * 行政区划id
     */
    @Schema(description = "行政区划ID")
    private String divisionId;

    /**
     * 行政区划名称
     */
    @Schema(description = "行政区划名称")
    private String divisionName;

    /**
     * 设备id
     */
    @Schema(description = "设备id")
    private String deviceId;

    /**
     * 设备名称
     */
    @Schema(description = "设备名称")
    private String deviceName;

    /**
     * 监测项目id
     */
    @Schema(description = "监测项目Id")
    private String monitorItemId;

    /**
     * 监测项目code
     */
    @Schema(description = "监测项目code")
    private String monitorItemCode;

    /**
     * 监测项目名称
     */
    @Schema(description = "监测项目名称")
    private String monitorItemName;

    /**
     * 监测项目单位
     */
    @Schema(description = "监测项目单位")
    private String unit;

    /**
     * 异常值
     */
    @Schema(description = "异常值")
    private Double abnormalValue;

    /**
     * 异常起始时间
     */
    @Schema(description = "异常起始时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date abnormalStartTime;

    /**
     * 异常结束时间
     */
    @Schema(description = "异常结束时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date abnormalEndTime;

    /**
     * 异常是否结束
     */
    @Schema(description = "异常是否结束")
    private Boolean finishedFlag;

    /**
     * 阈值下限
     */
    @Schema(description = "阈值下限")
    private Double passRangeGe;

    /**
     * 阈值上限
     */
    @Schema(description = "阈值上限")
    private Double passRangeLe;
}
