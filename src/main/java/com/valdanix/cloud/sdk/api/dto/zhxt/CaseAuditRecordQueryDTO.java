/*
 * Holds the filter, paging and sorting criteria for a query over case audit records. It is a
 * mutable bean in which every field is a nullable wrapper or reference, so an unset criterion
 * stays null instead of taking a default. Jackson and Spring bind incoming JSON bodies and request
 * parameters through the public getters and setters, while the Swagger annotations only document
 * each field for the API description. Date range criteria are typed as LocalDate and read as
 * yyyy-MM-dd text, whereas the deadline bounds remain plain strings. equals, hashCode and toString
 * each read every field through its getter in declaration order, so all three must be kept in step
 * when a field is added or removed.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * out null; binders and callers fill the object through the setters. Nothing in this class
 * validates a single field or checks that two criteria agree with each other, such as a start date
 * lying on or before its end date.
 */
public class CaseAuditRecordQueryDTO {

    /**
     * Page index stored exactly as given. The documented example of 0 points to a zero-based
     * index, but this class neither enforces that nor rejects negative numbers, and a missing
     * value stays null.
     */
    @ApiModelProperty(value = "当前页码", example = "0")
    private Integer page;
    /**
     * Page size stored without any check, so zero, negative or very large values pass through
     * unchanged to whatever reads this object.
     */
    @ApiModelProperty(value = "每页数量", example = "10")
    private Integer size;
    /**
     * One sort string in property,direction form, as the documented example shows. It is not split
     * or validated here, so a malformed value is only noticed where the string is interpreted.
     */
    @ApiModelProperty(value = "排序", example = "applyTime,asc")
    private String sort;
    @ApiModelProperty("坐标类型")
    private String coordinateType;
    @ApiModelProperty("流程定义ID")
    private String processDefinitionKey;
    @ApiModelProperty("案件ID")
    private String caseId;
    @ApiModelProperty("申请人userID")
    private String applyManId;
    @ApiModelProperty("审核人userID")
    private String auditManId;
    /**
     * The Boolean wrapper gives three states: true, false, or null for no filter. equals treats
     * null and false as different, so a query with beenPass unset is not equal to one with it set
     * to false.
     */
    @ApiModelProperty("是否通过")
    private Boolean beenPass;
    /**
     * Same three-state rule as beenPass; null here is distinct from false in equals and hashCode.
     */
    @ApiModelProperty("是否审核")
    private Boolean hasAudit;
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
     * Status code kept as a raw Integer; the set of valid codes is not defined or checked in this
     * class.
     */
    @ApiModelProperty("案件环节/状态")
    private Integer status;
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("上报时间开始")
    private LocalDate reportDateStart;
    /**
     * End bounds are whole days with no time part. This class does not say whether the end day is
     * inclusive, and it does not check that the end falls on or after the matching start.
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
    @ApiModelProperty("申请时间开始")
    private LocalDate applyDateStart;
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("申请时间结束")
    private LocalDate applyDateEnd;
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("审核时间开始")
    private LocalDate auditDateStart;
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("审核时间结束")
    private LocalDate auditDateEnd;
    /**
     * rollBack and beenReturn are separate fields with no link between them here. Setting one
     * leaves the other untouched, and both take part in equals and hashCode on their own.
     */
    @ApiModelProperty("是否回退件")
    private Boolean rollBack;
    @ApiModelProperty("是否回退件(移动端查询条件)")
    private Boolean beenReturn;
    /**
     * Three-state flag like the others: null means unset and is not the same as false.
     */
    @ApiModelProperty("是否被并案")
    private Boolean beenMerge;
    /**
     * gridId and gridIds are independent. Nothing copies one into the other or checks that the
     * single id appears in the list.
     */
    @ApiModelProperty("所在网格id")
    private String gridId;
    /**
     * Because this is a List, order and duplicates matter to equals. Lists [a, b] and [b, a] make
     * two otherwise identical queries unequal, whereas the same swap in a Set field below would
     * not.
     */
    @ApiModelProperty("所在网格id列表")
    private List<String> gridIds;
    /**
     * Because this is a Set, equality ignores order and duplicates collapse on insertion. Sets [x,
     * y] and [y, x] give equal queries and equal hash codes.
     */
    @ApiModelProperty("ids")
    private Set<String> ids;
    /**
     * Nullable flag stored independently of rollBack and beenReturn.
     */
    @ApiModelProperty("是否回退到处置单位")
    private Boolean hzBack;

