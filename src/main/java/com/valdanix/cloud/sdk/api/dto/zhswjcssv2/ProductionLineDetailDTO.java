/*
 * Carries the details of a production line as a serializable data object with Lombok-generated
 * accessors, equals, hashCode and toString; its fields match the process unit details except for
 * the production line reference.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @ClassName ProductionLineDetailDTO
 */
@Data
public class ProductionLineDetailDTO implements Serializable {
    @ApiModelProperty(value = "关联id")
    private String id;
    @ApiModelProperty(value = "基础设施id")
    private String facilityId;
    @ApiModelProperty(value = "租户id")
    private String tenantId;
    @ApiModelProperty(value = "生产线名称")
    private String name;
    /**
     * JSON uses yyyy-MM-dd in GMT+8, so only the calendar date in that zone survives a round trip.
     */
    @ApiModelProperty(value = "建设日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date buildDate;
    @ApiModelProperty(value = "责任人主键")
    private String manageStaffId;
    @ApiModelProperty(value = "责任人名称")
    private String manageStaffName;
    @ApiModelProperty(value = "联系方式")
    private String phone;
    @ApiModelProperty(value = "污水厂基础设施id")
    private String sewagePlantId;
    @ApiModelProperty(value = "基础设施类型编码")
    private String facilityTypeCode;
}
