/*
 * Describes one piece of equipment as a flat mutable bean. It pairs identifiers with display names
 * for its type, classification subject, division, drop point, operating unit and person in charge.
 * Lombok @Data generates accessors, equals, hashCode and toString. The two date fields carry
 * format annotations for both request binding and JSON.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class EquipmentDTO {
    @ApiModelProperty(value = "id")
    private String id;

    @ApiModelProperty("租户ID")
    private String tenantId;

    @ApiModelProperty("设备编码")
    private String code;

    @ApiModelProperty("设备名称")
    private String name;

    @ApiModelProperty("设备类型CODE")
    private String typeCode;

    @ApiModelProperty("设备类型名称")
    private String typeName;

    @ApiModelProperty("所属分类主体类型ID")
    private String housingEstateTypeId;

    @ApiModelProperty("所属分类主体类型名称")
    private String housingEstateTypeName;

    @ApiModelProperty("分类主体ID")
    private String housingEstateId;

    @ApiModelProperty("分类主体名称")
    private String housingEstateName;

    @ApiModelProperty("行政区划ID")
    private String divisionId;

    @ApiModelProperty("行政区划名称")
    private String divisionName;

    @ApiModelProperty("所属投放点ID")
    private String throwPointId;

    @ApiModelProperty("所属投放点名称")
    private String throwPointName;

    @ApiModelProperty("运营单位ID")
    private String operateUnitId;

    @ApiModelProperty("运营单位名称")
    private String operateUnitName;

    @ApiModelProperty("负责人")
    private String inChargeStaff;

    @ApiModelProperty("负责人名称")
    private String inChargeStaffName;

    @ApiModelProperty("联系电话")
    private String contactTel;

    /**
     * DateTimeFormat applies when Spring binds form or query parameters, and JsonFormat applies
     * when Jackson reads or writes JSON; both use the date-only pattern.
     */
    @ApiModelProperty("投运时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd" , timezone = "GMT+8")
    private LocalDate putTime;

    /**
     * Date is an instant, so Jackson renders it in GMT+8: an instant at 23:30 UTC is written as
     * 07:30 on the following day.
     */
    @ApiModelProperty("设备状态最后在线时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date lastOnlineTime;

    @ApiModelProperty("设备状态")
    private String statusName;

}
