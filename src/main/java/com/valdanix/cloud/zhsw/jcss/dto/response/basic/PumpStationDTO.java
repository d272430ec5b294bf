/*
 * Carries the full detail view of a pump station as a response body, extending
 * BaseManageUnitResDTO and inheriting its fields. Lombok's @Data generates accessors, equals,
 * hashCode and toString, and callSuper = true makes equality and hashing include the inherited
 * fields too. Most fields are plain values set by the caller, and many numeric or boolean codes
 * sit beside a String field for their display text. Only the duty mode keeps its pair in step
 * itself: setting dutyModeId also writes dutyModeName.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;
import com.valdanix.cloud.zhsw.jcss.enums.pumpStation.PumpStationDutyModeEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 泵站详情dto
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "泵站详情dto")
public class PumpStationDTO extends BaseManageUnitResDTO {

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "片区名称")
    private String districtName;

    @Schema(description = "泵站编码")
    private String code;

    @Schema(description = "泵站名称")
    private String name;

    /**
     * Category code, 1 rain or 2 sewage per the schema text. bigTypeName holds its display text as
     * a separate field, and nothing in this class derives one from the other, so callers must set
     * both.
     */
    @Schema(description = "泵站大类 1雨水 2污水")
    private Integer bigType;

    @Schema(description = "泵站大类 1雨水 2污水")
    private String bigTypeName;

    @Schema(description = "泵站类别 1河道泵站 2城区雨水泵站 3污水泵站")
    private Integer smallType;

    @Schema(description = "泵站类别 1河道泵站 2城区雨水泵站 3污水泵站")
    private String smallTypeName;

    @Schema(description = "泵站分类 3生产泵站 2地埋泵站")
    private Integer stationTypeId;

    @Schema(description = "泵站分类 3生产泵站 2地埋泵站")
    private String stationTypeName;

    @Schema(description = "泵房控制模式")
    private String controlModelId;

    @Schema(description = "泵房控制模式")
    private String controlModelName;

    @Schema(description = "泵站规格")
    private String specification;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "所属河道id")
    private String riverId;

    @Schema(description = "所属河道名称")
    private String riverName;

    /**
     * This is a boxed Boolean, so null means unknown rather than false; hasGateName carries the
     * text shown for it.
     */
    @Schema(description = "有无闸门")
    private Boolean hasGate;

    @Schema(description = "有无闸门")
    private String hasGateName;

    @Schema(description = "闸门类型")
    private Integer gateType;

    @Schema(description = "闸门类型")
    private String gateTypeName;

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

    @Schema(description = "服务面积")
    private String serviceArea;

    @Schema(description = "权属单位")
    private String ownershipUnit;

    @Schema(description = "责任人id")
    private String dutyUserId;

    @Schema(description = "责任人")
    private String dutyUserName;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "排序号")
    private Integer orderNo;

    @Schema(description = "总额定流量")
    private Double totalRatedFlow;

    @Schema(description = "泵台数")
    private Integer number;

    @Schema(description = "基础设备id")
    private String facilityId;

    @Schema(description = "行政区划名称")
    private String divisionName;

    @Schema(description = "投入运行时间")
    private String operationTime;

    /**
     * Attached pumps and gates share the PumpAttachmentDTO type. The count fields further down are
     * separate values, so a caller that changes a list must update its count as well.
     */
    @Schema(description = "附属泵")
    private List<PumpAttachmentDTO> attachPumpList;

    @Schema(description = "附属闸")
    private List<PumpAttachmentDTO> attachGateList;

    @Schema(description = "其他泵站设施")
    private List<PumpOtherDTO> otherPumpList;

    @Schema(description = "附属泵-数量")
    private Integer attachPumpCount;

    @Schema(description = "附属闸-数量")
    private Integer attachGateCount;

    @Schema(description = "其他泵站设施-数量")
    private Integer otherPumpCount;

    @Schema(description = "关联管点的基础设施的 id")
    private String pointId;

    /**
     * The related point facility is held in two forms, the full FacilityDTO and a simple one.
     * Either may stay null, depending on which one the caller fills.
     */
    @Schema(description = "关联基础设施信息(管点)")
    private FacilityDTO relationFacilityInfo;

    @Schema(description = "关联基础设施信息(管点)简单版")
    private FacilitySimpleDTO relationFacilityInfoSimple;

    @Schema(description = "所属设施id")
    private String belongFacilityId;

    @Schema(description = "所属设施名称")
    private String belongFacilityName;

    @Schema(description = "所属基础设施信息")
    private FacilityDTO belongFacilityInfo;

    /**
     * The warning switch is held as a String, '0' for off and '1' for on per the schema text, not
     * as a Boolean.
     */
    @Schema(description = "是否开启预警 0:关闭、1:开启")
    private String status;

    @Schema(description = "阈值")
    private Double threshold;

    /**
     * A single picture and a list of pictures are separate fields, and neither is derived from the
     * other.
     */
    @Schema(description = "图片")
    private UploadFileDTO picture;

    @Schema(description = "图片")
    private List<UploadFileDTO> pictureList;

    @Schema(description = "状态 1.正常 2.已删除")
    private String statusStr;

    /**
     * Jackson writes and reads this timestamp as text in the pattern yyyy-MM-dd HH:mm:ss instead
     * of its default ISO form.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "状态 1.正常 2.已删除")
    private LocalDateTime logUpdateTime;

    @Schema(description = "道路id")
    private String roadId;

    @Schema(description = "道路名称")
    private String roadName;

    @Schema(description = "等级")
    private Integer level;

    @Schema(description = "等级名称")
    private String levelName;

    @Schema(description = "上级泵站基础设施id")
    private String pumpFacilityId;

    @Schema(description = "泵站基础信息")
    private FacilityDTO pumpFacilityInfo;

    @Schema(description = "污水厂基础设施id")
    private String sewageFacilityId;

    @Schema(description = "污水厂基础信息")
    private FacilityDTO sewageFacilityInfo;

    /**
     * The daily and rainy scheduling level thresholds and the low-level pump-off warning value are
     * plain Doubles. This class checks no order or range between them.
     */
    @Schema(description = "日常调度液位阈值")
    private Double dailySchedulingLiquidThresholds;

    @Schema(description = "雨季调度液位阈值")
    private Double rainySchedulingLiquidThresholds;

    @Schema(description = "低液位关泵警戒值")
    private Double lowLevelOffPumpAlarmValue;

    @Schema(description = "集水池截面积（平方米）")
    private Double poolArea;

    @Schema(description = "是否支持远控")
    private Boolean supportedControl;

    /**
     * Dispatcher staff ids are held in one String rather than a list; how several ids are joined
     * is not decided here.
     */
    @Schema(description = "调度责任人")
    private String dispatcherStaffIds;

    @Schema(description = "远控方式 1密码 2权限")
    private String controlModes;

    @Schema(description = "备注")
    private String memo;

    @Schema(description = "总部类型")
    private String facilityClassName;

    @Schema(description = "介绍")
    private String introduce;

    @Schema(description = "巡查次数")
    private Integer patrolCount;

    @Schema(description = "巡查列表")
    private List<PatrolRecordDTO> patrolRecords;

    @Schema(description = "分区id")
    private String areaId;

    @Schema(description = "分区name")
    private String areaName;

    /**
     * Upstream and downstream neighbours are lists of PumpStationBindDTO, so related stations are
     * nested objects, not bare ids.
     */
    @Schema(description = "上游泵站")
    private List<PumpStationBindDTO> upPumpStations;

    @Schema(description = "下游泵站")
    private List<PumpStationBindDTO> downPumpStations;

    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    @Schema(description = "是否绑定设备")
    private String hasBindDeviceName;

    @Schema(description = "排序号")
    private Integer orderIndex;

    @Schema(description = "下游污水厂id")
    private String downSewagePlantId;

    @Schema(description = "下游污水厂name")
    private String downSewagePlantName;

    @Schema(description = "下游污水厂DTO")
    private SewagePlantDetailDTO sewagePlantDetail;

    @Schema(description = "责任人联系方式")
    private String manageStaffPhone;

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

    @Schema(description = "管顶高程")
    private Double pointTopElevation;

    @Schema(description = "埋深")
    private Double wellDeep;

    @Schema(description = "是否异常")
    private Boolean hasAbnormal;

    @Schema(description = "是否离线")
    private Boolean hasOffline;

    @Schema(description = "值守方式key 枚举PumpStationDutyModeEnum")
    private String dutyModeId;

    @Schema(description = "值守方式 枚举PumpStationDutyModeEnum")
    private String dutyModeName;

    /**
     * This method replaces the setter Lombok would generate, because Lombok skips any method that
     * already exists. Each call, including those Jackson makes while deserializing through
     * setters, looks up the name for the key with PumpStationDutyModeEnum.findValueByKey and
     * stores it in dutyModeName. A later explicit setDutyModeName call overwrites that derived
     * name, so the order of calls matters.
     */
    public void setDutyModeId(String dutyModeId) {
        this.dutyModeId = dutyModeId;
        setDutyModeName(PumpStationDutyModeEnum.findValueByKey(dutyModeId));
    }

    /**
     * The related water supply plant is held as an id, a name and a nested detail object, each set
     * on its own.
     */
    @Schema(description = "关联水厂id")
    private String waterSupplyPlantId;

    @Schema(description = "关联水厂名字")
    private String waterSupplyPlantName;

    @Schema(description = "关联水厂DTO")
    private WaterSupplyPlantDetailDTO waterSupplyPlantDetail;

    /**
     * statusName is a text field separate from status and statusStr, and this class ties none of
     * them together.
     */
    @Schema(description = "状态")
    private String statusName;

    /**
     * relationFacilityId is a plain id next to pointId and relationFacilityInfo; nothing here
     * checks that they agree.
     */
    @Schema(description = "关联设施id")
    private String relationFacilityId;
}
