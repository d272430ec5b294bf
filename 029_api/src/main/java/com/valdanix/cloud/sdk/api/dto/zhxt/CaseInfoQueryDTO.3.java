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
 * Query criteria for listing cases. Every field is a boxed type or a collection reference, so an
 * unset criterion stays null instead of defaulting to 0 or false. A consumer can therefore tell
 * "not given" apart from an explicit false or zero. The scalar field types are all Serializable.
 * Whether the sets and lists serialize depends on the implementation the caller supplies.
 */
public class CaseInfoQueryDTO implements Serializable {
    /**
     * Together with beenAsc, this forms a custom sort by one named field. It is separate from the
     * sort string below, and this class does not combine the two.
     */
    @ApiModelProperty("自定义排序字段名")
    private String orderVariableName;

    /**
     * Boolean rather than boolean, so null (not specified) is distinct from false (descending).
     */
    @ApiModelProperty("是否正序")
    private Boolean beenAsc;

    /**
     * The sample value is 0. With zero-based numbering and size 10, page 2 covers rows 20 to 29.
     */
    @ApiModelProperty(value = "当前页码", example = "0")
    private Integer page;

    @ApiModelProperty(value = "每页数量", example = "10")
    private Integer size;

    /**
     * The expected format follows the example: a field name, a comma, then the direction, as in
     * "createTime,asc".
     */
    @ApiModelProperty(value = "排序",example = "createTime,asc")
    private String sort;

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

    /**
     * A single category id. The set below carries several ids, and both may be filled at once.
     */
    @ApiModelProperty("案件类别(关联事部件配置主键id)")
    private String eventAndComponentManageId;

    /**
     * A Set, so duplicate ids sent by the caller collapse into one entry.
     */
    @ApiModelProperty("案件类别ids")
    private Set<String> eventAndComponentManageIds;

    /**
     * Per its description, only one type is accepted here, unlike the multi-valued id set above.
     */
    @ApiModelProperty("案件类别(事部件类型，只支持单选)")
    private String eventAndComponentType;

    @ApiModelProperty("案件环节/状态")
    private Integer status;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("上报时间开始")
    private LocalDate reportDateStart;

    /**
     * Start and end are independent fields. Nothing in this class checks that the start is not
     * after the end, or that both are given together. The same holds for the case-date and
     * complete-date pairs below.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("上报时间结束")
    private LocalDate reportDateEnd;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("来件时间开始")
    private LocalDate caseDateStart;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("来件时间结束")
    private LocalDate caseDateEnd;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("各节点完成时间开始")
    private LocalDate completeDateStart;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("各节点完成时间结束")
    private LocalDate completeDateEnd;

    /**
     * The order is longitude first, then latitude, joined by a comma, as the example states. The
     * coordinate system is given separately by coordinateType.
     */
    @ApiModelProperty(value = "当前经纬度", example = "格式为'经度,纬度'")
    private String lngLats;

    /**
     * rollBack and beenReturn both describe a returned case. The description of beenReturn marks
     * it as the mobile-side query condition.
     */
    @ApiModelProperty("是否回退件")
    private Boolean rollBack;

    @ApiModelProperty("是否回退件(移动端查询条件)")
    private Boolean beenReturn;

    /**
     * Per its description, this holds geometry produced on the server from processed coordinates,
     * not a value a client builds.
     */
    @ApiModelProperty("图元(后端处理坐标后的查询条件)")
    private String geometryText;

    @ApiModelProperty("是否被并案")
    private Boolean beenMerge;

    @ApiModelProperty("行政区划id")
    private String divisionId;

    /**
     * A Set, so repeated ids are kept once. An empty set and null are different values here.
     */
    @ApiModelProperty("ids")
    private Set<String> ids;

    public String getOrderVariableName() {
        return orderVariableName;
    }

