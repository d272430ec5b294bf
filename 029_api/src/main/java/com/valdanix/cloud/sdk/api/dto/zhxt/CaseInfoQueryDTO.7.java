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
 * Query criteria for case records, serializable and documented for Swagger. Every property is a
 * boxed type or a collection, so any criterion can be left null and stays distinct from an
 * explicit false or 0.
 */
public class CaseInfoQueryDTO implements Serializable {

    /**
     * One of three sort-related inputs besides the standard sort string. They are independent
     * fields, and none of them is checked against the others.
     */
    @ApiModelProperty("自定义排序模式")
    private Integer customSortMode;
    @ApiModelProperty("自定义排序字段名")
    private String orderVariableName;
    @ApiModelProperty("是否正序")
    private Boolean beenAsc;
    /**
     * 当前页码
     */
    @ApiModelProperty(value = "当前页码", example = "0")
    private Integer page;

    /**
     * 每页数量
     */
    @ApiModelProperty(value = "每页数量", example = "10")
    private Integer size;

    /**
     * 排序
     */
    @ApiModelProperty(value = "排序", example = "createTime,asc")
    private String sort;

    /**
     * 坐标类型
     */
    @ApiModelProperty("坐标类型")
    private String coordinateType;

    @ApiModelProperty("流程定义ID")
    private String processDefinitionKey;

    @ApiModelProperty("任务号")
    private String taskNo;

    @ApiModelProperty("位置")
    private String address;

    @ApiModelProperty("问题描述")
    private String caseDesc;

    @ApiModelProperty("问题来源")
    private String caseSource;

    @ApiModelProperty("案件类别(关联事部件配置主键id)")
    private String eventAndComponentManageId;

    /**
     * A Set, so duplicate ids collapse to one. Null and an empty set are different values, and the
     * field keeps whichever one it is given.
     */
    @ApiModelProperty("案件类别ids")
    private Set<String> eventAndComponentManageIds;

    @ApiModelProperty("案件类别(事部件类型，只支持单选)")
    private String eventAndComponentType;

    /**
     * Single status value. statusList and neStatusList give the multi-value forms.
     */
    @ApiModelProperty("案件环节/状态")
    private Integer status;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("上报时间开始")
    private LocalDate reportDateStart;

    /**
     * Same dual format as the start date, so a start and end pair always parse alike whether sent
     * as JSON or as query parameters.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("上报时间结束")
    private LocalDate reportDateEnd;

    /**
     * Same dual format as the report dates; the two annotations must keep the same pattern or JSON
     * and query-parameter callers would need different date text.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("来件时间开始")
    private LocalDate caseDateStart;

    /**
     * Unlike the id sets, this is a List, so duplicates and their order are kept exactly as sent.
     */
    @ApiModelProperty("所在网格id列表")
    private List<String> gridIds;

    /**
     * Pairs with statusList as an exclusion list against an inclusion list. Both are independent
     * fields and may be set at the same time.
     */
    @ApiModelProperty("不在的状态列表")
    private List<Integer> neStatusList;

    @ApiModelProperty("状态列表")
    private List<Integer> statusList;

    @ApiModelProperty("ids")
    private Set<String> ids;

    /**
     * Pairs with neLabelNames as include and exclude sets. The same name may appear in both, since
     * nothing here checks for overlap.
     */
    @ApiModelProperty("标签名称(包含)")
    private Set<String> labelNames;

    @ApiModelProperty("标签名称(不包含)")
    private Set<String> neLabelNames;

    @ApiModelProperty("杭州行政区划id集合(本级)")
    private Set<String> hzDivisionIds;

    /**
     * 绍兴工单筛选项
     */
    @ApiModelProperty("绍兴工单-站点所属分区ids")
    private List<String> commonFieldFiveList;
    /**
     * Holds no Swagger annotation, so it carries no description in the generated API documentation
     * even though it is still bound and serialized.
     */
    private List<String> commonFieldNineList;

    @ApiModelProperty("权限过滤组织机构")
    private Set<String> filterManageUnitIds;

    @ApiModelProperty("编号不包含的值")
    private Set<String> notContainsValue;

    @ApiModelProperty("关联所属设施ids对应根节点id,仅在flowable查询中使用")
    private Set<String> rootFacilityIds;

