/*
 * Carries one resource record through the SDK API: ids, descriptive text, managing and responsible
 * unit and staff details, a division, a status, an ordering number, a date range and a nested
 * category. Lombok generates accessors, equals, hashCode, toString, a no-argument constructor and
 * an all-arguments constructor whose parameters follow field declaration order, so reordering
 * fields changes that constructor.
 */
package com.valdanix.cloud.sdk.api.dto.zykh;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 资源DTO
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CheckResourceSdkDTO {

    private String id;

    private String tenantId;

    @ApiModelProperty("设施ID")
    private String jcssId;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("地址")
    private String address;

    @ApiModelProperty("备注")
    private String memo;

    @ApiModelProperty("图片")
    private String photos;

    @ApiModelProperty("管理单位ID")
    private String manageUnitId;

    @ApiModelProperty("管理单位名称")
    private String manageUnitName;

    @ApiModelProperty("责任单位ID")
    private String responsibleUnitId;

    @ApiModelProperty("责任单位名称")
    private String responsibleUnitName;

    @ApiModelProperty("责任人ID")
    private String responsibleStaffId;

    @ApiModelProperty("责任人姓名")
    private String responsibleStaffName;

    @ApiModelProperty("责任人手机号")
    private String responsibleStaffPhone;

    @ApiModelProperty("行政区划ID")
    private String divisionId;

    @ApiModelProperty("行政区划名称")
    private String divisionName;

    @ApiModelProperty("状态")
    private String status;

    private String statusStr;

    @ApiModelProperty("排序号")
    private Integer orderIndex;

    /**
     * Spring binds form and request values with the DateTimeFormat pattern, while Jackson reads
     * and writes JSON with the JsonFormat pattern in GMT+8, so midnight UTC appears as 08:00:00.
     */
    @ApiModelProperty("开始日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date startDate;

    /**
     * Uses the same two formats as startDate, and nothing here requires it to fall after
     * startDate.
     */
    @ApiModelProperty("结束日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date endDate;

    @ApiModelProperty("对象区域")
    private String resourceArea;

    /**
     * Jackson writes this as a nested JSON object rather than an id, and it stays null after the
     * no-argument constructor.
     */
    @ApiModelProperty("考核分类")
    private CheckCategoryDTO categoryDTO;

}
