/*
 * Carries one set of configuration settings, identified by an id and a tenantId, covering shifts,
 * alarms, reports, SMS notices and inversion display, with no logic of its own. Swagger reads the
 * ApiModelProperty text for API docs, and Lombok supplies every accessor.
 */
package com.valdanix.cloud.sdk.api.dto.zyqs;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class SystemConfigDTO {

    private  String id;
    private  String tenantId;

    @ApiModelProperty(value = "有/无排班")
    private Boolean enableShift;

    /**
     * The annotation gives 0 as road-segment mode and 1 as route mode; the Integer type itself
     * accepts any value or null.
     */
    @ApiModelProperty(value = "有排班-作业模式: 0=路段模式 1=路线模式")
    private Integer workingMode;

    /**
     * Work counts as complete when work mileage divided by required mileage reaches this value,
     * for example 9 of 10 km gives 0.9 against a threshold of 0.9.
     */
    @ApiModelProperty(value = "作业完成阈值 作业里程/要求里程 ≥ ?")
    private Double workThreshold;

    @ApiModelProperty(value = "是否开启超速报警")
    private Boolean enableOverSpeed ;

    @ApiModelProperty(value = "超速报警时间（单位：分钟）")
    private Integer overSpeedDuration;

    @ApiModelProperty(value = "只在绑定路段上产生报警记录")
    private Boolean onlyOnShiftAlarm;

    @ApiModelProperty(value = "是否开启空驶报警")
    private Boolean enableEmptyRun ;

    @ApiModelProperty(value = "是否开启停车事件")
    private Boolean enableParkEvent ;

    @ApiModelProperty(value = "空驶报警时间（单位：分钟）")
    private Integer emptyRunDuration;

    @ApiModelProperty(value = "调度开关")
    private Boolean enableDispatchTask;

    /**
     * Several ids are packed into one String rather than a list; this class does not define the
     * separator.
     */
    @ApiModelProperty(value = "绑定车辆类型ID集合")
    private String bindCarTypeIds;

    @ApiModelProperty(value = "历史轨迹是否显示总里程")
    private Boolean historyMileage;

    @ApiModelProperty(value = "日报表/车辆日报表上次计算时间")
    private Date dailyReportCalculateTime;

    @ApiModelProperty(value = "无排班日报表/车辆日报表上次计算时间")
    private  Date noShiftDailyReportCalculateTime;

    /**
     * BigDecimal keeps the minimum mileage exact when compared against real mileage.
     */
    @ApiModelProperty(value = "计算百公里油耗最小里程")
    private BigDecimal averageOilCalculateMinMileage;

    private Integer unStandardAlarm;

    private String overSpeedAlarm;

    private String carWorkSetting;

    private  String  checkDeductionSetting;

    /**
     * This is the only field with an initializer, so a new instance starts false here while every
     * other Boolean starts null.
     */
    @ApiModelProperty(value = "无排班 是否过滤车辆必须在部门下的路段作业")
    private Boolean enableCarRoadUnit = false;

    private  Integer   spotStatTime;
    private   Integer   spotEndTime;

    private  Boolean   enableCarMulti;

    private  Double   percentBase;

    private  Boolean rectifyTrack;

    /**
     * Held as a plain String naming a CrossDayCalculateWayEnum constant, so nothing here rejects
     * names outside that enum.
     */
    @ApiModelProperty(value = "跨天计算方式, CrossDayCalculateWayEnum")
    private String crossDayCalculateWay;

    @ApiModelProperty(value = "是否允许短信提醒车辆报警")
    private Boolean enableMsgAlarm;

    @ApiModelProperty
    private String freeDeductionSetting;

    @ApiModelProperty("电动车豁免设置")
    private String freeDeductionForMotorCar;

    @ApiModelProperty("超速豁免设置")
    private String freeDeductionForOverSpeed;

    private String workTypeColorSetting;

    @ApiModelProperty("作业规则短信通知开关")
    private Boolean   msgSend;

    /**单位签名*/
    @ApiModelProperty("单位签名")
    private String msgSign;

    @ApiModelProperty("汇总指标展示方式-")
    private String inversionStaticType;

    @ApiModelProperty("默认开始时间")
    private String inversionDefaultStartTime;

    @ApiModelProperty("默认结束时间")
    private String inversionDefaultEndTime;

    @ApiModelProperty("反演渲染方式")
    private String inversionRenderingType;

    @ApiModelProperty("生效范围")
    private String inversionRenderingEffectiveRange;

    @ApiModelProperty("显示车辆")
    private Boolean inversionShowCar;

    @ApiModelProperty("反演事件显示")
    private Boolean inversionShowEvent ;

    @ApiModelProperty("显示事件")
    private String inversionShowEventType ;

    @ApiModelProperty("完成率计算逻辑")
    private String completionRateCalculate ;

    @ApiModelProperty("看板统计类型（公司、区、标段，枚举：）")
    private String kanbanSummaryTypes;

    @ApiModelProperty("核销审批开关")
    private Boolean verifyFormApprove;

    /**
     * A list of string lists; it may be null, empty or hold empty inner lists, since this class
     * never checks its shape.
     */
    @ApiModelProperty("核销审批节点")
    private List<List<String>> verifyFormApproveNode;

    @ApiModelProperty("按实际里程计算完成率")
    private Boolean realCompleteRate;

    @ApiModelProperty("作业日历显示纬度")
    private String dayRuleShow;

    @ApiModelProperty("报表是否展示作业里程为0的数据")
    private Boolean showZero;

    @ApiModelProperty("路段同步时，需要同步的设施类型")
    private String syncFacilityTypes;

}
