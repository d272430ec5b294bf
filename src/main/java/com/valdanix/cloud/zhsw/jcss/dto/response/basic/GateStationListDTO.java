/*
 * Carries one gate station row of a paged list response, holding identifiers, display names
 * alongside their codes, gate dimensions and elevations, remote control and device status flags,
 * and map geometry. Lombok generates the accessors, and equality and hashing cover both the fields
 * declared here and those inherited from BaseManageUnitResDTO.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

/**
 * Because callSuper is true, two instances with identical fields here are still unequal when their
 * inherited fields differ.
 */
@Schema(description = "闸站列表分页dto")
@Data
@EqualsAndHashCode(callSuper = true)
public class GateStationListDTO extends BaseManageUnitResDTO {

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "片区名称")
    private String districtName;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "所属河道")
    private String riverId;

    @Schema(description = "所属河道名称")
    private String riverName;

    /**
     * Numeric code whose label travels separately in typeName; the schema lists only 1 and 2, and
     * the wrapper type lets it stay null.
     */
    @Schema(description = "闸站类型 1截污闸、2河道排涝闸")
    private Integer type;

    @Schema(description = "闸站类型名称")
    private String typeName;

    @Schema(description = "闸门宽度")
    private Double gateWidth;

    @Schema(description = "权属单位")
    private String ownershipUnit;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "行政区划名称")
    private String divisionName;

    /**
     * Jackson writes this JTS Geometry through GeometrySerializer rather than as a plain bean, so
     * its JSON form is set by that serializer; geometryInfo is not covered by this annotation.
     */
    @Schema(description = "位置信息")
    @JsonSerialize(using = GeometrySerializer.class)
    private Geometry location;

    @Schema(description = "具体位置")
    private String address;

    /**
     * Code paired with the label in categoryName, kept apart from the type code above.
     */
    @Schema(description = "闸站类型，1、雨水，2、污水")
    private Integer category;

    @Schema(description = "闸站类型，1、雨水，2、污水")
    private String categoryName;


    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "闸顶高程")
    private Double gateTopElevation;

    @Schema(description = "闸底高程")
    private Double gateBottomElevation;

    @Schema(description = "闸门高度")
    private Double gateHeight;

    @Schema(description = "联系人")
    private String dutyUserName;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "总部类型")
    private String facilityClassName;

    /**
     * Wrapper Boolean, so null means unknown and is distinct from false; the same holds for
     * supportedControl, hasAbnormal and hasOffline.
     */
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    @Schema(description = "调度责任人")
    private String dispatcherStaffIds;

    @Schema(description = "是否支持远控")
    private Boolean supportedControl;

    @Schema(description = "远程方式")
    private String controlModes;

    @Schema(description = "关联区域类型key")
    private String regionTypeKey;

    @Schema(description = "关联区域类型value")
    private String regionTypeValue;

    @Schema(description = "关联区域id")
    private String regionObjectId;

    @Schema(description = "关联区域name")
    private String regionObjectName;

    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "定义与总部相同的字段 管理单位ID")
    private String manageUnitId;

    @Schema(description = "是否异常")
    private Boolean hasAbnormal;

    @Schema(description = "是否离线")
    private Boolean hasOffline;

    @Schema(description = "关联管点的基础设施的 id")
    private String pointId;

}
