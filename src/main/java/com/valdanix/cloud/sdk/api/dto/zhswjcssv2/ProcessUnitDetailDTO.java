/*
 * Carries the details of a process unit as a serializable data object; Lombok @Data generates its
 * accessors, equals, hashCode and toString, so it holds no logic of its own.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @ClassName ProcessUnitDetailDTO
 */
@Data
public class ProcessUnitDetailDTO implements Serializable {
    @ApiModelProperty(value = "关联id")
    private String id;
    @ApiModelProperty(value = "基础设施id")
    private String facilityId;
    @ApiModelProperty(value = "租户id")
    private String tenantId;
    @ApiModelProperty(value = "工艺单元名称")
    private String name;
    /**
     * Request parameters bind through the yyyy-MM-dd pattern, and JSON is read and written with
     * the same pattern in GMT+8, so the time of day is dropped; for example, an instant at 20:00
     * UTC is written as the next day's date.
     */
    @ApiModelProperty(value = "建设日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date buildDate;
    @ApiModelProperty(value = "所属生产线id")
    private String productLineId;
    @ApiModelProperty(value = "所属生产线名称")
    private String productLineName;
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
