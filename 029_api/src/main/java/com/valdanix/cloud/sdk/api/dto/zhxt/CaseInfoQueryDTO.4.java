package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;

/**
 * 案件查询条件参数类
 */
public class CaseInfoQueryDTO implements Serializable {
    /**
     * All filters use wrapper or reference types and start as null, so an unset filter can be told
     * apart from false, 0 or an empty string. Multi-select ids are one comma-joined string: two
     * departments are sent as "d1,d2", and a single id carries no comma.
     */
    @ApiModelProperty(value = "管理单位id,多选则逗号拼接")
    private String manageDeptId;

    @ApiModelProperty(value = "是否回退到处置单位")
    private Boolean hzBack;

    @ApiModelProperty(value = "工单类型")
    private String classType;

    @ApiModelProperty(value = "是否介入督办")
    private Boolean interveneSupervises;

    @ApiModelProperty(value = "工单名称")
    private String taskName;

    @ApiModelProperty(value = "处置单位id,多选则逗号拼接")
    private String disposeDeptId;

    @ApiModelProperty(value = "处置单位是否已处置")
    private Boolean hasDispose;

    @ApiModelProperty(value = "工单超时状态,1即将超时,2已超时")
    private Integer overtimeStatus;

    @ApiModelProperty(value = "是否撤回过")
    private Boolean hasWithdraw;

    @ApiModelProperty(value = "工单性质(紧急程度id)")
    private String urgencyLevelId;

    @ApiModelProperty(value = "是否及时办结")
    private Boolean inTime;

    @ApiModelProperty(value = "杭州-是否为我督办的案件")
    private Boolean hzMySupervises;

    @ApiModelProperty(value = "上报人")
    private String reportMan;

    @ApiModelProperty(value = "督办部门")
    private String supervisesDeptId;

    @ApiModelProperty(value = "是否质检工单")
    private Boolean qualityTest;

    @ApiModelProperty(value = "工单办理满意度(1:满意，2:一般，3:不满意)")
    private String satisfactionTypes;

    @ApiModelProperty(value = "查阅标识 1未查阅 2查阅已超时 3查阅未超时")
    private Integer readTagType;

    @ApiModelProperty(value = "回访次数")
    private Integer callBackCount;

    @ApiModelProperty(value = "关键字搜索")
    private String keyword;

    /**
     * The last-reply bounds are LocalDate and so have day precision, while the finish-limit bounds
     * below are strings down to the second. The two ranges do not share a type and cannot be
     * swapped for each other.
     */
    @ApiModelProperty(value = "最近回复时间-开始")
    private LocalDate lastReplyTimeStart;

    @ApiModelProperty(value = "最近回复时间-结束")
    private LocalDate lastReplyTimeEnd;

    @ApiModelProperty(value = "杭州行政区划id(本级及一下所有)")
    private String hzDivisionId;

    /**
     * hzDivisionId reaches the given level and everything below it, while this set holds only the
     * listed levels themselves. Setting one never fills the other, because each setter assigns
     * only its own field.
     */
    @ApiModelProperty(value = "杭州行政区划id集合(本级)")
    private Set<String> hzDivisionIds;

    /**
     * This bound is kept as text, and nothing in this class parses it. A value in any other format
     * is accepted on set, and so is a minimum later than the maximum.
     */
    @ApiModelProperty("办理截止时间最大值,格式yyyy-MM-dd HH:mm:ss")
    private String finishLimitTimeMax;

    @ApiModelProperty("办理截止时间最小值,格式yyyy-MM-dd HH:mm:ss")
    private String finishLimitTimeMin;

    @ApiModelProperty(value = "关联对象id/事发对象id/故障设备id(多选逗号拼接)")
    private String objId;

    @ApiModelProperty(value = "所属设施id(多选逗号拼接)")
    private String facilityId;

    @ApiModelProperty(value = "标识查询")
    private Integer hzTagType;

    @ApiModelProperty(value = "关联主对象id")
    private String mainObjId;

    /**
     * Setters only assign. They do no trimming, splitting or validation, and passing null resets
     * that filter to unset.
     */
    public void setManageDeptId(String manageDeptId) {
        this.manageDeptId = manageDeptId;
    }

