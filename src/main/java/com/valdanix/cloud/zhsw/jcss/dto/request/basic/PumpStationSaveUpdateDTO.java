/*
 * Holds the data a client sends to save or update a pump station. That covers identity and type
 * codes, gate sizes, scheduling liquid-level thresholds, owner and contact details, map geometry,
 * and nested lists of attached pumps, gates, other facilities, and upstream and downstream
 * stations. Lombok's @Data generates getters, setters, toString, equals and hashCode for every
 * field, and callSuper=true makes equality also compare the fields inherited from
 * BaseManageUnitReqDTO. The numeric codes listed in the field comments, such as bigType 1 to 4,
 * are not checked here, so any Integer, including null, passes through. Two extra accessors,
 * getBizId and getOuterId, expose the inherited id and facilityId under other names.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;
import com.valdanix.cloud.zhsw.jcss.enums.facility.OperationTypeEnum;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 泵站保存dto
 */
@Data
@Schema( description = "泵站保存dto")
@EqualsAndHashCode(callSuper=true)
public class PumpStationSaveUpdateDTO extends BaseManageUnitReqDTO implements IConsistently {

    /**
     * 用户id
     */
    @Schema( description = "用户id")
    private String userId;

    /**
     * 片区id
     */
    @Schema( description = "片区id")
    private String districtId;

    /**
     * 管点id
     */
    @Schema( description = "管点id")
    private String pointId;

    /**
     * 泵站编码
     */
    @Schema( description = "泵站编码")
    private String code;

    /**
     * 泵站名称
     */
    @Schema( description = "泵站名称")
    private String name;

    /**
     * 泵站大类 1雨水 2污水 3供水 4原水
     */
    @Schema( description = "泵站大类 1雨水 2污水 3供水 4原水")
    private Integer bigType;

    /**
     * 泵站类别 1河道泵站 2城区雨水泵站 3污水泵站 4供水加压泵站 5原水泵站
     */
    @Schema( description = "泵站类别 1河道泵站 2城区雨水泵站 3污水泵站 4供水加压泵站 5原水泵站")
    private Integer smallType;

    /**
     * 泵站分类 3生产泵站 2地埋泵站
     */
    @Schema( description = "泵站分类 3生产泵站 2地埋泵站")
    private Integer stationTypeId;

    /**
     * 泵房控制模式
     */
    @Schema( description = "泵房控制模式")
    private String controlModelId;

    /**
     * 泵站规格
     */
    @Schema( description = "泵站规格")
    private String specification;

    /**
     * 泵站额定流量
     */
    @Schema( description = "泵站额定流量")
    private Double totalRatedFlow;