    /**
     * Every value is read through its getter rather than the field, so a getter that derives or
     * overrides a value changes what is printed here. A null value prints as the text "null", and
     * a collection prints through its own toString. A new property only shows up if it is added to
     * this string by hand.
     */
    @Override
    public String toString() {
        return "CaseInfoQueryDTO(customSortMode=" + this.getCustomSortMode() + ", orderVariableName=" + this.getOrderVariableName() + ", beenAsc=" + this.getBeenAsc() + ", page=" + this.getPage() + ", size=" + this.getSize() + ", sort=" + this.getSort() + ", coordinateType=" + this.getCoordinateType() + ", processDefinitionKey=" + this.getProcessDefinitionKey() + ", taskNo=" + this.getTaskNo() + ", address=" + this.getAddress() + ", caseDesc=" + this.getCaseDesc() + ", caseSource=" + this.getCaseSource() + ", eventAndComponentManageId=" + this.getEventAndComponentManageId() + ", eventAndComponentManageIds=" + this.getEventAndComponentManageIds() + ", eventAndComponentType=" + this.getEventAndComponentType() + ", largeClass=" + this.getLargeClass() + ", subClass=" + this.getSubClass() + ", status=" + this.getStatus() + ", reportDateStart=" + this.getReportDateStart() + ", reportDateEnd=" + this.getReportDateEnd() + ", caseDateStart=" + this.getCaseDateStart() + ", caseDateEnd=" + this.getCaseDateEnd() + ", completeDateStart=" + this.getCompleteDateStart() + ", completeDateEnd=" + this.getCompleteDateEnd() + ", lngLats=" + this.getLngLats() + ", rollBack=" + this.getRollBack() + ", beenReturn=" + this.getBeenReturn() + ", geometryText=" + this.getGeometryText() + ", beenMerge=" + this.getBeenMerge() + ", divisionId=" + this.getDivisionId() + ", gridId=" + this.getGridId() + ", gridIds=" + this.getGridIds() + ", neStatusList=" + this.getNeStatusList() + ", statusList=" + this.getStatusList() + ", hasReceive=" + this.getHasReceive() + ", receiveManId=" + this.getReceiveManId() + ", typicalCase=" + this.getTypicalCase() + ", ids=" + this.getIds() + ", maxRemainingTime=" + this.getMaxRemainingTime() + ", currentDeptPermission=" + this.getCurrentDeptPermission() + ", gridPermission=" + this.getGridPermission() + ", mySupervisesUrge=" + this.getMySupervisesUrge() + ", hasSupervisesUrge=" + this.getHasSupervisesUrge() + ", supervisesUrgeLabel=" + this.getSupervisesUrgeLabel() + ", hasSupervises=" + this.getHasSupervises() + ", hasUrge=" + this.getHasUrge() + ", createDateStart=" + this.getCreateDateStart() + ", createDateEnd=" + this.getCreateDateEnd() + ", objectType=" + this.getObjectType() + ", targetCode=" + this.getTargetCode() + ", objectId=" + this.getObjectId() + ", labelNames=" + this.getLabelNames() + ", neLabelNames=" + this.getNeLabelNames() + ", labelObjectType=" + this.getLabelObjectType() + ", labelObjectId=" + this.getLabelObjectId() + ", openid=" + this.getOpenid() + ", snapshotStatus=" + this.getSnapshotStatus() + ", businessId=" + this.getBusinessId() + ", manageDeptId=" + this.getManageDeptId() + ", hzBack=" + this.getHzBack() + ", classType=" + this.getClassType() + ", interveneSupervises=" + this.getInterveneSupervises() + ", taskName=" + this.getTaskName() + ", disposeDeptId=" + this.getDisposeDeptId() + ", hasDispose=" + this.getHasDispose() + ", overtimeStatus=" + this.getOvertimeStatus() + ", hasWithdraw=" + this.getHasWithdraw() + ", urgencyLevelId=" + this.getUrgencyLevelId() + ", inTime=" + this.getInTime() + ", hzMySupervises=" + this.getHzMySupervises() + ", reportMan=" + this.getReportMan() + ", supervisesDeptId=" + this.getSupervisesDeptId() + ", qualityTest=" + this.getQualityTest() + ", satisfactionTypes=" + this.getSatisfactionTypes() + ", readTagType=" + this.getReadTagType() + ", callBackCount=" + this.getCallBackCount() + ", keyword=" + this.getKeyword() + ", lastReplyTimeStart=" + this.getLastReplyTimeStart() + ", lastReplyTimeEnd=" + this.getLastReplyTimeEnd() + ", hzDivisionId=" + this.getHzDivisionId() + ", hzDivisionIds=" + this.getHzDivisionIds() + ", finishLimitTimeMax=" + this.getFinishLimitTimeMax() + ", finishLimitTimeMin=" + this.getFinishLimitTimeMin() + ", objId=" + this.getObjId() + ", facilityId=" + this.getFacilityId() + ", hzTagType=" + this.getHzTagType() + ", mainObjId=" + this.getMainObjId() + ", nbSourceType=" + this.getNbSourceType() + ", nbSourceTypes=" + this.getNbSourceTypes() + ", nbOrderStatusType=" + this.getNbOrderStatusType() + ", satisfactionType=" + this.getSatisfactionType() + ", accuracyQueryTag=" + this.getAccuracyQueryTag() + ", isFillTask=" + this.getIsFillTask() + ", backAgainTag=" + this.getBackAgainTag() + ", hzDistrictIsNotNull=" + this.getHzDistrictIsNotNull() + ", copyTo=" + this.getCopyTo() + ", abnormalCase=" + this.getAbnormalCase() + ", caseSources=" + this.getCaseSources() + ", facilityManageUnitId=" + this.getFacilityManageUnitId() + ", commonFieldOne=" + this.getCommonFieldOne() + ", commonFieldThree=" + this.getCommonFieldThree() + ", commonFieldFive=" + this.getCommonFieldFive() + ", commonFieldFiveList=" + this.getCommonFieldFiveList() + ", commonFieldSeven=" + this.getCommonFieldSeven() + ", commonFieldNine=" + this.getCommonFieldNine() + ", commonFieldNineList=" + this.getCommonFieldNineList() + ", commonFieldEleven=" + this.getCommonFieldEleven() + ", sxOvertime=" + this.getSxOvertime() + ", sxPermission=" + this.getSxPermission() + ", currentDeptId=" + this.getCurrentDeptId() + ", sxBeenMyFinish=" + this.getSxBeenMyFinish() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", needAuthControl=" + this.getNeedAuthControl() + ", movantPhone=" + this.getMovantPhone() + ", queryShapeType=" + this.getQueryShapeType() + ", queryLngLats=" + this.getQueryLngLats() + ", queryDistance=" + this.getQueryDistance() + ", isFilterDataPermission=" + this.getIsFilterDataPermission() + ", filterManageUnitIds=" + this.getFilterManageUnitIds() + ", dimension=" + this.getDimension() + ", faultLocation=" + this.getFaultLocation() + ", notContainsValue=" + this.getNotContainsValue() + ", hzDistrictDivisionId=" + this.getHzDistrictDivisionId() + ", hzDistrictStreetId=" + this.getHzDistrictStreetId() + ", onlyDivisionId=" + this.getOnlyDivisionId() + ", onlyStreetId=" + this.getOnlyStreetId() + ", onlyCity=" + this.getOnlyCity() + ", commonOvertime=" + this.getCommonOvertime() + ", caseFacilityId=" + this.getCaseFacilityId() + ", caseFacilityIdLikeRight=" + this.getCaseFacilityIdLikeRight() + ", rootFacilityId=" + this.getRootFacilityId() + ", rootFacilityIds=" + this.getRootFacilityIds() + ", beenInterest=" + this.getBeenInterest() + ", beenMyComment=" + this.getBeenMyComment() + ", beenComment=" + this.getBeenComment() + ")";
    }

