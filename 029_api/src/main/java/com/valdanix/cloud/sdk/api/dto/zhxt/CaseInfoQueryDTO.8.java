package com.valdanix.cloud.sdk.api.dto.zhxt;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Query criteria for cases. Every field is a wrapper or reference type, so null stands for "not
 * given" rather than a false or zero default.
 */
public class CaseInfoQueryDTO implements Serializable {

    /**
     * 是否回退件(移动端查询条件)
     */
    @ApiModelProperty("是否回退件(移动端查询条件)")
    private Boolean beenReturn;

    /**
     * 图元(后端处理坐标后的查询条件)
     */
    @ApiModelProperty("图元(后端处理坐标后的查询条件)")
    private String geometryText;

    /** 是否被并案 */
    @ApiModelProperty("是否被并案")
    private Boolean beenMerge;

    /** 行政区划id */
    @ApiModelProperty("行政区划id")
    private String divisionId;

    /** 所在网格id */
    @ApiModelProperty("所在网格id")
    private String gridId;

    /** 所在网格id列表 */
    @ApiModelProperty("所在网格id列表")
    private List<String> gridIds;

    /** 不在的状态列表 */
    @ApiModelProperty("不在的状态列表")
    private List<Integer> neStatusList;

    /**
     * 状态列表
     */
    @ApiModelProperty("状态列表")
    private List<Integer> statusList;

    /** 是否已接收 */
    @ApiModelProperty("是否已接收")
    private Boolean hasReceive;

    /** 接收人id */
    @ApiModelProperty("接收人id")
    private String receiveManId;

    @ApiModelProperty("是否为典型案件")
    private Boolean typicalCase;

    /**
     * A set, so a repeated id appears only once.
     */
    @ApiModelProperty("ids")
    private Set<String> ids;

    /**
     * Hours are held as a BigDecimal so fractions stay exact: 1.5 means ninety minutes and 0.25
     * means fifteen minutes.
     */
    @ApiModelProperty("剩余时长最大值(小时)")
    private BigDecimal maxRemainingTime;

    /**
     * The Boolean wrapper lets an unset flag stay null and be told apart from an explicit false.
     */
    @ApiModelProperty("是否当前部门行政区划权限过滤")
    private Boolean currentDeptPermission;

    /**
     * Like the department flag above, null means the flag was not given.
     */
    @ApiModelProperty("是否当前人员所属网格权限过滤")
    private Boolean gridPermission;

    /**
     * 是否我督催办的
     */
    @ApiModelProperty("是否为我督催办的案件")
    private Boolean mySupervisesUrge;

    /**
     * 是否是已督催办的
     */
    @ApiModelProperty("是否为已督催办的案件")
    private Boolean hasSupervisesUrge;

    /**
     * Any label text is accepted as is; nothing here checks it against known labels.
     */
    @ApiModelProperty("当前标签(督催办案件中当前标签)")
    private String supervisesUrgeLabel;

    /**
     * 是否是已督办的
     */
    @ApiModelProperty("是否为已督办的案件")
    private Boolean hasSupervises;

    /**
     * 是否是已催办的
     */
    @ApiModelProperty("是否为已催办的案件")
    private Boolean hasUrge;

    /**
     * The yyyy-MM-dd pattern here governs JSON bodies. A LocalDate has no time of day, so the
     * GMT+8 zone has no instant to shift, and the parsed day does not depend on the server zone.
     * DateTimeFormat on the next line covers query and form parameter binding, so both paths
     * accept the same text.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("创建时间-开始")
    private LocalDate createDateStart;

    /**
     * Uses the same two formats as the start date. Together the pair bounds the creation date, and
     * nothing in this class checks that the start is not after the end.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("创建时间-结束")
    private LocalDate createDateEnd;

    /**
     * 对象类型
     */
    @ApiModelProperty("对象类型")
    private String objectType;

    /**
     * 标签编码
     */
    @ApiModelProperty("标签编码")
    private String targetCode;

    /**
     * 对象id
     */
    @ApiModelProperty("对象id")
    private String objectId;


