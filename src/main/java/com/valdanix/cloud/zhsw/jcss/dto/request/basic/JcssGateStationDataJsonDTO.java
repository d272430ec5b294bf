/*
 * Carries the attributes of a gate station facility as a serializable bean: its location, river,
 * gate dimensions, ownership contact and linked region. Lombok @Data generates accessors, equals,
 * hashCode and toString, and @Schema documents each field for the API. No field is validated here.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

@Data
@Schema(description = "闸站基础设施保存dto")
public class JcssGateStationDataJsonDTO implements Serializable {

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "所属河道")
    private String riverId;

    /**
     * The type is a String even though the schema lists the numeric codes 1 and 2.
     */
    @Schema(description = "闸站类型 1截污闸、2河道排涝闸")
    private String typeId;

    @Schema(description = "闸门宽度")
    private Double gateWidth;

    @Schema(description = "闸顶高程")
    private Double gateTopElevation;

    @Schema(description = "闸底高程")
    private Double gateBottomElevation;

    @Schema(description = "闸门高度")
    private Double gateHeight;

    @Schema(description = "权属单位")
    private String ownershipUnit;

    @Schema(description = "联系人")
    private String dutyUserName;

    /**
     * Longitude and latitude are kept as strings, so this class does no parsing or range checks.
     */
    @Schema(description = "经度")
    private String longitude;

    @Schema(description = "纬度")
    private String latitude;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "类型")
    private Integer categoryId;

    /**
     * The linked region is given as a type key/value pair plus an object id/name pair, and nothing
     * here checks that they match.
     */
    @Schema(description = "关联区域类型key")
    private String regionTypeKey;

    @Schema(description = "关联区域类型value")
    private String regionTypeValue;

    @Schema(description = "关联区域id")
    private String regionObjectId;

    @Schema(description = "关联区域name")
    private String regionObjectName;

    /**
     * Only the ground elevation states a unit, metres.
     */
    @Schema(description = "地面高程(m)")
    private Double groundElevation;


}
