/*
 * Carries the settings of a collection unit, including its service areas, handled garbage types,
 * address and geometry. Lombok's @Data generates accessors, equals, hashCode and toString, and the
 * class has only the default constructor.
 */
package com.valdanix.cloud.sdk.api.dto.yyhs;

import com.valdanix.cloud.sdk.api.dto.GeometryDTO;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

@Data
public class CollectUnitConfigDTO {
    @ApiModelProperty("id")
    private String id;
    @ApiModelProperty("租户id")
    private String tenantId;
    @NotBlank
    @ApiModelProperty("名称")
    private String name;
    @NotBlank
    @ApiModelProperty("单位类型")
    private String unitType;
    @NotBlank
    @ApiModelProperty("管理单位ID")
    private String deptId;
    @NotBlank
    @ApiModelProperty("联系人")
    private String contactPerson;
    @NotBlank
    @ApiModelProperty("联系电话")
    private String contactPhone;
    @ApiModelProperty("联系电话")
    private String photoIds;
    @NotBlank
    @ApiModelProperty("收运时段")
    private String timePeriod;
    @NotBlank
    @ApiModelProperty("收款二维码")
    private String receiveQrCode;

    @ApiModelProperty(value = "服务区域")
    private List<UnitServiceAreaDTO> unitServiceAreaList;

    @ApiModelProperty("垃圾类型")
    private List<UnitManageGarbageDTO> unitManageGarbageList;

    @ApiModelProperty(value = "地址")
    private String address;

    @ApiModelProperty(value = "地理位置")
    private GeometryDTO geometryDTO;
}
