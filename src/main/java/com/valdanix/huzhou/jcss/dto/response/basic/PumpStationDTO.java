/*
 * Response object carrying a pump station's identity, type codes, map geometry, gate dimensions,
 * service and ownership details, and lists of attached pumps and gates. Lombok generates accessors
 * and toString, and equals and hashCode also compare the fields inherited from BaseDTO because
 * callSuper is true.
 */
package com.valdanix.huzhou.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.huzhou.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
@Schema(description = "泵站详情dto")
public class PumpStationDTO extends BaseDTO {


    @Schema(description = "泵站编码")
    private String code;

    @Schema(description = "泵站名称")
    private String name;

    // 1雨水
    // 2污水
    @Schema(description = "泵站大类 1雨水 2污水")
    private Integer bigType;

    // 1河道泵站
    // 2城区雨水泵站
    // 3污水泵站
    @Schema(description = "泵站类别 1河道泵站 2城区雨水泵站 3污水泵站")
    private Integer smallType;

    // 1河道泵站
    // 2城区雨水泵站
    // 3污水泵站
    @Schema(description = "泵站类别 1河道泵站 2城区雨水泵站 3污水泵站")
    private String smallTypeStr;

    @Schema(description = "泵站规格")
    private String specification;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "所属河道id")
    private Integer riverId;

    /**
     * A Boolean wrapper, so this can be null as well as true or false.
     */
    @Schema(description = "有无闸门")
    private Boolean hasGate;

    @Schema(description = "闸门类型")
    private Integer gateType;

    @Schema(description = "闸门宽度")
    private Double gateWidth;

    @Schema(description = "闸顶高程")
    private Double gateTopElevation;

    @Schema(description = "闸底高程")
    private Double gateBottomElevation;

    @Schema(description = "闸门高度")
    private Double gateHeight;

    @Schema(description = "占地面积")
    private Double floorArea;

    @Schema(description = "服务范围")
    private String serviceScope;

    /**
     * Held as a String, unlike the numeric floorArea, so its unit and format are not fixed by this
     * type.
     */
    @Schema(description = "服务面积")
    private String serviceArea;

    @Schema(description = "权属单位")
    private String ownershipUnit;

    @Schema(description = "责任人")
    private String dutyUserName;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "备注")
    private String remark;

    /**
     * Also a String rather than a number, while the pump count below is an Integer.
     */
    @Schema(description = "总额定流量")
    private String totalRatedFlow;

    @Schema(description = "泵台数")
    private Integer number;

    @Schema(description = "基础设备id")
    private String facilityId;

    /**
     * Attached pumps and gates share the PumpAttachmentDTO type but are kept in separate lists.
     */
    @Schema(description = "附属泵")
    private List<PumpAttachmentDTO> attachPumpList;

    @Schema(description = "附属闸")
    private List<PumpAttachmentDTO> attachGateList;

}
