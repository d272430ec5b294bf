/*
 * Holds the basic record of one vehicle as sent in a request: its ids, tenant, codes,
 * classification, units, division, responsible staff, dates, photos, rated load, sort order and
 * lifecycle state. Lombok's @Data generates the getters, setters, equals, hashCode and toString
 * over all fields.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;

@Data
public class CarSimpleRequestDTO {

    @ApiModelProperty("id")
    private String id;

    @ApiModelProperty("租户id")
    private String tenantId;

    @ApiModelProperty("自编号")
    private String innerCode;

    @ApiModelProperty("车牌号")
    private String carCode;

    @ApiModelProperty("原始编码")
    private String originalDeviceCode;

    @ApiModelProperty("标段ID")
    private String bidSectionId;

    @ApiModelProperty("车辆类别ID")
    private String carClassId;

    @ApiModelProperty("车辆种类ID")
    private String carGradeId;

    @ApiModelProperty("使用单位ID")
    private String useUnitId;

    @ApiModelProperty("所属单位ID")
    private String belongUnitId;

    @ApiModelProperty("行政区划ID")
    private String divisionId;

    @ApiModelProperty("责任人ID")
    private String manageStaffId;

    /**
     * Jackson reads and writes this date as a four-digit year, two-digit month and two-digit day
     * joined by hyphens. The same format is used for the other date fields.
     */
    @ApiModelProperty("购置日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate procurementDate;

    @ApiModelProperty("作业类型ID")
    private String workTypeId;

    @ApiModelProperty("车身照片")
    private String photoIds;

    @ApiModelProperty("行驶证照片")
    private String driveLicensePhotoIds;

    /**
     * BigDecimal keeps the rated load exact instead of rounding it the way a double could.
     */
    @ApiModelProperty("核定载质量")
    private BigDecimal regulationWeight;

    @ApiModelProperty("年审日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate annualReviewDate;

    @ApiModelProperty("到期日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate maturityDate;

    @ApiModelProperty("排序号")
    private Integer orderIndex;

    @ApiModelProperty("生命周期")
    private String carState;

    @ApiModelProperty("后备责任人ID")
    private String backupManageStaffId;

    @ApiModelProperty("后备责任人name")
    private String backupManageStaffName;
}