    public Boolean getBeenAsc() {
        return beenAsc;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getSize() {
        return size;
    }

    public String getSort() {
        return sort;
    }

    public String getCoordinateType() {
        return coordinateType;
    }

    public String getProcessDefinitionKey() {
        return processDefinitionKey;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public String getAddress() {
        return address;
    }

    public String getCaseDesc() {
        return caseDesc;
    }

    public String getCaseSource() {
        return caseSource;
    }

    public String getEventAndComponentManageId() {
        return eventAndComponentManageId;
    }

    /**
     * Getters return the stored collection references directly. A caller that modifies the
     * returned set or list changes this object's state as well.
     */
    public Set<String> getEventAndComponentManageIds() {
        return eventAndComponentManageIds;
    }

    public String getEventAndComponentType() {
        return eventAndComponentType;
    }

    public String getLargeClass() {
        return largeClass;
    }

    public String getSubClass() {
        return subClass;
    }

    public Integer getStatus() {
        return status;
    }

    public LocalDate getReportDateStart() {
        return reportDateStart;
    }

    public LocalDate getReportDateEnd() {
        return reportDateEnd;
    }

    public LocalDate getCaseDateStart() {
        return caseDateStart;
    }

    public LocalDate getCaseDateEnd() {
        return caseDateEnd;
    }

    public LocalDate getCompleteDateStart() {
        return completeDateStart;
    }

    public LocalDate getCompleteDateEnd() {
        return completeDateEnd;
    }

    public String getLngLats() {
        return lngLats;
    }

    public Boolean getRollBack() {
        return rollBack;
    }

    public Boolean getBeenReturn() {
        return beenReturn;
    }

    public String getGeometryText() {
        return geometryText;
    }

    public Boolean getBeenMerge() {
        return beenMerge;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public String getGridId() {
        return gridId;
    }

    public List<String> getGridIds() {
        return gridIds;
    }

    public List<Integer> getNeStatusList() {
        return neStatusList;
    }

    public List<Integer> getStatusList() {
        return statusList;
    }

    public Boolean getHasReceive() {
        return hasReceive;
    }

    public String getReceiveManId() {
        return receiveManId;
    }

    public Boolean getTypicalCase() {
        return typicalCase;
    }

    public Set<String> getIds() {
        return ids;
    }

    public BigDecimal getMaxRemainingTime() {
        return maxRemainingTime;
    }

    public Boolean getCurrentDeptPermission() {
        return currentDeptPermission;
    }

    public Boolean getGridPermission() {
        return gridPermission;
    }

    public Boolean getMySupervisesUrge() {
        return mySupervisesUrge;
    }

    public Boolean getHasSupervisesUrge() {
        return hasSupervisesUrge;
    }

    public String getSupervisesUrgeLabel() {
        return supervisesUrgeLabel;
    }

    public Boolean getHasSupervises() {
        return hasSupervises;
    }

    public Boolean getHasUrge() {
        return hasUrge;
    }

    public LocalDate getCreateDateStart() {
        return createDateStart;
    }

    public LocalDate getCreateDateEnd() {
        return createDateEnd;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getTargetCode() {
        return targetCode;
    }

    public String getObjectId() {
        return objectId;
    }

    public Set<String> getLabelNames() {
        return labelNames;
    }

    public Set<String> getNeLabelNames() {
        return neLabelNames;
    }

    public String getLabelObjectType() {
        return labelObjectType;
    }

    public String getLabelObjectId() {
        return labelObjectId;
    }

    public String getOpenid() {
        return openid;
    }

    public Integer getSnapshotStatus() {
        return snapshotStatus;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getManageDeptId() {
        return manageDeptId;
    }

    public Boolean getHzBack() {
        return hzBack;
    }

    public String getClassType() {
        return classType;
    }

    public Boolean getInterveneSupervises() {
        return interveneSupervises;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getDisposeDeptId() {
        return disposeDeptId;
    }

    public Boolean getHasDispose() {
        return hasDispose;
    }

    public Integer getOvertimeStatus() {
        return overtimeStatus;
    }

    public Boolean getHasWithdraw() {
        return hasWithdraw;
    }

    public String getUrgencyLevelId() {
        return urgencyLevelId;
    }

    public Boolean getInTime() {
        return inTime;
    }

    public Boolean getHzMySupervises() {
        return hzMySupervises;
    }

    public String getReportMan() {
        return reportMan;
    }

    public String getSupervisesDeptId() {
        return supervisesDeptId;
    }

    public Boolean getQualityTest() {
        return qualityTest;
    }

    public String getSatisfactionTypes() {
        return satisfactionTypes;
    }

    public Integer getReadTagType() {
        return readTagType;
    }

    public Integer getCallBackCount() {
        return callBackCount;
    }

    public String getKeyword() {
        return keyword;
    }

    public LocalDate getLastReplyTimeStart() {
        return lastReplyTimeStart;
    }

    public LocalDate getLastReplyTimeEnd() {
        return lastReplyTimeEnd;
    }

    public String getHzDivisionId() {
        return hzDivisionId;
    }

    public Set<String> getHzDivisionIds() {
        return hzDivisionIds;
    }

    public String getFinishLimitTimeMax() {
        return finishLimitTimeMax;
    }

    public String getFinishLimitTimeMin() {
        return finishLimitTimeMin;
    }

    public String getObjId() {
        return objId;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public Integer getHzTagType() {
        return hzTagType;
    }

    public String getMainObjId() {
        return mainObjId;
    }

    public Integer getNbSourceType() {
        return nbSourceType;
    }

    public String getNbSourceTypes() {
        return nbSourceTypes;
    }

    public Integer getNbOrderStatusType() {
        return nbOrderStatusType;
    }

    public String getSatisfactionType() {
        return satisfactionType;
    }

    public Integer getAccuracyQueryTag() {
        return accuracyQueryTag;
    }

    public Boolean getIsFillTask() {
        return isFillTask;
    }

    public Integer getBackAgainTag() {
        return backAgainTag;
    }

    public Boolean getHzDistrictIsNotNull() {
        return hzDistrictIsNotNull;
    }

    public Boolean getCopyTo() {
        return copyTo;
    }

    public Boolean getAbnormalCase() {
        return abnormalCase;
    }

    public String getCaseSources() {
        return caseSources;
    }

    public String getFacilityManageUnitId() {
        return facilityManageUnitId;
    }

    public String getCommonFieldOne() {
        return commonFieldOne;
    }

    public String getCommonFieldThree() {
        return commonFieldThree;
    }

    public String getCommonFieldFive() {
        return commonFieldFive;
    }

    public List<String> getCommonFieldFiveList() {
        return commonFieldFiveList;
    }

    public String getCommonFieldSeven() {
        return commonFieldSeven;
    }

    public String getCommonFieldNine() {
        return commonFieldNine;
    }

    public List<String> getCommonFieldNineList() {
        return commonFieldNineList;
    }

    public String getCommonFieldEleven() {
        return commonFieldEleven;
    }

    public Boolean getSxOvertime() {
        return sxOvertime;
    }

    public Boolean getSxPermission() {
        return sxPermission;
    }

    public String getCurrentDeptId() {
        return currentDeptId;
    }

    public Boolean getSxBeenMyFinish() {
        return sxBeenMyFinish;
    }

    public String getUpdateTimeStart() {
        return updateTimeStart;
    }

    public String getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public Boolean getNeedAuthControl() {
        return needAuthControl;
    }

    public String getMovantPhone() {
        return movantPhone;
    }

    public String getQueryShapeType() {
        return queryShapeType;
    }

    public String getQueryLngLats() {
        return queryLngLats;
    }

    public BigDecimal getQueryDistance() {
        return queryDistance;
    }

    public Boolean getIsFilterDataPermission() {
        return isFilterDataPermission;
    }

    public Set<String> getFilterManageUnitIds() {
        return filterManageUnitIds;
    }

    public String getDimension() {
        return dimension;
    }

    public String getFaultLocation() {
        return faultLocation;
    }

    public Set<String> getNotContainsValue() {
        return notContainsValue;
    }

    public String getHzDistrictDivisionId() {
        return hzDistrictDivisionId;
    }

    public String getHzDistrictStreetId() {
        return hzDistrictStreetId;
    }

    public String getOnlyDivisionId() {
        return onlyDivisionId;
    }

    public String getOnlyStreetId() {
        return onlyStreetId;
    }

    public Boolean getOnlyCity() {
        return onlyCity;
    }

    public Boolean getCommonOvertime() {
        return commonOvertime;
    }

    public String getCaseFacilityId() {
        return caseFacilityId;
    }

    public String getCaseFacilityIdLikeRight() {
        return caseFacilityIdLikeRight;
    }

    public String getRootFacilityId() {
        return rootFacilityId;
    }

    public Set<String> getRootFacilityIds() {
        return rootFacilityIds;
    }

    public Boolean getBeenInterest() {
        return beenInterest;
    }

    public Boolean getBeenMyComment() {
        return beenMyComment;
    }

    public Boolean getBeenComment() {
        return beenComment;
    }

    public void setCustomSortMode(Integer customSortMode) {
        this.customSortMode = customSortMode;
    }

    public void setOrderVariableName(String orderVariableName) {
        this.orderVariableName = orderVariableName;
    }

    public void setBeenAsc(Boolean beenAsc) {
        this.beenAsc = beenAsc;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setCoordinateType(String coordinateType) {
        this.coordinateType = coordinateType;
    }

    public void setProcessDefinitionKey(String processDefinitionKey) {
        this.processDefinitionKey = processDefinitionKey;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCaseDesc(String caseDesc) {
        this.caseDesc = caseDesc;
    }

    public void setCaseSource(String caseSource) {
        this.caseSource = caseSource;
    }

    public void setEventAndComponentManageId(String eventAndComponentManageId) {
        this.eventAndComponentManageId = eventAndComponentManageId;
    }

    /**
     * The caller's set is stored as-is, not copied. Later changes the caller makes to that set are
     * visible through this object.
     */
    public void setEventAndComponentManageIds(Set<String> eventAndComponentManageIds) {
        this.eventAndComponentManageIds = eventAndComponentManageIds;
    }

    public void setEventAndComponentType(String eventAndComponentType) {
        this.eventAndComponentType = eventAndComponentType;
    }

    public void setLargeClass(String largeClass) {
        this.largeClass = largeClass;
    }

    public void setSubClass(String subClass) {
        this.subClass = subClass;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setReportDateStart(LocalDate reportDateStart) {
        this.reportDateStart = reportDateStart;
    }

    public void setReportDateEnd(LocalDate reportDateEnd) {
        this.reportDateEnd = reportDateEnd;
    }

    public void setCaseDateStart(LocalDate caseDateStart) {
        this.caseDateStart = caseDateStart;
    }

    public void setCaseDateEnd(LocalDate caseDateEnd) {
        this.caseDateEnd = caseDateEnd;
    }

    public void setCompleteDateStart(LocalDate completeDateStart) {
        this.completeDateStart = completeDateStart;
    }

    public void setCompleteDateEnd(LocalDate completeDateEnd) {
        this.completeDateEnd = completeDateEnd;
    }

    public void setLngLats(String lngLats) {
        this.lngLats = lngLats;
    }

    public void setRollBack(Boolean rollBack) {
        this.rollBack = rollBack;
    }

    public void setBeenReturn(Boolean beenReturn) {
        this.beenReturn = beenReturn;
    }

    public void setGeometryText(String geometryText) {
        this.geometryText = geometryText;
    }

    public void setBeenMerge(Boolean beenMerge) {
        this.beenMerge = beenMerge;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public void setGridId(String gridId) {
        this.gridId = gridId;
    }

    public void setGridIds(List<String> gridIds) {
        this.gridIds = gridIds;
    }

    public void setNeStatusList(List<Integer> neStatusList) {
        this.neStatusList = neStatusList;
    }

    public void setStatusList(List<Integer> statusList) {
        this.statusList = statusList;
    }

    public void setHasReceive(Boolean hasReceive) {
        this.hasReceive = hasReceive;
    }

    public void setReceiveManId(String receiveManId) {
        this.receiveManId = receiveManId;
    }

    public void setTypicalCase(Boolean typicalCase) {
        this.typicalCase = typicalCase;
    }

    public void setIds(Set<String> ids) {
        this.ids = ids;
    }

    public void setMaxRemainingTime(BigDecimal maxRemainingTime) {
        this.maxRemainingTime = maxRemainingTime;
    }

    public void setCurrentDeptPermission(Boolean currentDeptPermission) {
        this.currentDeptPermission = currentDeptPermission;
    }

    public void setGridPermission(Boolean gridPermission) {
        this.gridPermission = gridPermission;
    }

    public void setMySupervisesUrge(Boolean mySupervisesUrge) {
        this.mySupervisesUrge = mySupervisesUrge;
    }

    public void setHasSupervisesUrge(Boolean hasSupervisesUrge) {
        this.hasSupervisesUrge = hasSupervisesUrge;
    }

    public void setSupervisesUrgeLabel(String supervisesUrgeLabel) {
        this.supervisesUrgeLabel = supervisesUrgeLabel;
    }

    public void setHasSupervises(Boolean hasSupervises) {
        this.hasSupervises = hasSupervises;
    }

    public void setHasUrge(Boolean hasUrge) {
        this.hasUrge = hasUrge;
    }

    public void setCreateDateStart(LocalDate createDateStart) {
        this.createDateStart = createDateStart;
    }

    public void setCreateDateEnd(LocalDate createDateEnd) {
        this.createDateEnd = createDateEnd;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setTargetCode(String targetCode) {
        this.targetCode = targetCode;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setLabelNames(Set<String> labelNames) {
        this.labelNames = labelNames;
    }

    public void setNeLabelNames(Set<String> neLabelNames) {
        this.neLabelNames = neLabelNames;
    }

    public void setLabelObjectType(String labelObjectType) {
        this.labelObjectType = labelObjectType;
    }

    public void setLabelObjectId(String labelObjectId) {
        this.labelObjectId = labelObjectId;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setSnapshotStatus(Integer snapshotStatus) {
        this.snapshotStatus = snapshotStatus;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }
}
