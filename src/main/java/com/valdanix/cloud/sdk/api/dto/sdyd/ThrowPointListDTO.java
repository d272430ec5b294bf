/*
 * Holds one throw point entry for list responses, pairing each id field with its display name and
 * adding point details, device code, an auto-audit flag and coordinates.
 */
package com.valdanix.cloud.sdk.api.dto.sdyd;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields.
 */
@Data
public class ThrowPointListDTO {

    /**
     * Unlike the other fields, id has no description in the generated API docs.
     */
    private String id;

    @ApiModelProperty(value = "行政区划id")
    private String xzqhId;

    @ApiModelProperty(value = "行政区划名称")
    private String xzqhName;

    @ApiModelProperty(value = "分类主体id")
    private String housingEstateId;

    @ApiModelProperty(value = "分类主体名称")
    private String housingEstateName;

    @ApiModelProperty(value = "点位类型key")
    private String pointType;

    @ApiModelProperty(value = "点位类型")
    private String pointTypeDesc;

    @ApiModelProperty(value = "点位编号")
    private String pointCode;

    @ApiModelProperty(value = "点位名称")
    private String  pointName;

    @ApiModelProperty(value = "具体位置")
    private String  specificAddress;

    @ApiModelProperty(value = "督导员id")
    private String  supervisorId;

    @ApiModelProperty(value = "督导员名称")
    private String  supervisorName;

    @ApiModelProperty(value = "设备码")
    private String  deviceCode;

    /**
     * Boxed Boolean, so null can mean the switch was never set, apart from false.
     */
    @ApiModelProperty(value = "自动审核开关")
    private Boolean autoAuditOn;

    /**
     * Boxed Double lets a point without coordinates carry null instead of zero.
     */
    @ApiModelProperty(value = "经度")
    private Double longitude;

    @ApiModelProperty(value = "纬度")
    private Double latitude;
}
