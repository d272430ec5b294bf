/*
 * Describes one pump station as a flat bean of display-ready values, which Lombok's @Data turns
 * into getters, setters, equals, hashCode and toString. Every field except the id carries an
 * @OperationHistory label, a Chinese display name for that value.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.log;

import com.valdanix.cloud.zhsw.jcss.annotation.OperationHistory;

import lombok.Data;

/**
 * 泵站详细信息
 */
@Data
public class PumpStationLogDTO {

    private String id;
    @OperationHistory("片区名称")
    private String districtName;
    @OperationHistory("泵站编码")
    private String code;
    @OperationHistory("泵站名称")
    private String name;
    @OperationHistory("泵站大类")
    private String bigTypeName;
    @OperationHistory("泵站类别")
    private String smallTypeName;
    @OperationHistory("泵站分类")
    private String stationTypeName;
    @OperationHistory("泵房控制模式")
    private String controlModelName;
    @OperationHistory("泵站规格")
    private String specification;
    @OperationHistory("有无闸门")
    private String hasGateName;
    @OperationHistory("闸门类型")
    private String gateTypeName;
    /**
     * The measurements use boxed Double, so a value that was never set stays null instead of
     * defaulting to 0.0.
     */
    @OperationHistory("闸门宽度")
    private Double gateWidth;
    @OperationHistory("闸顶高程")
    private Double gateTopElevation;
    @OperationHistory("闸底高程")
    private Double gateBottomElevation;
    @OperationHistory("闸门高度")
    private Double gateHeight;
    @OperationHistory("占地面积")
    private Double floorArea;
    @OperationHistory("服务范围")
    private String serviceScope;
    /**
     * Unlike floorArea, the service area is held as a String, so any text is kept as given, with
     * no numeric check.
     */
    @OperationHistory("服务面积")
    private String serviceArea;
    @OperationHistory("权属单位")
    private String ownershipUnit;
    @OperationHistory("责任人")
    private String dutyUserName;
    @OperationHistory("联系方式")
    private String phone;
    @OperationHistory("地址")
    private String address;
    /**
     * The remark field and the memo field both use the label 备注, so that label alone does not tell
     * the two apart.
     */
    @OperationHistory("备注")
    private String remark;
    @OperationHistory("排序号")
    private Integer orderNo;
    @OperationHistory("总额定流量")
    private Double totalRatedFlow;
    @OperationHistory("行政区划名称")
    private String divisionName;
    /**
     * The time is kept as a String, and this class does no date parsing or format check.
     */
    @OperationHistory("投入运行时间")
    private String operationTime;
    @OperationHistory("等级名称")
    private String levelName;
    @OperationHistory("日常调度液位阈值")
    private Double dailySchedulingLiquidThresholds;
    @OperationHistory("雨季调度液位阈值")
    private Double rainySchedulingLiquidThresholds;
    @OperationHistory("低液位关泵警戒值")
    private Double lowLevelOffPumpAlarmValue;
    @OperationHistory("集水池截面积（平方米）")
    private Double poolArea;

    /**
     * Boxed Boolean gives three states: true, false, or null when not set.
     */
    @OperationHistory("是否支持远控")
    private Boolean supportedControl;

    @OperationHistory("调度责任人")
    private String dispatcherStaffIds;

    @OperationHistory("远控方式")
    private String controlModes;

    @OperationHistory("备注")
    private String memo;

    @OperationHistory("介绍")
    private String introduce;
    @OperationHistory("分区")
    private String areaName;
    /**
     * This label is the same as orderNo's, as with remark and memo.
     */
    @OperationHistory("排序号")
    private Integer orderIndex;
    @OperationHistory("下游污水厂")
    private String downSewagePlantName;
    @OperationHistory("责任人联系方式")
    private String manageStaffPhone;
    @OperationHistory("所属设施主体类型")
    private String regionTypeValue;
    @OperationHistory("所属设施主体")
    private String regionObjectName;

    /**
     * Only this label and poolArea's state a unit, metres here and square metres there.
     */
    @OperationHistory("地面高程(m)")
    private Double groundElevation;
    @OperationHistory("管顶高程")
    private Double pointTopElevation;
    @OperationHistory("埋深")
    private Double wellDeep;
    @OperationHistory("管理单位")
    private String manageUnitName;
}