    /**
     * Each setter stores its argument as given and returns this, so calls chain in any order. A
     * later call to the same setter overwrites the earlier value.
     */
    public static class CaseInfoQueryDTOBuilder {
        /**
         * All builder fields start null, so a criterion that is never set stays null and gets no
         * default.
         */
        private Boolean beenReturn;
        private String geometryText;
        private Boolean beenMerge;
        private String divisionId;
        private String gridId;
        private List<String> gridIds;
        private List<Integer> neStatusList;
        private List<Integer> statusList;
        private Boolean hasReceive;
        private String receiveManId;
        private Boolean typicalCase;
        private Set<String> ids;
        private BigDecimal maxRemainingTime;
        private Boolean currentDeptPermission;
        private Boolean gridPermission;
        private Boolean mySupervisesUrge;
        private Boolean hasSupervisesUrge;
        private String supervisesUrgeLabel;
        private Boolean hasSupervises;
        private Boolean hasUrge;
        private LocalDate createDateStart;
        private LocalDate createDateEnd;
        private String objectType;
        private String targetCode;
        private String objectId;
        private Set<String> labelNames;
        private Set<String> neLabelNames;
        private String labelObjectType;
        private String openid;

        /**
         * Passing null is accepted and clears any value set earlier.
         */
        public CaseInfoQueryDTOBuilder beenReturn(Boolean beenReturn) {
            this.beenReturn = beenReturn;
            return this;
        }

        /**
         * Plain text; this builder does no geometry parsing or coordinate handling.
         */
        public CaseInfoQueryDTOBuilder geometryText(String geometryText) {
            this.geometryText = geometryText;
            return this;
        }

        public CaseInfoQueryDTOBuilder beenMerge(Boolean beenMerge) {
            this.beenMerge = beenMerge;
            return this;
        }

        public CaseInfoQueryDTOBuilder divisionId(String divisionId) {
            this.divisionId = divisionId;
            return this;
        }

        public CaseInfoQueryDTOBuilder gridId(String gridId) {
            this.gridId = gridId;
            return this;
        }

        /**
         * The list is stored by reference, not copied, so later changes the caller makes to it are
         * seen here.
         */
        public CaseInfoQueryDTOBuilder gridIds(List<String> gridIds) {
            this.gridIds = gridIds;
            return this;
        }

        /**
         * Stored by reference like the other collections. An empty list and null remain distinct
         * values when passed on.
         */
        public CaseInfoQueryDTOBuilder neStatusList(List<Integer> neStatusList) {
            this.neStatusList = neStatusList;
            return this;
        }

        public CaseInfoQueryDTOBuilder statusList(List<Integer> statusList) {
            this.statusList = statusList;
            return this;
        }

        public CaseInfoQueryDTOBuilder hasReceive(Boolean hasReceive) {
            this.hasReceive = hasReceive;
            return this;
        }

        public CaseInfoQueryDTOBuilder receiveManId(String receiveManId) {
            this.receiveManId = receiveManId;
            return this;
        }

        public CaseInfoQueryDTOBuilder typicalCase(Boolean typicalCase) {
            this.typicalCase = typicalCase;
            return this;
        }

        /**
         * Because this is a set, repeated ids collapse into one entry. The set is stored by
         * reference and not copied.
         */
        public CaseInfoQueryDTOBuilder ids(Set<String> ids) {
            this.ids = ids;
            return this;
        }

        /**
         * Hours as a BigDecimal, so a value such as 2.5 stays exact where a double might not. The
         * sign is not checked.
         */
        public CaseInfoQueryDTOBuilder maxRemainingTime(BigDecimal maxRemainingTime) {
            this.maxRemainingTime = maxRemainingTime;
            return this;
        }

        public CaseInfoQueryDTOBuilder currentDeptPermission(Boolean currentDeptPermission) {
            this.currentDeptPermission = currentDeptPermission;
            return this;
        }

        public CaseInfoQueryDTOBuilder gridPermission(Boolean gridPermission) {
            this.gridPermission = gridPermission;
            return this;
        }

        public CaseInfoQueryDTOBuilder mySupervisesUrge(Boolean mySupervisesUrge) {
            this.mySupervisesUrge = mySupervisesUrge;
            return this;
        }

        public CaseInfoQueryDTOBuilder hasSupervisesUrge(Boolean hasSupervisesUrge) {
            this.hasSupervisesUrge = hasSupervisesUrge;
            return this;
        }

        public CaseInfoQueryDTOBuilder supervisesUrgeLabel(String supervisesUrgeLabel) {
            this.supervisesUrgeLabel = supervisesUrgeLabel;
            return this;
        }

        public CaseInfoQueryDTOBuilder hasSupervises(Boolean hasSupervises) {
            this.hasSupervises = hasSupervises;
            return this;
        }

        public CaseInfoQueryDTOBuilder hasUrge(Boolean hasUrge) {
            this.hasUrge = hasUrge;
            return this;
        }

        /**
         * Takes a LocalDate directly. The yyyy-MM-dd formats on the DTO field apply only when text
         * is parsed, not to this setter.
         */
        public CaseInfoQueryDTOBuilder createDateStart(LocalDate createDateStart) {
            this.createDateStart = createDateStart;
            return this;
        }

