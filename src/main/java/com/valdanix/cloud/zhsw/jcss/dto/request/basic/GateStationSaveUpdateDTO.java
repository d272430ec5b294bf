/*
 * Carries the request body for saving or updating a gate station: its own attributes, a required
 * map location, nested lists of attached gates and pumps, and id lists naming attachments to
 * remove. Lombok generates the accessors, and the two hand-written methods map this request onto
 * IConsistently by returning the facility id and the inherited id. Validation is declarative only:
 * code, name, location and type carry @NotNull, so they are checked only where a caller runs bean
 * validation on this object.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Schema(description = "闸站保存dto")
@EqualsAndHashCode(callSuper = true)
public class GateStationSaveUpdateDTO extends BaseManageUnitReqDTO implements IConsistently {

    /**
     * 片区id
     */
    @Schema(description = "片区id")
    private String districtId;

    /**
     * 编码
     */
    @Schema(description = "编码")
    @NotNull(message = "编码不能为空")
    private String code;

    /**
     * 管点id
     */
    @Schema(description = "管点id")
    private String pointId;

    /**
     * 名称
     */
    @Schema(description = "名称")
    @NotNull(message = "名称不能为空")
    private String name;

    /**
     * 地图信息
     */
    @Parameter(description = "地图信息")
    @Schema(description = "地图信息")
    @NotNull(message = "地图信息不能为空")
    private GeometryInfoDTO location;

    /**
     * 具体位置
     */
    @Schema(description = "具体位置")
    private String address;

    /**
     * 所属河道
     */
    @Schema(description = "所属河道")
    private String riverId;

    /**
     * 闸站类型 1截污闸、2河道排涝闸
     */
    @Schema(description = "闸站类型 1截污闸、2河道排涝闸")
    @NotNull(message = "闸站类型不能为空")
    private Integer type;

    /**
     * 闸门宽度
     */
    @Schema(description = "闸门宽度")
    private Double gateWidth;

    /**
     * 闸顶高程
     */
    @Schema(description = "闸顶高程")
    private Double gateTopElevation;

    /**
     * 闸底高程
     */
    @Schema(description = "闸底高程")
    private Double gateBottomElevation;

    /**
     * 闸门高度
     */
    @Schema(description = "闸门高度")
    private Double gateHeight;

    /**
     * 权属单位
     */
    @Schema(description = "权属单位")
    private String ownershipUnit;

    /**
     * 联系人
     */
    @Schema(description = "联系人")
    private String dutyUserName;

    /**
     * 备注
     */
    @Schema(description = "备注")
    private String remark;

    /**
     * 经度
     */
    @Schema(description = "经度")
    private String longitude;

    /**
     * 纬度
     */
    @Schema(description = "纬度")
    private String latitude;

    /**
     * 对应基础设施id
     */
    @Schema(description = "基础设施id")
    private String facilityId;

    /**
     * 闸站附属闸dto
     */
    @Schema(description = "闸站附属闸dto")
    private List<GateAttachmentSaveUpdateDTO> gateAttachments;

    /**
     * 闸站附属泵dto
     */
    @Schema(description = "闸站附属泵dto")
    private List<GateAttachmentSaveUpdateDTO> gateAttachmentPumps;

    /**
     * 附属泵
     */
    @Schema(description = "附属泵")
    private List<PumpAttachmentSaveUpdateDTO> attachPumpList;

    /**
     * 删除的闸站附属物ids
     */
    @Schema(description = "删除的闸站附属物ids")
    private List<String> delGateAttachmentIds;

    /**
     * 删除的闸站附属泵ids
     */
    @Schema(description = "删除的闸站附属泵ids")
    private List<String> delGateAttachmentPumpIds;

    /**
     * 闸站类型，1、雨水，2、污水
     */
    @Schema(description = "闸站类型，1、雨水，2、污水")
    private Integer category;

    /**
     * 是否支持远控
     */
    @Schema(description = "是否支持远控")
    private Boolean supportedControl;

    /**
     * 调度责任人
     */
    @Schema(description = "调度责任人")
    private String dispatcherStaffIds;

    /**
     * 远控方式 1密码 2权限
     */
    @Schema(description = "远控方式 1密码 2权限")
    private String controlModes;


    /**
     * 关联区域类型key
     */
    @Schema(description = "关联区域类型key")
    private String regionTypeKey;

    /**
     * 关联区域类型value
     */
    @Schema(description = "关联区域类型value")
    private String regionTypeValue;

    /**
     * 关联区域id
     */
    @Schema(description = "关联区域id")
    private String regionObjectId;

    /**
     * 关联区域name
     */
    @Schema(description = "关联区域name")
    private String regionObjectName;


    /**
     * 地面高程(m)
     */
    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    /**
     * Outer id for IConsistently is the facility id, so it is null whenever facilityId is not
     * sent.
     */
    public String getOuterId() {
        // Reads the Lombok-generated facilityId getter directly, with no fallback to pointId or
        // the inherited id.
        return getFacilityId();
    }

    /**
     * Business id is the id inherited from the base request class, not facilityId. Keep the two
     * apart, because outer and business ids can differ for the same gate station.
     */
    public String getBizId() {
        // getId is not declared in this class, so it resolves to the superclass accessor, and a
        // subclass overriding getId would change this value too.
        return getId();
    }
}