    /**
     * Work-order type as free text; no allowed values are listed or checked here.
     */
    @ApiModelProperty("工单类型")
    private String classType;
    /**
     * Three-state flag; an unset value is null rather than false.
     */
    @ApiModelProperty("是否介入督办")
    private Boolean interveneSupervises;
    @ApiModelProperty("工单名称")
    private String taskName;
    /**
     * Stored as a raw Integer, so values other than the two described are not rejected here.
     */
    @ApiModelProperty("工单超时状态,1即将超时,2已超时")
    private Integer overtimeStatus;
    /**
     * Plain string with no parsing or format check in this class.
     */
    @ApiModelProperty("即将超时对应的时间(后端组装)")
    private String overtimeMax;
    /**
     * An unset value is null rather than false. The getter and setter are named getIsPermission
     * and setIsPermission, which makes the bean property name isPermission. Renaming them would
     * change the JSON key that Jackson reads and writes for this field.
     */
    @ApiModelProperty("是否权限过滤,如果是则只查自己申请和自己审核的数据")
    private Boolean isPermission;

    /**
     * hzDivisionId and hzDivisionIds are filled separately; nothing here derives the set from the
     * single id or keeps the two consistent.
     */
    @ApiModelProperty("杭州行政区划id(本级及一下所有)")
    private String hzDivisionId;
    @ApiModelProperty("杭州行政区划id集合(本级)")
    private Set<String> hzDivisionIds;

    /**
     * Kept as text rather than a date-time type, so neither Jackson nor Spring checks the
     * documented layout, and any string is stored as given.
     */
    @ApiModelProperty("办理截止时间最大值,格式yyyy-MM-dd HH:mm:ss")
    private String finishLimitTimeMax;
    /**
     * Min and max are not compared here, so a minimum later than the maximum is accepted without
     * complaint.
     */
    @ApiModelProperty("办理截止时间最小值,格式yyyy-MM-dd HH:mm:ss")
    private String finishLimitTimeMin;

    /**
     * Several ids can arrive joined by commas in this one string, and the class does not split
     * them. equals therefore compares the joined text, and a,b differs from b,a.
     */
    @ApiModelProperty("关联对象id/事发对象id/故障设备id(多选逗号拼接)")
    private String objId;
    /**
     * Raw Integer with no defined range in this class.
     */
    @ApiModelProperty("标识查询")
    private Integer hzTagType;
    @ApiModelProperty("关联主对象id")
    private String mainObjId;

    /**
     * Held as a String rather than a number, so equals compares the codes listed in its
     * description as text; 1 and 01 would count as different values.
     */
    @ApiModelProperty("杭州工单办理满意度(1:满意，2:一般，3:不满意)")
    private String satisfactionType;

    /**
     * Same naming rule as isPermission: the getter getIsFillTask yields the property name
     * isFillTask.
     */
    @ApiModelProperty("是否填充流程信息")
    private Boolean isFillTask;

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

    public String getCaseId() {
        return caseId;
    }

    public String getApplyManId() {
        return applyManId;
    }

    public String getAuditManId() {
        return auditManId;
    }

    public Boolean getBeenPass() {
        return beenPass;
    }