        /**
         * No check against createDateStart happens here, so an end before the start passes
         * through.
         */
        public CaseInfoQueryDTOBuilder createDateEnd(LocalDate createDateEnd) {
            this.createDateEnd = createDateEnd;
            return this;
        }

        public CaseInfoQueryDTOBuilder objectType(String objectType) {
            this.objectType = objectType;
            return this;
        }

        public CaseInfoQueryDTOBuilder targetCode(String targetCode) {
            this.targetCode = targetCode;
            return this;
        }

        public CaseInfoQueryDTOBuilder objectId(String objectId) {
            this.objectId = objectId;
            return this;
        }

        /**
         * Stored by reference, and duplicate names collapse because it is a set.
         */
        public CaseInfoQueryDTOBuilder labelNames(Set<String> labelNames) {
            this.labelNames = labelNames;
            return this;
        }

        public CaseInfoQueryDTOBuilder neLabelNames(Set<String> neLabelNames) {
            this.neLabelNames = neLabelNames;
            return this;
        }

        public CaseInfoQueryDTOBuilder labelObjectType(String labelObjectType) {
            this.labelObjectType = labelObjectType;
            return this;
        }

        public CaseInfoQueryDTOBuilder labelObjectId(String labelObjectId) {
            this.labelObjectId = labelObjectId;
            return this;
        }

        public CaseInfoQueryDTOBuilder openid(String openid) {
            this.openid = openid;
            return this;
        }

        public CaseInfoQueryDTOBuilder snapshotStatus(Integer snapshotStatus) {
            this.snapshotStatus = snapshotStatus;
            return this;
        }

        public CaseInfoQueryDTOBuilder businessId(String businessId) {
            this.businessId = businessId;
            return this;
        }

        public CaseInfoQueryDTOBuilder manageDeptId(String manageDeptId) {
            this.manageDeptId = manageDeptId;
            return this;
        }

        public CaseInfoQueryDTOBuilder hzBack(Boolean hzBack) {
            this.hzBack = hzBack;
            return this;
        }

        public CaseInfoQueryDTOBuilder classType(String classType) {
            this.classType = classType;
            return this;
        }

        public CaseInfoQueryDTOBuilder interveneSupervises(Boolean interveneSupervises) {
            this.interveneSupervises = interveneSupervises;
            return this;
        }

        public CaseInfoQueryDTOBuilder taskName(String taskName) {
            this.taskName = taskName;
            return this;
        }

        public CaseInfoQueryDTOBuilder disposeDeptId(String disposeDeptId) {
            this.disposeDeptId = disposeDeptId;
            return this;
        }

        public CaseInfoQueryDTOBuilder hasDispose(Boolean hasDispose) {
            this.hasDispose = hasDispose;
            return this;
        }

        public CaseInfoQueryDTOBuilder overtimeStatus(Integer overtimeStatus) {
            this.overtimeStatus = overtimeStatus;
            return this;
        }

        public CaseInfoQueryDTOBuilder hasWithdraw(Boolean hasWithdraw) {
            this.hasWithdraw = hasWithdraw;
            return this;
        }

        public CaseInfoQueryDTOBuilder urgencyLevelId(String urgencyLevelId) {
            this.urgencyLevelId = urgencyLevelId;
            return this;
        }

        public CaseInfoQueryDTOBuilder inTime(Boolean inTime) {
            this.inTime = inTime;
            return this;
        }

        public CaseInfoQueryDTOBuilder hzMySupervises(Boolean hzMySupervises) {
            this.hzMySupervises = hzMySupervises;
            return this;
        }

        public CaseInfoQueryDTOBuilder reportMan(String reportMan) {
            this.reportMan = reportMan;
            return this;
        }

        public CaseInfoQueryDTOBuilder supervisesDeptId(String supervisesDeptId) {
            this.supervisesDeptId = supervisesDeptId;
            return this;
        }

        public CaseInfoQueryDTOBuilder qualityTest(Boolean qualityTest) {
            this.qualityTest = qualityTest;
            return this;
        }

        public CaseInfoQueryDTOBuilder satisfactionTypes(String satisfactionTypes) {
            this.satisfactionTypes = satisfactionTypes;
            return this;
        }

        public CaseInfoQueryDTOBuilder readTagType(Integer readTagType) {
            this.readTagType = readTagType;
            return this;
        }

        public CaseInfoQueryDTOBuilder callBackCount(Integer callBackCount) {
            this.callBackCount = callBackCount;
            return this;
        }