    /**
     * Fluent builder for the query. Each setter stores its argument as given, with no validation
     * or null check, and returns the same builder so calls can be chained. Calling a setter twice
     * for one property keeps only the last value.
     */
    public static class CaseInfoQueryDTOBuilder {
        private Integer customSortMode;
        private String orderVariableName;
        private Boolean beenAsc;
        private Integer page;
        private Integer size;
        private String sort;
        private String coordinateType;
        private String processDefinitionKey;
        private String taskNo;
        private String address;
        private String caseDesc;
        private String caseSource;
        private String eventAndComponentManageId;
        private Set<String> eventAndComponentManageIds;
        private String eventAndComponentType;
        private String largeClass;
        private String subClass;
        private Integer status;
        private LocalDate reportDateStart;
        private LocalDate reportDateEnd;
        private LocalDate caseDateStart;
        private LocalDate caseDateEnd;
        private LocalDate completeDateStart;
        private LocalDate completeDateEnd;
        private String lngLats;
        private Boolean rollBack;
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
        private String labelObjectId;
        private String openid;
        private Integer snapshotStatus;
        private String businessId;
        private String manageDeptId;
        private Boolean hzBack;
        private String classType;
        private Boolean interveneSupervises;
        private String taskName;
        private String disposeDeptId;
        private Boolean hasDispose;
        private Integer overtimeStatus;
        private Boolean hasWithdraw;
        private String urgencyLevelId;
        private Boolean inTime;
        private Boolean hzMySupervises;
        private String reportMan;
        private String supervisesDeptId;
        private Boolean qualityTest;
        private String satisfactionTypes;
        private Integer readTagType;
        private Integer callBackCount;
        private String keyword;
        private LocalDate lastReplyTimeStart;
        private LocalDate lastReplyTimeEnd;
        private String hzDivisionId;
        private Set<String> hzDivisionIds;
        private String finishLimitTimeMax;
        private String finishLimitTimeMin;
        private String objId;
        private String facilityId;
        private Integer hzTagType;
        private String mainObjId;
        private Integer nbSourceType;
        private String nbSourceTypes;
        private Integer nbOrderStatusType;
        private String satisfactionType;
        private Integer accuracyQueryTag;
        private Boolean isFillTask;
        private Integer backAgainTag;
        private Boolean hzDistrictIsNotNull;
        private Boolean copyTo;
        private Boolean abnormalCase;
        private String caseSources;
        private String facilityManageUnitId;
        private String commonFieldOne;
        private String commonFieldThree;
        private String commonFieldFive;
        private List<String> commonFieldFiveList;
        private String commonFieldSeven;
        private String commonFieldNine;
        private List<String> commonFieldNineList;
        private String commonFieldEleven;
        private Boolean sxOvertime;
        private Boolean sxPermission;
        private String currentDeptId;
        private Boolean sxBeenMyFinish;
        private String updateTimeStart;
        private String updateTimeEnd;
        private Boolean needAuthControl;
        private String movantPhone;
        private String queryShapeType;
        private String queryLngLats;
        private BigDecimal queryDistance;
        private Boolean isFilterDataPermission;
        private Set<String> filterManageUnitIds;
        private String dimension;
        private String faultLocation;
        private Set<String> notContainsValue;
        private String hzDistrictDivisionId;
        private String hzDistrictStreetId;
        private String onlyDivisionId;
        private String onlyStreetId;
        private Boolean onlyCity;
        private Boolean commonOvertime;
        private String caseFacilityId;
        private String caseFacilityIdLikeRight;
        private String rootFacilityId;
        private Set<String> rootFacilityIds;
        private Boolean beenInterest;
        private Boolean beenMyComment;
        private Boolean beenComment;