    /**
     * 地图信息
     */
    @Schema( description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * 所属河道id
     */
    @Schema( description = "所属河道id")
    private String riverId;

    /**
     * 有无闸门
     */
    @Schema( description = "有无闸门")
    private Boolean hasGate;

    /**
     * 闸门类型
     */
    @Schema( description = "闸门类型")
    private Integer gateType;

    /**
     * 闸门宽度
     */
    @Schema( description = "闸门宽度")
    private Double gateWidth;

    /**
     * 闸顶高程
     */
    @Schema( description = "闸顶高程")
    private Double gateTopElevation;

    /**
     * 闸底高程
     */
    @Schema( description = "闸底高程")
    private Double gateBottomElevation;

    /**
     * 闸门高度
     */
    @Schema( description = "闸门高度")
    private Double gateHeight;

    /**
     * 占地面积
     */
    @Schema( description = "占地面积")
    private Double floorArea;

    /**
     * 服务范围
     */
    @Schema( description = "服务范围")
    private String serviceScope;

    /**
     * 服务面积
     */
    @Schema( description = "服务面积")
    private String serviceArea;

    /**
     * 权属单位
     */
    @Schema( description = "权属单位")
    private String ownershipUnit;

    /**
     * 责任人id
     */
    @Schema( description = "责任人id")
    private String dutyUserId;

    /**
     * 责任人
     */
    @Schema( description = "责任人")
    private String dutyUserName;

    /**
     * 联系方式
     */
    @Schema( description = "联系方式")
    private String phone;

    /**
     * 所在道路
     */
    @Schema( description = "所在道路")
    private String roadName;

    /**
     * 地址
     */
    @Schema( description = "地址")
    private String address;

    /**
     * 备注
     */
    @Schema( description = "备注")
    private String remark;

    /**
     * 排序号
     */
    @Schema( description = "排序号")
    private Integer orderNo;

    /**
     * 基础设施id
     */
    @Schema( description = "基础设施id")
    private String facilityId;

    /**
     * 投入运行时间
     */
    @Schema( description = "投入运行时间")
    private String operationTime;

    /**
     * 附属泵
     */
    @Schema( description = "附属泵")
    private List<PumpAttachmentSaveUpdateDTO> attachPumpList;

    /**
     * 附属闸
     */
    @Schema( description = "附属闸")
    private List<PumpAttachmentSaveUpdateDTO> attachGateList;

    /**
     * 其他泵站设施
     */
    @Schema( description = "其他泵站设施")
    private List<PumpOtherSaveUpdateDTO> otherPumpList;

    /**
     * 上游泵站
     */
    @Schema( description = "上游泵站")
    private List<PumpStationBindSaveUpdateDTO> upPumpStations;

    /**
     * 下游泵站
     */
    @Schema( description = "下游泵站")
    private List<PumpStationBindSaveUpdateDTO> downPumpStations;

    /**
     * 关联设施类型id
     */
    @Schema( description = "关联设施类型id")
    private String relationFacilityTypeId;

    /**
     * 关联设施id
     */
    @Schema( description = "关联设施id")
    private String relationFacilityId;

    /**
     * 所属设施id
     */
    @Schema( description = "所属设施id")
    private String belongFacilityId;

    /**
     * 图片
     */
    @Schema( description = "图片")
    private String picId;

    /**
     * 道路id
     */
    @Schema( description = "道路id")
    private String roadId;

    /**
     * 等级
     */
    @Schema( description = "等级")
    private Integer level;

    /**
     * 泵站基础设施id
     */
    @Schema( description = "泵站基础设施id")
    private String pumpFacilityId;

    /**
     * 污水厂基础设施id
     */
    @Schema( description = "污水厂基础设施id")
    private String sewageFacilityId;

    /**
     * 日常调度液位阈值
     */
    @Schema( description = "日常调度液位阈值")
    private Double dailySchedulingLiquidThresholds;

    /**
     * 雨季调度液位阈值
     */
    @Schema( description = "雨季调度液位阈值")
    private Double rainySchedulingLiquidThresholds;

    /**
     * 低液位关泵警戒值
     */
    @Schema( description = "低液位关泵警戒值")
    private Double lowLevelOffPumpAlarmValue;

    /**
     * 集水池截面积（平方米）
     */
    @Schema( description = "集水池截面积（平方米）")
    private Double poolArea;

    /**
     * 是否支持远控
     */
    @Schema( description = "是否支持远控")
    private Boolean supportedControl;

    /**
     * 调度责任人
     */
    @Schema( description = "调度责任人")
    private String dispatcherStaffIds;

    /**
     * 远控方式 1密码 2权限
     */
    @Schema( description = "远控方式 1密码 2权限")
    private String controlModes;

    /**
     * 备注
     */
    @Schema( description = "备注")
    private String memo;

    /**
     * 介绍
     */
    @Schema( description = "介绍")
    private String introduce;

    /**
     * 排序号
     */
    @Schema( description = "排序号")
    private Integer orderIndex;

    /**
     * 分区id
     */
    @Schema( description = "分区id")
    private String areaId;

    /**
     * 分区name
     */
    @Schema( description = "分区name")
    private String areaName;

    /**
     * 下游污水厂id
     */
    @Schema( description = "下游污水厂id")
    private String downSewagePlantId;

    /**
     * 下游污水厂name
     */
    @Schema( description = "下游污水厂name")
    private String downSewagePlantName;

    /**
     * 关联区域类型key
     */
    @Schema( description = "关联区域类型key")
    private String regionTypeKey;

    /**
     * 关联区域类型value
     */
    @Schema( description = "关联区域类型value")
    private String regionTypeValue;

    /**
     * 关联区域id
     */
    @Schema( description = "关联区域id")
    private String regionObjectId;

    /**
     * 关联区域name
     */
    @Schema( description = "关联区域name")
    private String regionObjectName;

    /**
     * 地面高程(m)
     */
    @Schema( description = "地面高程(m)")
    private Double groundElevation;


    /**
     * 责任人联系方式
     */
    @Schema( description = "责任人联系方式")
    private String manageStaffPhone;

    /**
     * 管顶高程
     */
    @Schema( description = "管顶高程")
    private Double pointTopElevation;

    /**
     * 埋深
     */
    @Schema( description = "埋深")
    private Double wellDeep;

    /**
     * 操作类型
     */
    @Schema(description = "操作类型")
    private OperationTypeEnum operationTypeEnum;

    /**
     * 值守方式key 枚举PumpStationDutyModeEnum
     */
    @Schema( description = "值守方式key 枚举PumpStationDutyModeEnum")
    private String dutyModeId;

    /**
     * Id of the linked water supply plant. Unlike the fields above it has no Javadoc, so its only
     * description is this Schema text. It is a plain String and is not checked against
     * waterSupplyPlantName, so the two can be sent inconsistently or one without the other.
     */
    @Schema( description = "关联水厂id")
    private String waterSupplyPlantId;

    /**
     * Display name paired with waterSupplyPlantId, following the same id and name pattern as
     * areaId/areaName and downSewagePlantId/downSewagePlantName. Nothing in this class fills it
     * from the id, so it holds exactly what the caller sent.
     */
    @Schema( description = "关联水厂名字")
    private String waterSupplyPlantName;

    /**
     * Both this field and statusName carry the same Schema description, so the generated API docs
     * show two properties with an identical label. Only the property names tell them apart. Like
     * the other codes in this class, it is a free String with no allowed values enforced here.
     */
    @Schema(description = "状态")
    private String status;

    /**
     * Companion text field to status, with the same Schema label. It is set independently of
     * status, so a request may carry one without the other. Lombok generates an ordinary getter
     * and setter for it, and it takes part in equals and hashCode like every other field.
     */
    @Schema(description = "状态")
    private String statusName;

    public String getBizId() {
        return this.getId();
    }

    /**
     * Read-only alias for facilityId, so it yields null until setFacilityId is called. It has no
     * backing field of its own and no setter, so outerId cannot be written directly. It is also
     * not part of the Lombok equals and hashCode beyond facilityId itself.
     */
    public String getOuterId() {
        return this.getFacilityId();
    }
}