    public Boolean getHasAudit() {
        return hasAudit;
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

    public Integer getStatus() {
        return status;
    }

    /**
     * Returns the stored LocalDate. LocalDate is immutable, so a caller cannot change this object
     * through the returned value.
     */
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

    public LocalDate getApplyDateStart() {
        return applyDateStart;
    }

    public LocalDate getApplyDateEnd() {
        return applyDateEnd;
    }

    public LocalDate getAuditDateStart() {
        return auditDateStart;
    }

    public LocalDate getAuditDateEnd() {
        return auditDateEnd;
    }

    public Boolean getRollBack() {
        return rollBack;
    }

    public Boolean getBeenReturn() {
        return beenReturn;
    }

    public Boolean getBeenMerge() {
        return beenMerge;
    }

    public String getGridId() {
        return gridId;
    }

    /**
     * Returns the stored list itself, not a copy. A caller that changes it changes this query,
     * along with its equals and hashCode results.
     */
    public List<String> getGridIds() {
        return gridIds;
    }

    /**
     * Returns the live set reference, with the same sharing effect as getGridIds.
     */
    public Set<String> getIds() {
        return ids;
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

    public Integer getOvertimeStatus() {
        return overtimeStatus;
    }

    public String getOvertimeMax() {
        return overtimeMax;
    }

    public Boolean getIsPermission() {
        return isPermission;
    }

    public String getHzDivisionId() {
        return hzDivisionId;
    }

    /**
     * Also returns the live set, not a copy.
     */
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

    public Integer getHzTagType() {
        return hzTagType;
    }

    public String getMainObjId() {
        return mainObjId;
    }

    public String getSatisfactionType() {
        return satisfactionType;
    }

    public Boolean getIsFillTask() {
        return isFillTask;
    }

    /**
     * Setters assign without checks or copies. Each returns void, so calls cannot be chained.
     */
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

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setApplyManId(String applyManId) {
        this.applyManId = applyManId;
    }

    public void setAuditManId(String auditManId) {
        this.auditManId = auditManId;
    }

    public void setBeenPass(Boolean beenPass) {
        this.beenPass = beenPass;
    }

    public void setHasAudit(Boolean hasAudit) {
        this.hasAudit = hasAudit;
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

    public void setApplyDateStart(LocalDate applyDateStart) {
        this.applyDateStart = applyDateStart;
    }

    public void setApplyDateEnd(LocalDate applyDateEnd) {
        this.applyDateEnd = applyDateEnd;
    }

    public void setAuditDateStart(LocalDate auditDateStart) {
        this.auditDateStart = auditDateStart;
    }

    public void setAuditDateEnd(LocalDate auditDateEnd) {
        this.auditDateEnd = auditDateEnd;
    }

    public void setRollBack(Boolean rollBack) {
        this.rollBack = rollBack;
    }

    public void setBeenReturn(Boolean beenReturn) {
        this.beenReturn = beenReturn;
    }

    public void setBeenMerge(Boolean beenMerge) {
        this.beenMerge = beenMerge;
    }

    public void setGridId(String gridId) {
        this.gridId = gridId;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through this object. Passing null leaves the field null, which equals treats as
     * different from an empty list.
     */
    public void setGridIds(List<String> gridIds) {
        this.gridIds = gridIds;
    }

    /**
     * Keeps the caller's set reference. If this object sits in a hash-based collection, changing
     * the set afterwards changes hashCode and can leave the entry unreachable by lookup.
     */
    public void setIds(Set<String> ids) {
        this.ids = ids;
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

    public void setOvertimeStatus(Integer overtimeStatus) {
        this.overtimeStatus = overtimeStatus;
    }

    public void setOvertimeMax(String overtimeMax) {
        this.overtimeMax = overtimeMax;
    }

    public void setIsPermission(Boolean isPermission) {
        this.isPermission = isPermission;
    }

    public void setHzDivisionId(String hzDivisionId) {
        this.hzDivisionId = hzDivisionId;
    }

    /**
     * Stores the reference without copying, like setIds.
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

    public void setHzTagType(Integer hzTagType) {
        this.hzTagType = hzTagType;
    }

    public void setMainObjId(String mainObjId) {
        this.mainObjId = mainObjId;
    }

    public void setSatisfactionType(String satisfactionType) {
        this.satisfactionType = satisfactionType;
    }

    public void setIsFillTask(Boolean isFillTask) {
        this.isFillTask = isFillTask;
    }

    /**
     * Compares the fields in declaration order through the getters and stops at the first
     * mismatch. Two nulls count as equal, while a null against any non-null value, including false
     * or an empty collection, counts as unequal.
     */
    @Override
    public boolean equals(final Object o) {
        // Comparing an object with itself returns true at once, without reading any field.
        if (o == this) {return true;}
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. Objects of unrelated types are also rejected before the cast.
        if (!(o instanceof CaseAuditRecordQueryDTO)) {return false;}
        final CaseAuditRecordQueryDTO other = (CaseAuditRecordQueryDTO) o;
        // Asks the other object, not this one, whether it accepts the comparison. A subclass that
        // overrides canEqual to require its own type then refuses equality with a plain instance
        // from either side, which keeps equals symmetric.
        if (!other.canEqual(this)) {return false;}
        // For each field, if this side is null the other side must also be null; otherwise the
        // field's own equals decides. String, Integer, Boolean and LocalDate all compare by value.
        final Object this$page = this.getPage();
        final Object other$page = other.getPage();
        if (this$page == null ? other$page != null : !this$page.equals(other$page)) {return false;}
        final Object this$size = this.getSize();
        final Object other$size = other.getSize();
        if (this$size == null ? other$size != null : !this$size.equals(other$size)) {return false;}
        final Object this$sort = this.getSort();
        final Object other$sort = other.getSort();
        if (this$sort == null ? other$sort != null : !this$sort.equals(other$sort)) {return false;}
        final Object this$coordinateType = this.getCoordinateType();
        final Object other$coordinateType = other.getCoordinateType();
        if (this$coordinateType == null ? other$coordinateType != null : !this$coordinateType.equals(other$coordinateType)) {return false;}
        final Object this$processDefinitionKey = this.getProcessDefinitionKey();
        final Object other$processDefinitionKey = other.getProcessDefinitionKey();
        if (this$processDefinitionKey == null ? other$processDefinitionKey != null : !this$processDefinitionKey.equals(other$processDefinitionKey)) {return false;}
        final Object this$caseId = this.getCaseId();
        final Object other$caseId = other.getCaseId();
        if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) {return false;}
        final Object this$applyManId = this.getApplyManId();
        final Object other$applyManId = other.getApplyManId();
        if (this$applyManId == null ? other$applyManId != null : !this$applyManId.equals(other$applyManId)) {return false;}
        final Object this$auditManId = this.getAuditManId();
        final Object other$auditManId = other.getAuditManId();
        if (this$auditManId == null ? other$auditManId != null : !this$auditManId.equals(other$auditManId)) {return false;}
        final Object this$beenPass = this.getBeenPass();
        final Object other$beenPass = other.getBeenPass();
        if (this$beenPass == null ? other$beenPass != null : !this$beenPass.equals(other$beenPass)) {return false;}
        final Object this$hasAudit = this.getHasAudit();
        final Object other$hasAudit = other.getHasAudit();
        if (this$hasAudit == null ? other$hasAudit != null : !this$hasAudit.equals(other$hasAudit)) {return false;}
        final Object this$taskNo = this.getTaskNo();
        final Object other$taskNo = other.getTaskNo();
        if (this$taskNo == null ? other$taskNo != null : !this$taskNo.equals(other$taskNo)) {return false;}
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) {return false;}
        final Object this$caseDesc = this.getCaseDesc();
        final Object other$caseDesc = other.getCaseDesc();
        if (this$caseDesc == null ? other$caseDesc != null : !this$caseDesc.equals(other$caseDesc)) {return false;}
        final Object this$caseSource = this.getCaseSource();
        final Object other$caseSource = other.getCaseSource();
        if (this$caseSource == null ? other$caseSource != null : !this$caseSource.equals(other$caseSource)) {return false;}
        final Object this$eventAndComponentManageId = this.getEventAndComponentManageId();
        final Object other$eventAndComponentManageId = other.getEventAndComponentManageId();
        if (this$eventAndComponentManageId == null ? other$eventAndComponentManageId != null : !this$eventAndComponentManageId.equals(other$eventAndComponentManageId))
            {return false;}
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {return false;}
        final Object this$reportDateStart = this.getReportDateStart();
        final Object other$reportDateStart = other.getReportDateStart();
        if (this$reportDateStart == null ? other$reportDateStart != null : !this$reportDateStart.equals(other$reportDateStart)) {return false;}
        final Object this$reportDateEnd = this.getReportDateEnd();
        final Object other$reportDateEnd = other.getReportDateEnd();
        if (this$reportDateEnd == null ? other$reportDateEnd != null : !this$reportDateEnd.equals(other$reportDateEnd)) {return false;}
        final Object this$caseDateStart = this.getCaseDateStart();
        final Object other$caseDateStart = other.getCaseDateStart();
        if (this$caseDateStart == null ? other$caseDateStart != null : !this$caseDateStart.equals(other$caseDateStart)) {return false;}
        final Object this$caseDateEnd = this.getCaseDateEnd();
        final Object other$caseDateEnd = other.getCaseDateEnd();
        if (this$caseDateEnd == null ? other$caseDateEnd != null : !this$caseDateEnd.equals(other$caseDateEnd)) {return false;}
        final Object this$applyDateStart = this.getApplyDateStart();
        final Object other$applyDateStart = other.getApplyDateStart();
        if (this$applyDateStart == null ? other$applyDateStart != null : !this$applyDateStart.equals(other$applyDateStart)) {return false;}
        final Object this$applyDateEnd = this.getApplyDateEnd();
        final Object other$applyDateEnd = other.getApplyDateEnd();
        if (this$applyDateEnd == null ? other$applyDateEnd != null : !this$applyDateEnd.equals(other$applyDateEnd)) {return false;}
        final Object this$auditDateStart = this.getAuditDateStart();
        final Object other$auditDateStart = other.getAuditDateStart();
        if (this$auditDateStart == null ? other$auditDateStart != null : !this$auditDateStart.equals(other$auditDateStart)) {return false;}
        final Object this$auditDateEnd = this.getAuditDateEnd();
        final Object other$auditDateEnd = other.getAuditDateEnd();
        if (this$auditDateEnd == null ? other$auditDateEnd != null : !this$auditDateEnd.equals(other$auditDateEnd)) {return false;}
        final Object this$rollBack = this.getRollBack();
        final Object other$rollBack = other.getRollBack();
        if (this$rollBack == null ? other$rollBack != null : !this$rollBack.equals(other$rollBack)) {return false;}
        final Object this$beenReturn = this.getBeenReturn();
        final Object other$beenReturn = other.getBeenReturn();
        if (this$beenReturn == null ? other$beenReturn != null : !this$beenReturn.equals(other$beenReturn)) {return false;}
        final Object this$beenMerge = this.getBeenMerge();
        final Object other$beenMerge = other.getBeenMerge();
        if (this$beenMerge == null ? other$beenMerge != null : !this$beenMerge.equals(other$beenMerge)) {return false;}
        final Object this$gridId = this.getGridId();
        final Object other$gridId = other.getGridId();
        if (this$gridId == null ? other$gridId != null : !this$gridId.equals(other$gridId)) {return false;}
        // List equals compares element by element in order, so reordering gridIds breaks equality.
        final Object this$gridIds = this.getGridIds();
        final Object other$gridIds = other.getGridIds();
        if (this$gridIds == null ? other$gridIds != null : !this$gridIds.equals(other$gridIds)) {return false;}
        // Set equals ignores order, so two ids sets with the same members match whatever their
        // iteration order.
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) {return false;}
        final Object this$hzBack = this.getHzBack();
        final Object other$hzBack = other.getHzBack();
        if (this$hzBack == null ? other$hzBack != null : !this$hzBack.equals(other$hzBack)) {return false;}
        final Object this$classType = this.getClassType();
        final Object other$classType = other.getClassType();
        if (this$classType == null ? other$classType != null : !this$classType.equals(other$classType)) {return false;}
        final Object this$interveneSupervises = this.getInterveneSupervises();
        final Object other$interveneSupervises = other.getInterveneSupervises();
        if (this$interveneSupervises == null ? other$interveneSupervises != null : !this$interveneSupervises.equals(other$interveneSupervises)) {return false;}
        final Object this$taskName = this.getTaskName();
        final Object other$taskName = other.getTaskName();
        if (this$taskName == null ? other$taskName != null : !this$taskName.equals(other$taskName)) {return false;}
        final Object this$overtimeStatus = this.getOvertimeStatus();
        final Object other$overtimeStatus = other.getOvertimeStatus();
        if (this$overtimeStatus == null ? other$overtimeStatus != null : !this$overtimeStatus.equals(other$overtimeStatus)) {return false;}
        final Object this$overtimeMax = this.getOvertimeMax();
        final Object other$overtimeMax = other.getOvertimeMax();
        if (this$overtimeMax == null ? other$overtimeMax != null : !this$overtimeMax.equals(other$overtimeMax)) {return false;}
        final Object this$isPermission = this.getIsPermission();
        final Object other$isPermission = other.getIsPermission();
        if (this$isPermission == null ? other$isPermission != null : !this$isPermission.equals(other$isPermission)) {return false;}
        final Object this$hzDivisionId = this.getHzDivisionId();
        final Object other$hzDivisionId = other.getHzDivisionId();
        if (this$hzDivisionId == null ? other$hzDivisionId != null : !this$hzDivisionId.equals(other$hzDivisionId)) {return false;}
        final Object this$hzDivisionIds = this.getHzDivisionIds();
        final Object other$hzDivisionIds = other.getHzDivisionIds();
        if (this$hzDivisionIds == null ? other$hzDivisionIds != null : !this$hzDivisionIds.equals(other$hzDivisionIds)) {return false;}
        final Object this$finishLimitTimeMax = this.getFinishLimitTimeMax();
        final Object other$finishLimitTimeMax = other.getFinishLimitTimeMax();
        if (this$finishLimitTimeMax == null ? other$finishLimitTimeMax != null : !this$finishLimitTimeMax.equals(other$finishLimitTimeMax)) {return false;}
        final Object this$finishLimitTimeMin = this.getFinishLimitTimeMin();
        final Object other$finishLimitTimeMin = other.getFinishLimitTimeMin();
        if (this$finishLimitTimeMin == null ? other$finishLimitTimeMin != null : !this$finishLimitTimeMin.equals(other$finishLimitTimeMin)) {return false;}
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) {return false;}
        final Object this$hzTagType = this.getHzTagType();
        final Object other$hzTagType = other.getHzTagType();
        if (this$hzTagType == null ? other$hzTagType != null : !this$hzTagType.equals(other$hzTagType)) {return false;}
        final Object this$mainObjId = this.getMainObjId();
        final Object other$mainObjId = other.getMainObjId();
        if (this$mainObjId == null ? other$mainObjId != null : !this$mainObjId.equals(other$mainObjId)) {return false;}
        final Object this$satisfactionType = this.getSatisfactionType();
        final Object other$satisfactionType = other.getSatisfactionType();
        if (this$satisfactionType == null ? other$satisfactionType != null : !this$satisfactionType.equals(other$satisfactionType)) {return false;}
        final Object this$isFillTask = this.getIsFillTask();
        final Object other$isFillTask = other.getIsFillTask();
        if (this$isFillTask == null ? other$isFillTask != null : !this$isFillTask.equals(other$isFillTask)) {return false;}
        // Reached only when no field differed.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds its own state can
     * override it so its instances do not match parent instances that lack that state.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CaseAuditRecordQueryDTO;
    }

    /**
     * Mixes in every field in the same order as equals, so objects that are equal under equals get
     * the same hash. Each step multiplies the running value by 59 and adds the field's hash, or 43
     * when the field is null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Worked example: start at 1. With page null, the first step gives 1*59+43 = 102. With
        // size 10, the next step gives 102*59+10 = 6028, since an Integer hashes to its own value,
        // and later steps continue from there.
        int result = 1;
        final Object $page = this.getPage();
        // int arithmetic wraps silently on overflow. That does not matter here, because only
        // agreement with equals is needed, not the size of the number.
        result = result * PRIME + ($page == null ? 43 : $page.hashCode());
        final Object $size = this.getSize();
        result = result * PRIME + ($size == null ? 43 : $size.hashCode());
        final Object $sort = this.getSort();
        result = result * PRIME + ($sort == null ? 43 : $sort.hashCode());
        final Object $coordinateType = this.getCoordinateType();
        result = result * PRIME + ($coordinateType == null ? 43 : $coordinateType.hashCode());
        final Object $processDefinitionKey = this.getProcessDefinitionKey();
        result = result * PRIME + ($processDefinitionKey == null ? 43 : $processDefinitionKey.hashCode());
        final Object $caseId = this.getCaseId();
        result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
        final Object $applyManId = this.getApplyManId();
        result = result * PRIME + ($applyManId == null ? 43 : $applyManId.hashCode());
        final Object $auditManId = this.getAuditManId();
        result = result * PRIME + ($auditManId == null ? 43 : $auditManId.hashCode());
        final Object $beenPass = this.getBeenPass();
        result = result * PRIME + ($beenPass == null ? 43 : $beenPass.hashCode());
        final Object $hasAudit = this.getHasAudit();
        result = result * PRIME + ($hasAudit == null ? 43 : $hasAudit.hashCode());
        final Object $taskNo = this.getTaskNo();
        result = result * PRIME + ($taskNo == null ? 43 : $taskNo.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $caseDesc = this.getCaseDesc();
        result = result * PRIME + ($caseDesc == null ? 43 : $caseDesc.hashCode());
        final Object $caseSource = this.getCaseSource();
        result = result * PRIME + ($caseSource == null ? 43 : $caseSource.hashCode());
        final Object $eventAndComponentManageId = this.getEventAndComponentManageId();
        result = result * PRIME + ($eventAndComponentManageId == null ? 43 : $eventAndComponentManageId.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $reportDateStart = this.getReportDateStart();
        result = result * PRIME + ($reportDateStart == null ? 43 : $reportDateStart.hashCode());
        final Object $reportDateEnd = this.getReportDateEnd();
        result = result * PRIME + ($reportDateEnd == null ? 43 : $reportDateEnd.hashCode());
        final Object $caseDateStart = this.getCaseDateStart();
        result = result * PRIME + ($caseDateStart == null ? 43 : $caseDateStart.hashCode());
        final Object $caseDateEnd = this.getCaseDateEnd();
        result = result * PRIME + ($caseDateEnd == null ? 43 : $caseDateEnd.hashCode());
        final Object $applyDateStart = this.getApplyDateStart();
        result = result * PRIME + ($applyDateStart == null ? 43 : $applyDateStart.hashCode());
        final Object $applyDateEnd = this.getApplyDateEnd();
        result = result * PRIME + ($applyDateEnd == null ? 43 : $applyDateEnd.hashCode());
        final Object $auditDateStart = this.getAuditDateStart();
        result = result * PRIME + ($auditDateStart == null ? 43 : $auditDateStart.hashCode());
        final Object $auditDateEnd = this.getAuditDateEnd();
        result = result * PRIME + ($auditDateEnd == null ? 43 : $auditDateEnd.hashCode());
        final Object $rollBack = this.getRollBack();
        result = result * PRIME + ($rollBack == null ? 43 : $rollBack.hashCode());
        final Object $beenReturn = this.getBeenReturn();
        result = result * PRIME + ($beenReturn == null ? 43 : $beenReturn.hashCode());
        final Object $beenMerge = this.getBeenMerge();
        result = result * PRIME + ($beenMerge == null ? 43 : $beenMerge.hashCode());
        final Object $gridId = this.getGridId();
        result = result * PRIME + ($gridId == null ? 43 : $gridId.hashCode());
        // A List hash depends on element order, which matches the order-sensitive List equals
        // above.
        final Object $gridIds = this.getGridIds();
        result = result * PRIME + ($gridIds == null ? 43 : $gridIds.hashCode());
        // A Set hash is the sum of its members' hashes, so it ignores order just as Set equals
        // does.
        final Object $ids = this.getIds();
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        final Object $hzBack = this.getHzBack();
        result = result * PRIME + ($hzBack == null ? 43 : $hzBack.hashCode());
        final Object $classType = this.getClassType();
        result = result * PRIME + ($classType == null ? 43 : $classType.hashCode());
        final Object $interveneSupervises = this.getInterveneSupervises();
        result = result * PRIME + ($interveneSupervises == null ? 43 : $interveneSupervises.hashCode());
        final Object $taskName = this.getTaskName();
        result = result * PRIME + ($taskName == null ? 43 : $taskName.hashCode());
        final Object $overtimeStatus = this.getOvertimeStatus();
        result = result * PRIME + ($overtimeStatus == null ? 43 : $overtimeStatus.hashCode());
        final Object $overtimeMax = this.getOvertimeMax();
        result = result * PRIME + ($overtimeMax == null ? 43 : $overtimeMax.hashCode());
        final Object $isPermission = this.getIsPermission();
        result = result * PRIME + ($isPermission == null ? 43 : $isPermission.hashCode());
        final Object $hzDivisionId = this.getHzDivisionId();
        result = result * PRIME + ($hzDivisionId == null ? 43 : $hzDivisionId.hashCode());
        final Object $hzDivisionIds = this.getHzDivisionIds();
        result = result * PRIME + ($hzDivisionIds == null ? 43 : $hzDivisionIds.hashCode());
        final Object $finishLimitTimeMax = this.getFinishLimitTimeMax();
        result = result * PRIME + ($finishLimitTimeMax == null ? 43 : $finishLimitTimeMax.hashCode());
        final Object $finishLimitTimeMin = this.getFinishLimitTimeMin();
        result = result * PRIME + ($finishLimitTimeMin == null ? 43 : $finishLimitTimeMin.hashCode());
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $hzTagType = this.getHzTagType();
        result = result * PRIME + ($hzTagType == null ? 43 : $hzTagType.hashCode());
        final Object $mainObjId = this.getMainObjId();
        result = result * PRIME + ($mainObjId == null ? 43 : $mainObjId.hashCode());
        final Object $satisfactionType = this.getSatisfactionType();
        result = result * PRIME + ($satisfactionType == null ? 43 : $satisfactionType.hashCode());
        final Object $isFillTask = this.getIsFillTask();
        result = result * PRIME + ($isFillTask == null ? 43 : $isFillTask.hashCode());
        return result;
    }

    /**
     * Prints every field through its getter in declaration order, as name=value pairs inside
     * CaseAuditRecordQueryDTO(...). Null fields print as the text null, collections print through
     * their own toString, and LocalDate values print in ISO yyyy-MM-dd form.
     */
    @Override
    public String toString() {
        // Free-text fields such as address and caseDesc are included in full, so the result grows
        // with the length of the input text.
        return "CaseAuditRecordQueryDTO(page=" + this.getPage() + ", size=" + this.getSize() + ", sort=" + this.getSort() + ", coordinateType=" + this.getCoordinateType()
                + ", processDefinitionKey=" + this.getProcessDefinitionKey() + ", caseId=" + this.getCaseId() + ", applyManId=" + this.getApplyManId()
                + ", auditManId=" + this.getAuditManId() + ", beenPass=" + this.getBeenPass() + ", hasAudit=" + this.getHasAudit() + ", taskNo=" + this.getTaskNo()
                + ", address=" + this.getAddress() + ", caseDesc=" + this.getCaseDesc() + ", caseSource=" + this.getCaseSource() + ", eventAndComponentManageId="
                + this.getEventAndComponentManageId() + ", status=" + this.getStatus() + ", reportDateStart=" + this.getReportDateStart() + ", reportDateEnd="
                + this.getReportDateEnd() + ", caseDateStart=" + this.getCaseDateStart() + ", caseDateEnd=" + this.getCaseDateEnd() + ", applyDateStart="
                + this.getApplyDateStart() + ", applyDateEnd=" + this.getApplyDateEnd() + ", auditDateStart=" + this.getAuditDateStart() + ", auditDateEnd="
                + this.getAuditDateEnd() + ", rollBack=" + this.getRollBack() + ", beenReturn=" + this.getBeenReturn() + ", beenMerge=" + this.getBeenMerge() + ", gridId="
                + this.getGridId() + ", gridIds=" + this.getGridIds() + ", ids=" + this.getIds() + ", hzBack=" + this.getHzBack() + ", classType=" + this.getClassType()
                + ", interveneSupervises=" + this.getInterveneSupervises() + ", taskName=" + this.getTaskName() + ", overtimeStatus=" + this.getOvertimeStatus()
                + ", overtimeMax=" + this.getOvertimeMax() + ", isPermission=" + this.getIsPermission() + ", hzDivisionId=" + this.getHzDivisionId() + ", hzDivisionIds="
                + this.getHzDivisionIds() + ", finishLimitTimeMax=" + this.getFinishLimitTimeMax() + ", finishLimitTimeMin=" + this.getFinishLimitTimeMin() + ", objId="
                + this.getObjId() + ", hzTagType=" + this.getHzTagType() + ", mainObjId=" + this.getMainObjId() + ", satisfactionType=" + this.getSatisfactionType()
                + ", isFillTask=" + this.getIsFillTask() + ")";
    }



}