        /**
         * Package-private, so code outside this package cannot construct the builder directly and
         * must obtain it some other way.
         */
        CaseInfoQueryDTOBuilder() {
        }

        /**
         * Setters below follow one pattern: assign the argument to the field of the same name and
         * return this.
         */
        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder customSortMode(Integer customSortMode) {
            this.customSortMode = customSortMode;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder orderVariableName(String orderVariableName) {
            this.orderVariableName = orderVariableName;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder beenAsc(Boolean beenAsc) {
            this.beenAsc = beenAsc;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder page(Integer page) {
            this.page = page;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder size(Integer size) {
            this.size = size;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder sort(String sort) {
            this.sort = sort;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder coordinateType(String coordinateType) {
            this.coordinateType = coordinateType;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder processDefinitionKey(String processDefinitionKey) {
            this.processDefinitionKey = processDefinitionKey;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder taskNo(String taskNo) {
            this.taskNo = taskNo;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder address(String address) {
            this.address = address;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder caseDesc(String caseDesc) {
            this.caseDesc = caseDesc;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder caseSource(String caseSource) {
            this.caseSource = caseSource;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder eventAndComponentManageId(String eventAndComponentManageId) {
            this.eventAndComponentManageId = eventAndComponentManageId;
            return this;
        }

        /**
         * The set is stored by reference, not copied, so later changes the caller makes to that
         * set are visible through the builder and anything built from it.
         */
        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder eventAndComponentManageIds(Set<String> eventAndComponentManageIds) {
            this.eventAndComponentManageIds = eventAndComponentManageIds;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder eventAndComponentType(String eventAndComponentType) {
            this.eventAndComponentType = eventAndComponentType;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder largeClass(String largeClass) {
            this.largeClass = largeClass;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder subClass(String subClass) {
            this.subClass = subClass;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder status(Integer status) {
            this.status = status;
            return this;
        }

        /**
         * LocalDate carries no time or zone. Whatever time zone the DTO annotations name, the
         * builder stores only the calendar date it is given.
         */
        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder reportDateStart(LocalDate reportDateStart) {
            this.reportDateStart = reportDateStart;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder reportDateEnd(LocalDate reportDateEnd) {
            this.reportDateEnd = reportDateEnd;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder caseDateStart(LocalDate caseDateStart) {
            this.caseDateStart = caseDateStart;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder caseDateEnd(LocalDate caseDateEnd) {
            this.caseDateEnd = caseDateEnd;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder completeDateStart(LocalDate completeDateStart) {
            this.completeDateStart = completeDateStart;
            return this;
        }

        /**
         * Null is accepted, which leaves the completion range open at its upper end as far as this
         * builder is concerned.
         */
        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder completeDateEnd(LocalDate completeDateEnd) {
            this.completeDateEnd = completeDateEnd;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder lngLats(String lngLats) {
            this.lngLats = lngLats;
            return this;
        }

        public CaseInfoQueryDTO.CaseInfoQueryDTOBuilder rollBack(Boolean rollBack) {
            this.rollBack = rollBack;
            return this;
        }
    }
}