        public CaseInfoQueryDTOBuilder keyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        /**
         * These are day-level bounds with no time of day. Nothing here checks that the start is
         * not after the end.
         */
        public CaseInfoQueryDTOBuilder lastReplyTimeStart(LocalDate lastReplyTimeStart) {
            this.lastReplyTimeStart = lastReplyTimeStart;
            return this;
        }

        public CaseInfoQueryDTOBuilder lastReplyTimeEnd(LocalDate lastReplyTimeEnd) {
            this.lastReplyTimeEnd = lastReplyTimeEnd;
            return this;
        }

        public CaseInfoQueryDTOBuilder hzDivisionId(String hzDivisionId) {
            this.hzDivisionId = hzDivisionId;
            return this;
        }

        /**
         * The single id and the set can both be held at once; nothing here makes them exclusive.
         */
        public CaseInfoQueryDTOBuilder hzDivisionIds(Set<String> hzDivisionIds) {
            this.hzDivisionIds = hzDivisionIds;
            return this;
        }

        /**
         * The limit times are plain strings. This setter does no parsing or validation, so
         * malformed text passes through unchanged.
         */
        public CaseInfoQueryDTOBuilder finishLimitTimeMax(String finishLimitTimeMax) {
            this.finishLimitTimeMax = finishLimitTimeMax;
            return this;
        }

        public CaseInfoQueryDTOBuilder finishLimitTimeMin(String finishLimitTimeMin) {
            this.finishLimitTimeMin = finishLimitTimeMin;
            return this;
        }

        public CaseInfoQueryDTOBuilder objId(String objId) {
            this.objId = objId;
            return this;
        }

        public CaseInfoQueryDTOBuilder facilityId(String facilityId) {
            this.facilityId = facilityId;
            return this;
        }

        public CaseInfoQueryDTOBuilder hzTagType(Integer hzTagType) {
            this.hzTagType = hzTagType;
            return this;
        }

        public CaseInfoQueryDTOBuilder mainObjId(String mainObjId) {
            this.mainObjId = mainObjId;
            return this;
        }

        public CaseInfoQueryDTOBuilder nbSourceType(Integer nbSourceType) {
            this.nbSourceType = nbSourceType;
            return this;
        }

        /**
         * Several values travel in one string, and this setter does not split or check it.
         */
        public CaseInfoQueryDTOBuilder nbSourceTypes(String nbSourceTypes) {
            this.nbSourceTypes = nbSourceTypes;
            return this;
        }

        public CaseInfoQueryDTOBuilder nbOrderStatusType(Integer nbOrderStatusType) {
            this.nbOrderStatusType = nbOrderStatusType;
            return this;
        }

        public CaseInfoQueryDTOBuilder satisfactionType(String satisfactionType) {
            this.satisfactionType = satisfactionType;
            return this;
        }

        public CaseInfoQueryDTOBuilder accuracyQueryTag(Integer accuracyQueryTag) {
            this.accuracyQueryTag = accuracyQueryTag;
            return this;
        }

        public CaseInfoQueryDTOBuilder isFillTask(Boolean isFillTask) {
            this.isFillTask = isFillTask;
            return this;
        }

        public CaseInfoQueryDTOBuilder backAgainTag(Integer backAgainTag) {
            this.backAgainTag = backAgainTag;
            return this;
        }

        public CaseInfoQueryDTOBuilder hzDistrictIsNotNull(Boolean hzDistrictIsNotNull) {
            this.hzDistrictIsNotNull = hzDistrictIsNotNull;
            return this;
        }

        public CaseInfoQueryDTOBuilder copyTo(Boolean copyTo) {
            this.copyTo = copyTo;
            return this;
        }

        public CaseInfoQueryDTOBuilder abnormalCase(Boolean abnormalCase) {
            this.abnormalCase = abnormalCase;
            return this;
        }

        /**
         * A single string that may hold several sources. It is stored without splitting or
         * checking.
         */
        public CaseInfoQueryDTOBuilder caseSources(String caseSources) {
            this.caseSources = caseSources;
            return this;
        }

        public CaseInfoQueryDTOBuilder facilityManageUnitId(String facilityManageUnitId) {
            this.facilityManageUnitId = facilityManageUnitId;
            return this;
        }

        public CaseInfoQueryDTOBuilder commonFieldOne(String commonFieldOne) {
            this.commonFieldOne = commonFieldOne;
            return this;
        }

        public CaseInfoQueryDTOBuilder commonFieldThree(String commonFieldThree) {
            this.commonFieldThree = commonFieldThree;
            return this;
        }

