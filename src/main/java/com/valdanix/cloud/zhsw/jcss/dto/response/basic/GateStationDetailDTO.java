/*
 * Describes a gate station in full: its code, name, river, type and category, gate dimensions and
 * elevations, ownership, position, facility and point ids, control settings, and three attachment
 * lists. equals and hashCode include the inherited manage-unit and BaseDTO fields because
 * callSuper is true.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 闸站详情：id、行政区划、管理单位继承自 BaseManageUnitResDTO，构建后单独设置
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@Schema(description = "闸站详情")
public class GateStationDetailDTO extends BaseManageUnitResDTO {

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "所属河道id")
    private String riverId;

    @Schema(description = "所属河道名称")
    private String riverName;

    @Schema(description = "类型")
    private Integer type;

    @Schema(description = "类型名称")
    private String typeName;

    @Schema(description = "分类")
    private Integer category;

    @Schema(description = "闸门宽度")
    private Double gateWidth;

    @Schema(description = "闸门高度")
    private Double gateHeight;

    @Schema(description = "闸顶高程")
    private Double gateTopElevation;

    @Schema(description = "闸底高程")
    private Double gateBottomElevation;

    @Schema(description = "权属单位")
    private String ownershipUnit;

    @Schema(description = "负责人")
    private String dutyUserName;

    @Schema(description = "纬度")
    private String latitude;

    @Schema(description = "经度")
    private String longitude;

    /**
     * Typed GeometryInfoDTO, while latitude and longitude above are separate strings not tied to
     * it.
     */
    @Schema(description = "地图信息")
    private GeometryInfoDTO location;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "管点id")
    private String pointId;

    @Schema(description = "是否支持控制")
    private Boolean supportedControl;

    /**
     * Holds several ids in one comma-separated string rather than a list, so callers split it
     * themselves.
     */
    @Schema(description = "调度人员id，多个逗号分隔")
    private String dispatcherStaffIds;

    /**
     * Plain text, and the allowed modes are not defined here.
     */
    @Schema(description = "控制方式")
    private String controlModes;

    @Schema(description = "行政区划名称")
    private String divisionName;

    /**
     * This list and gateAttachmentPumps both use GateAttachmentDetailDTO; they differ only in
     * whether the entries are gates or pumps.
     */
    @Schema(description = "闸门附属设施")
    private List<GateAttachmentDetailDTO> gateAttachments;

    @Schema(description = "泵附属设施")
    private List<GateAttachmentDetailDTO> gateAttachmentPumps;

    /**
     * Uses PumpAttachmentDTO, a type separate from the pump entries in gateAttachmentPumps.
     */
    @Schema(description = "附属泵")
    private List<PumpAttachmentDTO> attachPumpList;
}