    public void setHzBack(Boolean hzBack) {
        this.hzBack = hzBack;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setInterveneSupervises(Boolean interveneSupervises) {
        this.interveneSupervises = interveneSupervises;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setDisposeDeptId(String disposeDeptId) {
        this.disposeDeptId = disposeDeptId;
    }

    public void setHasDispose(Boolean hasDispose) {
        this.hasDispose = hasDispose;
    }

    public void setOvertimeStatus(Integer overtimeStatus) {
        this.overtimeStatus = overtimeStatus;
    }

    public void setHasWithdraw(Boolean hasWithdraw) {
        this.hasWithdraw = hasWithdraw;
    }

    public void setUrgencyLevelId(String urgencyLevelId) {
        this.urgencyLevelId = urgencyLevelId;
    }

    public void setInTime(Boolean inTime) {
        this.inTime = inTime;
    }

    public void setHzMySupervises(Boolean hzMySupervises) {
        this.hzMySupervises = hzMySupervises;
    }

    public void setReportMan(String reportMan) {
        this.reportMan = reportMan;
    }

    public void setSupervisesDeptId(String supervisesDeptId) {
        this.supervisesDeptId = supervisesDeptId;
    }

    public void setQualityTest(Boolean qualityTest) {
        this.qualityTest = qualityTest;
    }

    public void setSatisfactionTypes(String satisfactionTypes) {
        this.satisfactionTypes = satisfactionTypes;
    }

    public void setReadTagType(Integer readTagType) {
        this.readTagType = readTagType;
    }

    public void setCallBackCount(Integer callBackCount) {
        this.callBackCount = callBackCount;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLastReplyTimeStart(LocalDate lastReplyTimeStart) {
        this.lastReplyTimeStart = lastReplyTimeStart;
    }

    public void setLastReplyTimeEnd(LocalDate lastReplyTimeEnd) {
        this.lastReplyTimeEnd = lastReplyTimeEnd;
    }

    public void setHzDivisionId(String hzDivisionId) {
        this.hzDivisionId = hzDivisionId;
    }

    /**
     * The caller's Set is stored as given, not copied, so later changes to that set show up in
     * this query.
     */
    public void setHzDivisionIds(Set<String> hzDivisionIds) {
        this.hzDivisionIds = hzDivisionIds;
    }

    public void setFinishLimitTimeMax(String finishLimitTimeMax) {
        this.finishLimitTimeMax = finishLimitTimeMax;
    }

    public void setFinishLimitTimeMin(String finishLimitTimeMin) {
        this.finishLimitTimeMin = finishLimitTimeMin;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setHzTagType(Integer hzTagType) {
        this.hzTagType = hzTagType;
    }

    public void setMainObjId(String mainObjId) {
        this.mainObjId = mainObjId;
    }

    public void setNbSourceType(Integer nbSourceType) {
        this.nbSourceType = nbSourceType;
    }

    public void setNbSourceTypes(String nbSourceTypes) {
        this.nbSourceTypes = nbSourceTypes;
    }

    public void setNbOrderStatusType(Integer nbOrderStatusType) {
        this.nbOrderStatusType = nbOrderStatusType;
    }

    public void setSatisfactionType(String satisfactionType) {
        this.satisfactionType = satisfactionType;
    }

    public void setAccuracyQueryTag(Integer accuracyQueryTag) {
        this.accuracyQueryTag = accuracyQueryTag;
    }

    public void setIsFillTask(Boolean isFillTask) {
        this.isFillTask = isFillTask;
    }

    public void setBackAgainTag(Integer backAgainTag) {
        this.backAgainTag = backAgainTag;
    }

    public void setHzDistrictIsNotNull(Boolean hzDistrictIsNotNull) {
        this.hzDistrictIsNotNull = hzDistrictIsNotNull;
    }

    public void setCopyTo(Boolean copyTo) {
        this.copyTo = copyTo;
    }

    public void setAbnormalCase(Boolean abnormalCase) {
        this.abnormalCase = abnormalCase;
    }

    public void setCaseSources(String caseSources) {
        this.caseSources = caseSources;
    }

    public void setFacilityManageUnitId(String facilityManageUnitId) {
        this.facilityManageUnitId = facilityManageUnitId;
    }

    public void setCommonFieldOne(String commonFieldOne) {
        this.commonFieldOne = commonFieldOne;
    }

    public void setCommonFieldThree(String commonFieldThree) {
        this.commonFieldThree = commonFieldThree;
    }

    public void setCommonFieldFive(String commonFieldFive) {
        this.commonFieldFive = commonFieldFive;
    }

    /**
     * The caller's List is stored as given, not copied; commonFieldFive and this list are set
     * independently.
     */
    public void setCommonFieldFiveList(List<String> commonFieldFiveList) {
        this.commonFieldFiveList = commonFieldFiveList;
    }

    public void setCommonFieldSeven(String commonFieldSeven) {
        this.commonFieldSeven = commonFieldSeven;
    }

    public void setCommonFieldNine(String commonFieldNine) {
        this.commonFieldNine = commonFieldNine;
    }

    /**
     * The caller's List is stored as given, not copied; commonFieldNine and this list are set
     * independently.
     */
    public void setCommonFieldNineList(List<String> commonFieldNineList) {
        this.commonFieldNineList = commonFieldNineList;
    }

    public void setCommonFieldEleven(String commonFieldEleven) {
        this.commonFieldEleven = commonFieldEleven;
    }

    public void setSxOvertime(Boolean sxOvertime) {
        this.sxOvertime = sxOvertime;
    }

    public void setSxPermission(Boolean sxPermission) {
        this.sxPermission = sxPermission;
    }

    public void setCurrentDeptId(String currentDeptId) {
        this.currentDeptId = currentDeptId;
    }

    public void setSxBeenMyFinish(Boolean sxBeenMyFinish) {
        this.sxBeenMyFinish = sxBeenMyFinish;
    }

    public void setUpdateTimeStart(String updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(String updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setNeedAuthControl(Boolean needAuthControl) {
        this.needAuthControl = needAuthControl;
    }

    public void setMovantPhone(String movantPhone) {
        this.movantPhone = movantPhone;
    }

    public void setQueryShapeType(String queryShapeType) {
        this.queryShapeType = queryShapeType;
    }

    public void setQueryLngLats(String queryLngLats) {
        this.queryLngLats = queryLngLats;
    }

    public void setQueryDistance(BigDecimal queryDistance) {
        this.queryDistance = queryDistance;
    }

    public void setIsFilterDataPermission(Boolean isFilterDataPermission) {
        this.isFilterDataPermission = isFilterDataPermission;
    }

    /**
     * The caller's Set is stored as given, not copied, so later changes to it show up in this
     * query.
     */
    public void setFilterManageUnitIds(Set<String> filterManageUnitIds) {
        this.filterManageUnitIds = filterManageUnitIds;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public void setFaultLocation(String faultLocation) {
        this.faultLocation = faultLocation;
    }

    /**
     * The caller's Set is stored as given, not copied, so later changes to it show up in this
     * query.
     */
    public void setNotContainsValue(Set<String> notContainsValue) {
        this.notContainsValue = notContainsValue;
    }

    public void setHzDistrictDivisionId(String hzDistrictDivisionId) {
        this.hzDistrictDivisionId = hzDistrictDivisionId;
    }

    public void setHzDistrictStreetId(String hzDistrictStreetId) {
        this.hzDistrictStreetId = hzDistrictStreetId;
    }

    public void setOnlyDivisionId(String onlyDivisionId) {
        this.onlyDivisionId = onlyDivisionId;
    }

    public void setOnlyStreetId(String onlyStreetId) {
        this.onlyStreetId = onlyStreetId;
    }

    public void setOnlyCity(Boolean onlyCity) {
        this.onlyCity = onlyCity;
    }

    public void setCommonOvertime(Boolean commonOvertime) {
        this.commonOvertime = commonOvertime;
    }

    public void setCaseFacilityId(String caseFacilityId) {
        this.caseFacilityId = caseFacilityId;
    }

    public void setCaseFacilityIdLikeRight(String caseFacilityIdLikeRight) {
        this.caseFacilityIdLikeRight = caseFacilityIdLikeRight;
    }

    public void setRootFacilityId(String rootFacilityId) {
        this.rootFacilityId = rootFacilityId;
    }

    /**
     * The caller's Set is stored as given, not copied; rootFacilityId and this set are set
     * independently.
     */
    public void setRootFacilityIds(Set<String> rootFacilityIds) {
        this.rootFacilityIds = rootFacilityIds;
    }

    public void setBeenInterest(Boolean beenInterest) {
        this.beenInterest = beenInterest;
    }

    public void setBeenMyComment(Boolean beenMyComment) {
        this.beenMyComment = beenMyComment;
    }

    public void setBeenComment(Boolean beenComment) {
        this.beenComment = beenComment;
    }
}
