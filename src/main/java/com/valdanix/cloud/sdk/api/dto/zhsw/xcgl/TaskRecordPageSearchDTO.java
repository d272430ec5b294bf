/*
 * Carries the paging, sort and filter criteria for a paged search of task records as a plain
 * mutable bean. Lombok's @Data generates getters, setters, equals, hashCode and toString for every
 * field, and @ToString prints them all. A caller fills in only the criteria it needs and leaves
 * the rest null. Only relationRoad starts non-null, as FALSE. Many criteria come as start/end
 * pairs of time strings, and several come both as a single value and as a collection.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/**
 * @Description 任务记录分页查询DTO
 **/
@Data
@ToString
public class TaskRecordPageSearchDTO {

    /**
     * Page number and page size are boxed Integers, so either can be null; this class sets no
     * default and checks no range, such as a zero or negative size.
     */
    private Integer page;

    private Integer size;

    /**
     * Stored as the raw string the caller sends; no sort syntax is parsed or enforced here.
     */
    @ApiModelProperty(value = "排序")
    private String sort;

    @ApiModelProperty(value = "是否包含已删除数据")
    private Boolean hasDeleted;

    /**
     * All time bounds in this class are plain Strings, so nothing here parses their format or
     * checks that a start comes before its end.
     */
    @ApiModelProperty(value = "更新时间-开始")
    private String updateTimeStart;

    @ApiModelProperty(value = "更新时间-结束")
    private String updateTimeEnd;

    @ApiModelProperty(value = "租户id")
    private String tenantId;

    @ApiModelProperty(value = "页面类型:merge-周期任务和临时任务在同一个列表展示")
    private String pageType;

    @ApiModelProperty(value = "人员id")
    private String staffId;

    @ApiModelProperty(value = "业务类型id")
    private String businessTypeId;

    /**
     * Boxed, so it can be left null; the class does not restrict it to the listed codes 1 and 2.
     */
    @ApiModelProperty(value = "派发类型 1.循环任务 2.指派任务")
    private Integer type;

    @ApiModelProperty(value = "关键字(任务编号、任务名称)")
    private String keyWord;

    @ApiModelProperty(value = "关键字(App)")
    private String keyWordApp;

    @ApiModelProperty(value = "巡检类型 1.对象巡检 2.区域巡检")
    private Integer patrolType;

    @ApiModelProperty(value = "搜索类型 1.待办 2已办")
    private Integer searchType;

    @ApiModelProperty(value = "查询类型 1.管网 2.河道")
    private Integer menuType;

    @ApiModelProperty(value = "执行状态")
    private Integer state;

    @ApiModelProperty(value = "巡检人员")
    private String userId;

    @ApiModelProperty(value = "巡检人员名称")
    private String userName;

    @ApiModelProperty(value = "是否维护上报")
    private Boolean isRepaired;

    @ApiModelProperty(value = "作业对象id")
    private String jobObjectId;

    @ApiModelProperty(value = "作业小类id")
    private String jobObjectTypeId;

    @ApiModelProperty(value = "作业对象名称")
    private String jobObjectName;

    @ApiModelProperty(value = "责任单位")
    private String orgId;

    @ApiModelProperty(value = "开始时间")
    private String startTime;

    @ApiModelProperty(value = "结束时间")
    private String endTime;

    @ApiModelProperty(value = "截止开始时间")
    private String endStartTime;

    @ApiModelProperty(value = "截止结束时间")
    private String endEndTime;

    @ApiModelProperty(value = "配置id")
    private String configId;

    @ApiModelProperty(value = "巡检项目名称")
    private String configName;

    @ApiModelProperty(value = "记录Id")
    private String recordId;

    @ApiModelProperty(value = "开始触发时间")
    private String startTriggerTime;

    @ApiModelProperty(value = "结束触发时间")
    private String endTriggerTime;

    @ApiModelProperty(value = "执行开始时间")
    private String overStartTime;

    @ApiModelProperty(value = "执行结束时间")
    private String overEndTime;

    /**
     * Holds a single state code, while taskState further down takes a List of codes.
     */
    @ApiModelProperty(value = "任务状态 详见ConfigStateEnum枚举类")
    private Integer configState;

    @ApiModelProperty(value = "开始任务开始时间")
    private String startTaskStartTime;

    @ApiModelProperty(value = "结束任务开始时间")
    private String endTaskStartTime;

    @ApiModelProperty(value = "巡检开始时间-start")
    private String patrolStartTimeStart;

    @ApiModelProperty(value = "巡检开始时间-end")
    private String patrolStartTimeEnd;

    @ApiModelProperty(value = "巡检结束时间-start")
    private String patrolEndTimeStart;

    @ApiModelProperty(value = "巡检结束时间-end")
    private String patrolEndTimeEnd;

    /**
     * Lombok setters store the given collection as-is, so the getter returns that same list or
     * null; an empty list and null are different values here.
     */
    @ApiModelProperty(value = "任务记录ids")
    private List<String> idList;