        public CaseInfoQueryDTOBuilder commonFieldFive(String commonFieldFive) {
            this.commonFieldFive = commonFieldFive;
            return this;
        }

        /**
         * Can be set together with commonFieldFive; nothing here makes the two exclusive. The list
         * is stored by reference.
         */
        public CaseInfoQueryDTOBuilder commonFieldFiveList(List<String> commonFieldFiveList) {
            this.commonFieldFiveList = commonFieldFiveList;
            return this;
        }

        public CaseInfoQueryDTOBuilder commonFieldSeven(String commonFieldSeven) {
            this.commonFieldSeven = commonFieldSeven;
            return this;
        }

        public CaseInfoQueryDTOBuilder commonFieldNine(String commonFieldNine) {
            this.commonFieldNine = commonFieldNine;
            return this;
        }

        /**
         * Can be set together with commonFieldNine; the list is stored by reference and not
         * copied.
         */
        public CaseInfoQueryDTOBuilder commonFieldNineList(List<String> commonFieldNineList) {
            this.commonFieldNineList = commonFieldNineList;
            return this;
        }

        public CaseInfoQueryDTOBuilder commonFieldEleven(String commonFieldEleven) {
            this.commonFieldEleven = commonFieldEleven;
            return this;
        }

        public CaseInfoQueryDTOBuilder sxOvertime(Boolean sxOvertime) {
            this.sxOvertime = sxOvertime;
            return this;
        }

        public CaseInfoQueryDTOBuilder sxPermission(Boolean sxPermission) {
            this.sxPermission = sxPermission;
            return this;
        }

        public CaseInfoQueryDTOBuilder currentDeptId(String currentDeptId) {
            this.currentDeptId = currentDeptId;
            return this;
        }

        public CaseInfoQueryDTOBuilder sxBeenMyFinish(Boolean sxBeenMyFinish) {
            this.sxBeenMyFinish = sxBeenMyFinish;
            return this;
        }

        /**
         * Unlike the creation dates, the update-time bounds are strings and are not parsed here.
         */
        public CaseInfoQueryDTOBuilder updateTimeStart(String updateTimeStart) {
            this.updateTimeStart = updateTimeStart;
            return this;
        }

        public CaseInfoQueryDTOBuilder updateTimeEnd(String updateTimeEnd) {
            this.updateTimeEnd = updateTimeEnd;
            return this;
        }

        public CaseInfoQueryDTOBuilder needAuthControl(Boolean needAuthControl) {
            this.needAuthControl = needAuthControl;
            return this;
        }

        public CaseInfoQueryDTOBuilder movantPhone(String movantPhone) {
            this.movantPhone = movantPhone;
            return this;
        }

        public CaseInfoQueryDTOBuilder queryShapeType(String queryShapeType) {
            this.queryShapeType = queryShapeType;
            return this;
        }

        /**
         * The coordinate text is passed through as given; nothing here parses or validates it.
         */
        public CaseInfoQueryDTOBuilder queryLngLats(String queryLngLats) {
            this.queryLngLats = queryLngLats;
            return this;
        }

        /**
         * A BigDecimal keeps a fractional distance exact. Neither the sign nor zero is checked
         * here.
         */
        public CaseInfoQueryDTOBuilder queryDistance(BigDecimal queryDistance) {
            this.queryDistance = queryDistance;
            return this;
        }

        public CaseInfoQueryDTOBuilder isFilterDataPermission(Boolean isFilterDataPermission) {
            this.isFilterDataPermission = isFilterDataPermission;
            return this;
        }

        /**
         * Stored by reference, so changes the caller makes to the set afterwards are seen here.
         */
        public CaseInfoQueryDTOBuilder filterManageUnitIds(Set<String> filterManageUnitIds) {
            this.filterManageUnitIds = filterManageUnitIds;
            return this;
        }

        public CaseInfoQueryDTOBuilder dimension(String dimension) {
            this.dimension = dimension;
            return this;
        }

        public CaseInfoQueryDTOBuilder faultLocation(String faultLocation) {
            this.faultLocation = faultLocation;
            return this;
        }

        /**
         * Stored by reference like the other sets. An empty set and null remain distinct values.
         */
        public CaseInfoQueryDTOBuilder notContainsValue(Set<String> notContainsValue) {
            this.notContainsValue = notContainsValue;
            return this;
        }

        public CaseInfoQueryDTOBuilder hzDistrictDivisionId(String hzDistrictDivisionId) {
            this.hzDistrictDivisionId = hzDistrictDivisionId;
            return this;
        }

    }

}
