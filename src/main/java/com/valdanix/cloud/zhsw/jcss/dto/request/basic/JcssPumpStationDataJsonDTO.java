/*
 * Carries the full set of pump station attributes as one flat, serializable bean. Lombok @Data
 * generates getters, setters, equals, hashCode and toString from every field, and the Swagger
 * @Schema annotations document each field for the API. All fields are wrapper or String types, so
 * any attribute missing from the input stays null rather than becoming zero or false. Many
 * attributes come as id and name pairs, such as duty user, dispatcher staff, upstream and
 * downstream stations, sewage plant and region object, so a caller can hold both a key and its
 * display text.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * 泵站基础设施 数据实体类
 */

@Data
@Schema(description = "泵站基础设施保存dto")
public class JcssPumpStationDataJsonDTO implements Serializable {

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "管点id")
    private String pointId;

    /**
     * Category codes are kept as strings, so a value such as "1" is compared as text, not as a
     * number.
     */
    @Schema(description = "泵站大类 1雨水 2污水")
    private String bigTypeId;

    @Schema(description = "泵站类别 1河道泵站 2城区雨水泵站 3污水泵站")
    private String smallTypeId;

    @Schema(description = "泵站分类 3生产泵站 2地埋泵站")
    private String stationTypeId;

    @Schema(description = "泵房控制模式")
    private String controlModelId;

    @Schema(description = "泵站规格")
    private String specification;

    /**
     * A null flow means no value was given, which differs from 0.0; unboxing a null Double into a
     * primitive double throws NullPointerException.
     */
    @Schema(description = "泵站额定流量")
    private Double totalRatedFlow;

    @Schema(description = "所属河道id")
    private String riverId;

    /**
     * Boolean rather than boolean, so an unset gate flag stays null instead of defaulting to
     * false; hasGateDisplay holds its text form as a separate field and is not computed from it.
     */
    @Schema(description = "有无闸门")
    private Boolean hasGate;

    @Schema(description = "有无闸门name")
    private String hasGateDisplay;
    /**
     * The gate type and dimension fields are stored as given; nothing in this class checks them
     * against hasGate.
     */
    @Schema(description = "闸门类型")
    private String gateTypeId;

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

    @Schema(description = "责任人")
    private String dutyUserId;

    @Schema(description = "责任人")
    private String dutyUserName;

    @Schema(description = "责任人联系方式")
    private String manageStaffPhone;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "所属设施")
    private String belongFacilityId;

    @Schema(description = "所属设施名称")
    private String belongFacilityName;

    @Schema(description = "关联设施id")
    private String relationFacilityId;

    @Schema(description = "关联基础设施类型id")
    private String relationFacilityTypeId;

    @Schema(description = "所属道路")
    private String roadId;

    @Schema(description = "等级")
    private String levelId;

    @Schema(description = "泵站基础设施id")
    private String pumpFacilityId;

    @Schema(description = "污水厂基础设施id")
    private String sewageFacilityId;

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
     * A single String holds the dispatcher staff ids, paired with dispatcherStaffNames for their
     * display text.
     */
    @Schema(description = "调度责任人")
    private String dispatcherStaffIds;

    @Schema(description = "调度责任人")
    private String dispatcherStaffNames;

    @Schema(description = "远控方式 1密码 2权限")
    private String controlModes;

    @Schema(description = "备注")
    private String memo;

    @Schema(description = "介绍")
    private String introduce;

    @Schema(description = "备注")
    private String remark;

    /**
     * Integer so that an absent order number stays null; like every field, it takes part in the
     * generated equals and hashCode.
     */
    @Schema(description = "排序号")
    private Integer orderNo;

    @Schema(description = "分区id")
    private String areaId;

    @Schema(description = "分区name")
    private String areaName;

    /**
     * The start of operation is held as plain text, not a date type, so setting it involves no
     * parsing or format check.
     */
    @Schema(description = "投入运行时间")
    private String operationTime;

    @Schema(description = "下游泵站")
    private String downPumpStationsId;

    @Schema(description = "下游泵站")
    private String downPumpStationsName;

    @Schema(description = "上游泵站")
    private String upPumpStationsId;

    @Schema(description = "上游泵站")
    private String upPumpStationsName;

    @Schema(description = "下游污水厂id")
    private String downSewagePlantId;

    @Schema(description = "下游污水厂name")
    private String downSewagePlantName;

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

    @Schema(description = "值守方式key 枚举PumpStationDutyModeEnum")
    private String dutyModeId;

    @Schema(description = "关联水厂id")
    private String waterSupplyPlantId;

    @Schema(description = "关联水厂名字")
    private String waterSupplyPlantName;

    /**
     * The numeric status and the string statusId and statusName below are separate fields with
     * their own accessors, so setting one leaves the others unchanged.
     */
    @Schema(description = "状态")
    private Integer status;
    private String statusId;
    @Schema(description = "状态")
    private String statusName;
}