    @ApiModelProperty(value = "开始任务配置有效时间(查询任务记录对应的任务配置的截止时间)")
    private String startValidTime;

    @ApiModelProperty(value = "结束任务配置有效时间(查询任务记录对应的任务配置的截止时间)")
    private String endValidTime;

    @ApiModelProperty(value = "开始任务周期内记录截止时间(查询任务记录对应的截止时间)")
    private String startDeadLine;

    @ApiModelProperty(value = "结束任务周期内记录截止时间(查询任务记录对应的截止时间)")
    private String endDeadLine;

    @ApiModelProperty(value = "开始下派时间(查询任务记录对应的创建时间)")
    private String startCreateTime;

    @ApiModelProperty(value = "结束下派时间(查询任务记录对应的创建时间)")
    private String endCreateTime;

    /**
     * This pair states its format and inclusive bounds in its description, for example 2024-01-01
     * 00:00:00. It sits beside updateTimeStart and updateTimeEnd, which describe the same kind of
     * bound without a format.
     */
    @ApiModelProperty(value = "更新时间左边界-大于等于yyyy-MM-dd HH:mm:ss")
    private String startUpdateTime;

    @ApiModelProperty(value = "更新时间右边界-小于等于yyyy-MM-dd HH:mm:ss")
    private String endUpdateTime;

    @ApiModelProperty(value = "创建人名称")
    private String createByName;

    @ApiModelProperty(value = "保养类型 1、润滑 2其他")
    private Integer maintenanceType;

    @ApiModelProperty(value = "是否为自动派发")
    private Boolean isAuto;

    @ApiModelProperty(value = "记录状态列表")
    private List<Integer> recordStateList;

    @ApiModelProperty(value = "信号修改记录id")
    private String signalChangeId;

    @ApiModelProperty(value = "基础设施id")
    private String facilityId;

    @ApiModelProperty(value = "是否超时")
    private Boolean overState;

    /**
     * isOver holds one state and isOvers holds a Set of them, so duplicate states collapse; both
     * can be set at once, and this class does not reconcile them.
     */
    @ApiModelProperty(value = "巡检状态")
    private Integer isOver;

    @ApiModelProperty(value = "巡检状态")
    private Set<Integer> isOvers;

    @ApiModelProperty(value = "业务类型大类")
    private String jobClass;

    @ApiModelProperty(value = "业务类型code")
    private String businessTypeCode;

    /**
     * Set-typed criteria drop duplicate ids, so passing the same id twice yields one entry.
     */
    @ApiModelProperty(value = "行政区划ids")
    private Set<String> divisionIds;

    @ApiModelProperty(value = "任务状态 详见TaskStateEnum枚举类")
    private List<Integer> taskState;

    @ApiModelProperty(value = "基础设施id列表")
    private List<String> facilityIds;

    @ApiModelProperty(value = "基础设施类型")
    private String facilityTypeCode;

    @ApiModelProperty(value = "巡检区域")
    private String inspectionArea;

    @ApiModelProperty(value = "巡检单位ids-不指定养护人员专用")
    private Set<String> orgIds;

    @ApiModelProperty(value = "责任单位-查询本级及本级以下专用")
    private String orgParentId;

    @ApiModelProperty(value = "巡检单位ids-查询本级及本级以下专用")
    private Set<String> orgParentIds;

    /**
     * BigDecimal keeps the coverage bounds exact without binary rounding; no scale and no range
     * such as 0 to 1 or 0 to 100 is fixed here.
     */
    @ApiModelProperty(value = "覆盖率区间-开始")
    private BigDecimal coverRateStart;

    @ApiModelProperty(value = "覆盖率区间-结束")
    private BigDecimal coverRateEnd;

    @ApiModelProperty(value = "巡检时间段开始时间-统计专用")
    private String patrolStartTime;

    @ApiModelProperty(value = "巡检时间段结束时间-统计专用")
    private String patrolEndTime;

    @ApiModelProperty(value = "茂名统计穿透-巡检人员ID")
    private String patrolStaffId;

    @ApiModelProperty(value = "茂名统计穿透-任务状态")
    private Set<String> states;

    /**
     * The only field with an initializer: a new instance reports FALSE rather than null, though
     * the setter can still store null.
     */
    @ApiModelProperty(value = "是否查询道路-窨井/管线")
    private Boolean relationRoad = Boolean.FALSE;

    @ApiModelProperty(value = "所属道路Ids")
    private Set<String> roadIds;

    @ApiModelProperty(value = "对象小类names")
    private String smallTypeNames;

    @ApiModelProperty(value = "作业对象集id")
    private String jobObjectSetId;

    @ApiModelProperty(value = "片区id")
    private String districtId;

    @ApiModelProperty(value = "是否接单")
    private Boolean isReceive;

    @ApiModelProperty(value = "对象同步编码")
    private String fromCode;
}
