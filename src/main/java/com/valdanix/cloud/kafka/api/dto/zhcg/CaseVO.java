/*
 * Carries one case record as a flat set of nullable properties: raw ids and codes for source,
 * type, categories, area, people and state, the display text for many of them, the report, deal
 * and check details, a workflow node id and a list of dynamic form properties. Every field is read
 * and written through plain accessors with no validation, defaulting or cross-field checks, so ids
 * and their names can be filled in any order or left null. The three LocalDateTime fields carry a
 * Jackson pattern with second precision and a GMT+8 zone. toString, equals and hashCode each walk
 * every field in declaration order, and equals and hashCode also call into CommonBaseDTO, so their
 * results depend on that class as well.
 */
package com.valdanix.cloud.kafka.api.dto.zhcg;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.kafka.api.dto.CommonBaseDTO;
import com.valdanix.cloud.sdk.api.dto.GeometryDTO;
import com.valdanix.cloud.sdk.api.dto.flowable.FormPropertyDTO;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

/**
 * Keeps a stored key and its shown text side by side for many attributes, for example mainCategory
 * holds an id while mainCategoryName holds its label; nothing in this class derives one from the
 * other or checks that a pair agrees, so whoever fills the object must set both.
 */
public class CaseVO extends CommonBaseDTO {

    /** 任务单号 **/
    @ApiModelProperty("任务号")
    private String code;
    /** 问题来源 **/
    @ApiModelProperty("问题来源")
    private String source;
    /** 案件类型 **/
    @ApiModelProperty("案件类型")
    private String caseType;
    /** 大类 **/
    @ApiModelProperty("大类ID")
    private String mainCategory;

    /**
     * The main category has three independent fields here: the id in mainCategory, this code, and
     * the label in mainCategoryName; setting one never touches the others, and equals and hashCode
     * compare each of them on its own.
     */
    @ApiModelProperty("大类编码")
    private String mainCategoryCode;
    /** 小类 **/
    @ApiModelProperty("小类ID")
    private String subCategory;
    /** 小类编码 **/
    @ApiModelProperty("小类编码")
    private String subCategoryCode;
    /** 立案条件 **/
    @ApiModelProperty("立案条件")
    private String subCategoryCondition;

    /** 行政区划 **/
    @ApiModelProperty("行政区划")
    private String divisionId;
    /** 责任区 **/
    @ApiModelProperty("责任区")
    private String dutyAreaId;
    /** 图元 **/
    @ApiModelProperty("图元")
    private String workElementId;
    /** 位置' **/
    @ApiModelProperty("位置'")
    private GeometryDTO location;
    /** 地址' **/
    @ApiModelProperty("地址'")
    private String address;
    /** 问题描述' **/
    @ApiModelProperty("问题描述'")
    private String description;
    /** 上报图片 **/
    @ApiModelProperty("上报图片")
    private String reportPicture;
    /** 上报人员' **/
    @ApiModelProperty("上报人员'")
    private String reportPeopleId;
    /** 上报人员姓名' **/
    @ApiModelProperty("上报人员名称'")
    private String reportPeopleName;
    /** 上报人员电话' **/
    @ApiModelProperty("上报人员电话'")
    private String reportPhone;
    /** 上报时间' **/
    @ApiModelProperty("上报时间'")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime reportTime;

    /** 责任人员' **/
    @ApiModelProperty("责任人员'")
    private String dutyUserId;
    /** 组织机构' **/
    @ApiModelProperty("组织机构'")
    private String dutyDeptOrgId;
    /** 截止时间' **/
    @ApiModelProperty("截止时间'")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime dealLine;
    /** 受理时间' **/
    @ApiModelProperty("受理时间'")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime acceptTime;
    /** 处理图片' **/
    @ApiModelProperty("处理图片'")
    private String dealPicture;
    /** 处理描述' **/
    @ApiModelProperty("处理描述'")
    private String dealDescription;

    /** 监督员' **/
    @ApiModelProperty("监督员'")
    private String checkUserId;
    /** 核查反馈' **/
    @ApiModelProperty("核查反馈'")
    private String checkDescription;
    /** 核查照片' **/
    @ApiModelProperty("核查照片'")
    private String checkPhoto;
    /** 检查视频' **/
    @ApiModelProperty("检查视频'")
    private String checkVideo;
    /** 案件状态' **/
    @ApiModelProperty("案件状态'")
    private String state;
    /** 自行处置' **/
    @ApiModelProperty("自行处置'")
    private Boolean dealSelf;
    /**节点实例ID'**/
    @ApiModelProperty("节点实例ID'")
    private String taskId;
    /**动态表单'**/
    @ApiModelProperty("动态表单'")
    private List<FormPropertyDTO> formPropertyList;

    /** 问题来源(显示值) **/
    @ApiModelProperty("问题来源(显示值)")
    private String sourceName;
    /** 案件类型(显示值) **/
    @ApiModelProperty("案件类型(显示值)")
    private String caseTypeName;
    /** 大类(显示值) **/
    @ApiModelProperty("大类(显示值)")
    private String mainCategoryName;
    /** 小类(显示值) **/
    @ApiModelProperty("小类(显示值)")
    private String subCategoryName;
    /** 立案条件(显示值) **/
    @ApiModelProperty("立案条件(显示值)")
    private String subCategoryConditionName;
    /** 行政区划名 **/
    @ApiModelProperty("行政区划名")
    private String divisionName;
    /** 责任区 **/
    @ApiModelProperty("责任区")
    private String dutyAreaName;
    /** 图元 **/
    @ApiModelProperty("图元")
    private String workElementName;

    /** 责任人' **/
    @ApiModelProperty("责任人'")
    private String dutyUserName;
    /** 组织机构(显示值)' **/
    @ApiModelProperty("组织机构(显示值)'")
    private String dutyDeptOrgName;

    /** 监督员' **/
    @ApiModelProperty("监督员'")
    private String checkUserName;

    /**
     * Display text for state; it is not computed from state in this class, so calling setState
     * leaves this value as it was until setStateName is called too.
     */
    @ApiModelProperty("案件状态(显示值)")
    private String stateName;

    /**
     * Returns the stored value as is, null if never set; the same holds for every getter below,
     * none of which applies a default.
     */
    public String getCode() {
        return code;
    }

    public String getSource() {
        return source;
    }

    public String getCaseType() {
        return caseType;
    }

    public String getMainCategory() {
        return mainCategory;
    }

    public String getMainCategoryCode() {
        return mainCategoryCode;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getSubCategoryCode() {
        return subCategoryCode;
    }

    public String getSubCategoryCondition() {
        return subCategoryCondition;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public String getDutyAreaId() {
        return dutyAreaId;
    }

    public String getWorkElementId() {
        return workElementId;
    }

    /**
     * Returns the same GeometryDTO reference that setLocation stored, so changing that object
     * changes this case, and its part in equals and hashCode depends on GeometryDTO's own methods.
     */
    public GeometryDTO getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public String getReportPicture() {
        return reportPicture;
    }

    public String getReportPeopleId() {
        return reportPeopleId;
    }

    public String getReportPeopleName() {
        return reportPeopleName;
    }

    public String getReportPhone() {
        return reportPhone;
    }

    /**
     * The value has no zone of its own and is returned unchanged; the pattern and GMT+8 zone on
     * the field only shape its JSON text, which has two-digit month, day, hour, minute and second
     * fields and drops fractions of a second.
     */
    public LocalDateTime getReportTime() {
        return reportTime;
    }

    public String getDutyUserId() {
        return dutyUserId;
    }

    public String getDutyDeptOrgId() {
        return dutyDeptOrgId;
    }

    /**
     * The deadline may be null; equals treats two null deadlines as a match, and a null one never
     * matches a set one.
     */
    public LocalDateTime getDealLine() {
        return dealLine;
    }

    /**
     * Like reportTime and dealLine, this is written to JSON at second precision, so two values
     * that differ only in nanoseconds print the same text yet are still unequal in equals.
     */
    public LocalDateTime getAcceptTime() {
        return acceptTime;
    }

    public String getDealPicture() {
        return dealPicture;
    }

    public String getDealDescription() {
        return dealDescription;
    }

    public String getCheckUserId() {
        return checkUserId;
    }

    public String getCheckDescription() {
        return checkDescription;
    }

    public String getCheckPhoto() {
        return checkPhoto;
    }

    public String getCheckVideo() {
        return checkVideo;
    }

    public String getState() {
        return state;
    }

    /**
     * Returns a boxed Boolean that can be null, so assigning it straight to a primitive boolean
     * throws NullPointerException when unset; callers that need a yes or no must handle null as a
     * third case.
     */
    public Boolean getDealSelf() {
        return dealSelf;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * Returns the list object itself, not a copy, and may be null; adding to or removing from it
     * changes this case's equals and hashCode results, so an instance must not be changed this way
     * while it sits in a hash-based set or map.
     */
    public List<FormPropertyDTO> getFormPropertyList() {
        return formPropertyList;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public String getMainCategoryName() {
        return mainCategoryName;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getSubCategoryConditionName() {
        return subCategoryConditionName;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public String getDutyAreaName() {
        return dutyAreaName;
    }

    public String getWorkElementName() {
        return workElementName;
    }

    public String getDutyUserName() {
        return dutyUserName;
    }

    public String getDutyDeptOrgName() {
        return dutyDeptOrgName;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public String getStateName() {
        return stateName;
    }

    /**
     * Accepts any value including null with no checks; as with every setter here, changing a field
     * after the object is used as a key in a hash-based collection changes its hashCode and can
     * make it unreachable there.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    /**
     * Only the id changes; mainCategoryCode and mainCategoryName keep their old values until set
     * on their own.
     */
    public void setMainCategory(String mainCategory) {
        this.mainCategory = mainCategory;
    }

    public void setMainCategoryCode(String mainCategoryCode) {
        this.mainCategoryCode = mainCategoryCode;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setSubCategoryCode(String subCategoryCode) {
        this.subCategoryCode = subCategoryCode;
    }

    public void setSubCategoryCondition(String subCategoryCondition) {
        this.subCategoryCondition = subCategoryCondition;
    }

    /**
     * Only the id changes; divisionName is a separate field and is not refreshed by this call.
     */
    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public void setDutyAreaId(String dutyAreaId) {
        this.dutyAreaId = dutyAreaId;
    }

    public void setWorkElementId(String workElementId) {
        this.workElementId = workElementId;
    }

    public void setLocation(GeometryDTO location) {
        this.location = location;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setReportPicture(String reportPicture) {
        this.reportPicture = reportPicture;
    }

    public void setReportPeopleId(String reportPeopleId) {
        this.reportPeopleId = reportPeopleId;
    }

    public void setReportPeopleName(String reportPeopleName) {
        this.reportPeopleName = reportPeopleName;
    }

    public void setReportPhone(String reportPhone) {
        this.reportPhone = reportPhone;
    }

    /**
     * Stores the value unchanged with no zone conversion; the GMT+8 on the field applies only when
     * the value is written to or read from JSON.
     */
    public void setReportTime(LocalDateTime reportTime) {
        this.reportTime = reportTime;
    }

    public void setDutyUserId(String dutyUserId) {
        this.dutyUserId = dutyUserId;
    }

    public void setDutyDeptOrgId(String dutyDeptOrgId) {
        this.dutyDeptOrgId = dutyDeptOrgId;
    }

    /**
     * Null is accepted and means no deadline is recorded; nothing here checks that the deadline
     * falls after reportTime or acceptTime.
     */
    public void setDealLine(LocalDateTime dealLine) {
        this.dealLine = dealLine;
    }

    public void setAcceptTime(LocalDateTime acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setDealPicture(String dealPicture) {
        this.dealPicture = dealPicture;
    }

    public void setDealDescription(String dealDescription) {
        this.dealDescription = dealDescription;
    }

    public void setCheckUserId(String checkUserId) {
        this.checkUserId = checkUserId;
    }

    public void setCheckDescription(String checkDescription) {
        this.checkDescription = checkDescription;
    }

    public void setCheckPhoto(String checkPhoto) {
        this.checkPhoto = checkPhoto;
    }

    public void setCheckVideo(String checkVideo) {
        this.checkVideo = checkVideo;
    }

    /**
     * Only the raw state changes; stateName keeps its previous text until setStateName is called.
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Accepts null as well as true and false, and equals keeps the three apart.
     */
    public void setDealSelf(Boolean dealSelf) {
        this.dealSelf = dealSelf;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * in this case and in its equals and hashCode.
     */
    public void setFormPropertyList(List<FormPropertyDTO> formPropertyList) {
        this.formPropertyList = formPropertyList;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setCaseTypeName(String caseTypeName) {
        this.caseTypeName = caseTypeName;
    }

    public void setMainCategoryName(String mainCategoryName) {
        this.mainCategoryName = mainCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public void setSubCategoryConditionName(String subCategoryConditionName) {
        this.subCategoryConditionName = subCategoryConditionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public void setDutyAreaName(String dutyAreaName) {
        this.dutyAreaName = dutyAreaName;
    }

    public void setWorkElementName(String workElementName) {
        this.workElementName = workElementName;
    }

    public void setDutyUserName(String dutyUserName) {
        this.dutyUserName = dutyUserName;
    }

    public void setDutyDeptOrgName(String dutyDeptOrgName) {
        this.dutyDeptOrgName = dutyDeptOrgName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    /**
     * Builds the text from the getters, not the fields, and never calls super.toString, so
     * inherited CommonBaseDTO state is left out; a null field prints as null, location and each
     * form property print through their own toString, and the list prints in square brackets.
     */
    @java.lang.Override
    public java.lang.String toString() {
        // Every field is printed, including the reporter's name and phone, so the whole text ends
        // up wherever this object is logged.
        return "CaseVO(code=" + this.getCode() + ", source=" + this.getSource() + ", caseType=" + this.getCaseType() + ", mainCategory=" + this.getMainCategory() + ", mainCategoryCode=" + this.getMainCategoryCode() + ", subCategory=" + this.getSubCategory() + ", subCategoryCode=" + this.getSubCategoryCode() + ", subCategoryCondition=" + this.getSubCategoryCondition() + ", divisionId=" + this.getDivisionId() + ", dutyAreaId=" + this.getDutyAreaId() + ", workElementId=" + this.getWorkElementId() + ", location=" + this.getLocation() + ", address=" + this.getAddress() + ", description=" + this.getDescription() + ", reportPicture=" + this.getReportPicture() + ", reportPeopleId=" + this.getReportPeopleId() + ", reportPeopleName=" + this.getReportPeopleName() + ", reportPhone=" + this.getReportPhone() + ", reportTime=" + this.getReportTime() + ", dutyUserId=" + this.getDutyUserId() + ", dutyDeptOrgId=" + this.getDutyDeptOrgId() + ", dealLine=" + this.getDealLine() + ", acceptTime=" + this.getAcceptTime() + ", dealPicture=" + this.getDealPicture() + ", dealDescription=" + this.getDealDescription() + ", checkUserId=" + this.getCheckUserId() + ", checkDescription=" + this.getCheckDescription() + ", checkPhoto=" + this.getCheckPhoto() + ", checkVideo=" + this.getCheckVideo() + ", state=" + this.getState() + ", dealSelf=" + this.getDealSelf() + ", taskId=" + this.getTaskId() + ", formPropertyList=" + this.getFormPropertyList() + ", sourceName=" + this.getSourceName() + ", caseTypeName=" + this.getCaseTypeName() + ", mainCategoryName=" + this.getMainCategoryName() + ", subCategoryName=" + this.getSubCategoryName() + ", subCategoryConditionName=" + this.getSubCategoryConditionName() + ", divisionName=" + this.getDivisionName() + ", dutyAreaName=" + this.getDutyAreaName() + ", workElementName=" + this.getWorkElementName() + ", dutyUserName=" + this.getDutyUserName() + ", dutyDeptOrgName=" + this.getDutyDeptOrgName() + ", checkUserName=" + this.getCheckUserName() + ", stateName=" + this.getStateName() + ")";
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch; it
     * first requires the other object to be a CaseVO that accepts this one through canEqual and to
     * pass CommonBaseDTO's equals.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        // Shortcut for the same instance, which skips all the field checks below.
        if (o == this) return true;
        // instanceof is false for null, so a null argument returns false here without a
        // NullPointerException.
        if (!(o instanceof CaseVO)) return false;
        final CaseVO other = (CaseVO) o;
        // Asks the other object whether it accepts a CaseVO; a subclass that overrides canEqual
        // can refuse, which keeps the answer the same whichever side equals is called on.
        if (!other.canEqual(this)) return false;
        // CommonBaseDTO must declare canEqual for the override below to compile; its equals
        // decides whether the inherited state matches before any field of this class is looked at.
        if (!super.equals(o)) return false;
        final java.lang.Object this$code = this.getCode();
        final java.lang.Object other$code = other.getCode();
        // Null-safe check used for every field: two nulls match, one null and one set value do
        // not, and two set values are compared with their own equals; for example code null on
        // both sides passes, while null against "A" returns false.
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final java.lang.Object this$source = this.getSource();
        final java.lang.Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) return false;
        final java.lang.Object this$caseType = this.getCaseType();
        final java.lang.Object other$caseType = other.getCaseType();
        if (this$caseType == null ? other$caseType != null : !this$caseType.equals(other$caseType)) return false;
        final java.lang.Object this$mainCategory = this.getMainCategory();
        final java.lang.Object other$mainCategory = other.getMainCategory();
        if (this$mainCategory == null ? other$mainCategory != null : !this$mainCategory.equals(other$mainCategory)) return false;
        final java.lang.Object this$mainCategoryCode = this.getMainCategoryCode();
        final java.lang.Object other$mainCategoryCode = other.getMainCategoryCode();
        if (this$mainCategoryCode == null ? other$mainCategoryCode != null : !this$mainCategoryCode.equals(other$mainCategoryCode))
            return false;
        final java.lang.Object this$subCategory = this.getSubCategory();
        final java.lang.Object other$subCategory = other.getSubCategory();
        if (this$subCategory == null ? other$subCategory != null : !this$subCategory.equals(other$subCategory))
            return false;
        final java.lang.Object this$subCategoryCode = this.getSubCategoryCode();
        final java.lang.Object other$subCategoryCode = other.getSubCategoryCode();
        if (this$subCategoryCode == null ? other$subCategoryCode != null : !this$subCategoryCode.equals(other$subCategoryCode))
            return false;
        final java.lang.Object this$subCategoryCondition = this.getSubCategoryCondition();
        final java.lang.Object other$subCategoryCondition = other.getSubCategoryCondition();
        if (this$subCategoryCondition == null ? other$subCategoryCondition != null : !this$subCategoryCondition.equals(other$subCategoryCondition))
            return false;
        final java.lang.Object this$divisionId = this.getDivisionId();
        final java.lang.Object other$divisionId = other.getDivisionId();
        if (this$divisionId == null ? other$divisionId != null : !this$divisionId.equals(other$divisionId))
            return false;
        final java.lang.Object this$dutyAreaId = this.getDutyAreaId();
        final java.lang.Object other$dutyAreaId = other.getDutyAreaId();
        if (this$dutyAreaId == null ? other$dutyAreaId != null : !this$dutyAreaId.equals(other$dutyAreaId))
            return false;
        final java.lang.Object this$workElementId = this.getWorkElementId();
        final java.lang.Object other$workElementId = other.getWorkElementId();
        if (this$workElementId == null ? other$workElementId != null : !this$workElementId.equals(other$workElementId))
            return false;
        // Match here depends on GeometryDTO's equals; if that class does not define one, two
        // separately built but identical locations will not match.
        final java.lang.Object this$location = this.getLocation();
        final java.lang.Object other$location = other.getLocation();
        if (this$location == null ? other$location != null : !this$location.equals(other$location)) return false;
        final java.lang.Object this$address = this.getAddress();
        final java.lang.Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final java.lang.Object this$description = this.getDescription();
        final java.lang.Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
        final java.lang.Object this$reportPicture = this.getReportPicture();
        final java.lang.Object other$reportPicture = other.getReportPicture();
        if (this$reportPicture == null ? other$reportPicture != null : !this$reportPicture.equals(other$reportPicture))
            return false;
        final java.lang.Object this$reportPeopleId = this.getReportPeopleId();
        final java.lang.Object other$reportPeopleId = other.getReportPeopleId();
        if (this$reportPeopleId == null ? other$reportPeopleId != null : !this$reportPeopleId.equals(other$reportPeopleId))
            return false;
        final java.lang.Object this$reportPeopleName = this.getReportPeopleName();
        final java.lang.Object other$reportPeopleName = other.getReportPeopleName();
        if (this$reportPeopleName == null ? other$reportPeopleName != null : !this$reportPeopleName.equals(other$reportPeopleName))
            return false;
        final java.lang.Object this$reportPhone = this.getReportPhone();
        final java.lang.Object other$reportPhone = other.getReportPhone();
        if (this$reportPhone == null ? other$reportPhone != null : !this$reportPhone.equals(other$reportPhone))
            return false;
        // LocalDateTime equals compares date and time down to the nanosecond, so values that print
        // the same at second precision can still fail here.
        final java.lang.Object this$reportTime = this.getReportTime();
        final java.lang.Object other$reportTime = other.getReportTime();
        if (this$reportTime == null ? other$reportTime != null : !this$reportTime.equals(other$reportTime))
            return false;
        final java.lang.Object this$dutyUserId = this.getDutyUserId();
        final java.lang.Object other$dutyUserId = other.getDutyUserId();
        if (this$dutyUserId == null ? other$dutyUserId != null : !this$dutyUserId.equals(other$dutyUserId))
            return false;
        final java.lang.Object this$dutyDeptOrgId = this.getDutyDeptOrgId();
        final java.lang.Object other$dutyDeptOrgId = other.getDutyDeptOrgId();
        if (this$dutyDeptOrgId == null ? other$dutyDeptOrgId != null : !this$dutyDeptOrgId.equals(other$dutyDeptOrgId))
            return false;
        final java.lang.Object this$dealLine = this.getDealLine();
        final java.lang.Object other$dealLine = other.getDealLine();
        if (this$dealLine == null ? other$dealLine != null : !this$dealLine.equals(other$dealLine)) return false;
        final java.lang.Object this$acceptTime = this.getAcceptTime();
        final java.lang.Object other$acceptTime = other.getAcceptTime();
        if (this$acceptTime == null ? other$acceptTime != null : !this$acceptTime.equals(other$acceptTime))
            return false;
        final java.lang.Object this$dealPicture = this.getDealPicture();
        final java.lang.Object other$dealPicture = other.getDealPicture();
        if (this$dealPicture == null ? other$dealPicture != null : !this$dealPicture.equals(other$dealPicture))
            return false;
        final java.lang.Object this$dealDescription = this.getDealDescription();
        final java.lang.Object other$dealDescription = other.getDealDescription();
        if (this$dealDescription == null ? other$dealDescription != null : !this$dealDescription.equals(other$dealDescription))
            return false;
        final java.lang.Object this$checkUserId = this.getCheckUserId();
        final java.lang.Object other$checkUserId = other.getCheckUserId();
        if (this$checkUserId == null ? other$checkUserId != null : !this$checkUserId.equals(other$checkUserId))
            return false;
        final java.lang.Object this$checkDescription = this.getCheckDescription();
        final java.lang.Object other$checkDescription = other.getCheckDescription();
        if (this$checkDescription == null ? other$checkDescription != null : !this$checkDescription.equals(other$checkDescription))
            return false;
        final java.lang.Object this$checkPhoto = this.getCheckPhoto();
        final java.lang.Object other$checkPhoto = other.getCheckPhoto();
        if (this$checkPhoto == null ? other$checkPhoto != null : !this$checkPhoto.equals(other$checkPhoto))
            return false;
        final java.lang.Object this$checkVideo = this.getCheckVideo();
        final java.lang.Object other$checkVideo = other.getCheckVideo();
        if (this$checkVideo == null ? other$checkVideo != null : !this$checkVideo.equals(other$checkVideo))
            return false;
        final java.lang.Object this$state = this.getState();
        final java.lang.Object other$state = other.getState();
        if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
        // Boolean equals tells true, false and null apart, so a case with dealSelf unset never
        // equals one where it is false.
        final java.lang.Object this$dealSelf = this.getDealSelf();
        final java.lang.Object other$dealSelf = other.getDealSelf();
        if (this$dealSelf == null ? other$dealSelf != null : !this$dealSelf.equals(other$dealSelf)) return false;
        final java.lang.Object this$taskId = this.getTaskId();
        final java.lang.Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        // List equals needs the same size and pairwise equal elements in the same order, using
        // FormPropertyDTO's equals; the same properties in another order make the cases unequal,
        // and an empty list does not match null.
        final java.lang.Object this$formPropertyList = this.getFormPropertyList();
        final java.lang.Object other$formPropertyList = other.getFormPropertyList();
        if (this$formPropertyList == null ? other$formPropertyList != null : !this$formPropertyList.equals(other$formPropertyList))
            return false;
        // The display-text fields are compared too, so two cases with the same ids but different
        // label text, or labels set on only one side, are not equal.
        final java.lang.Object this$sourceName = this.getSourceName();
        final java.lang.Object other$sourceName = other.getSourceName();
        if (this$sourceName == null ? other$sourceName != null : !this$sourceName.equals(other$sourceName))
            return false;
        final java.lang.Object this$caseTypeName = this.getCaseTypeName();
        final java.lang.Object other$caseTypeName = other.getCaseTypeName();
        if (this$caseTypeName == null ? other$caseTypeName != null : !this$caseTypeName.equals(other$caseTypeName))
            return false;
        final java.lang.Object this$mainCategoryName = this.getMainCategoryName();
        final java.lang.Object other$mainCategoryName = other.getMainCategoryName();
        if (this$mainCategoryName == null ? other$mainCategoryName != null : !this$mainCategoryName.equals(other$mainCategoryName))
            return false;
        final java.lang.Object this$subCategoryName = this.getSubCategoryName();
        final java.lang.Object other$subCategoryName = other.getSubCategoryName();
        if (this$subCategoryName == null ? other$subCategoryName != null : !this$subCategoryName.equals(other$subCategoryName))
            return false;
        final java.lang.Object this$subCategoryConditionName = this.getSubCategoryConditionName();
        final java.lang.Object other$subCategoryConditionName = other.getSubCategoryConditionName();
        if (this$subCategoryConditionName == null ? other$subCategoryConditionName != null : !this$subCategoryConditionName.equals(other$subCategoryConditionName))
            return false;
        final java.lang.Object this$divisionName = this.getDivisionName();
        final java.lang.Object other$divisionName = other.getDivisionName();
        if (this$divisionName == null ? other$divisionName != null : !this$divisionName.equals(other$divisionName))
            return false;
        final java.lang.Object this$dutyAreaName = this.getDutyAreaName();
        final java.lang.Object other$dutyAreaName = other.getDutyAreaName();
        if (this$dutyAreaName == null ? other$dutyAreaName != null : !this$dutyAreaName.equals(other$dutyAreaName))
            return false;
        final java.lang.Object this$workElementName = this.getWorkElementName();
        final java.lang.Object other$workElementName = other.getWorkElementName();
        if (this$workElementName == null ? other$workElementName != null : !this$workElementName.equals(other$workElementName))
            return false;
        final java.lang.Object this$dutyUserName = this.getDutyUserName();
        final java.lang.Object other$dutyUserName = other.getDutyUserName();
        if (this$dutyUserName == null ? other$dutyUserName != null : !this$dutyUserName.equals(other$dutyUserName))
            return false;
        final java.lang.Object this$dutyDeptOrgName = this.getDutyDeptOrgName();
        final java.lang.Object other$dutyDeptOrgName = other.getDutyDeptOrgName();
        if (this$dutyDeptOrgName == null ? other$dutyDeptOrgName != null : !this$dutyDeptOrgName.equals(other$dutyDeptOrgName))
            return false;
        final java.lang.Object this$checkUserName = this.getCheckUserName();
        final java.lang.Object other$checkUserName = other.getCheckUserName();
        if (this$checkUserName == null ? other$checkUserName != null : !this$checkUserName.equals(other$checkUserName))
            return false;
        final java.lang.Object this$stateName = this.getStateName();
        final java.lang.Object other$stateName = other.getStateName();
        if (this$stateName == null ? other$stateName != null : !this$stateName.equals(other$stateName)) return false;
        // Reached only when the superclass check and every field matched.
        return true;
    }

    /**
     * Part of the equals contract above: an object is only ever compared with one whose canEqual
     * accepts it, so a subclass that adds fields should override this to stop plain CaseVO
     * instances from equalling it.
     */
    @java.lang.Override
    protected boolean canEqual(final java.lang.Object other) {
        // Accepts CaseVO and every subclass of it.
        return other instanceof CaseVO;
    }

    /**
     * Mixes CommonBaseDTO's hash with every field, in the same order equals checks them, so equal
     * objects get equal hashes; changing any field changes the result.
     */
    @java.lang.Override
    public int hashCode() {
        // Each step multiplies the running value by 59 before adding the next field's hash.
        final int PRIME = 59;
        // Starts from the superclass hash, so inherited state feeds in first.
        int result = super.hashCode();
        final java.lang.Object $code = this.getCode();
        // A null field adds the constant 43; for example, if super.hashCode() returned 0 and code
        // were null the value becomes 0 * 59 + 43 = 43, and a source of "a" (hash 97) then gives
        // 43 * 59 + 97 = 2634.
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final java.lang.Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        final java.lang.Object $caseType = this.getCaseType();
        result = result * PRIME + ($caseType == null ? 43 : $caseType.hashCode());
        final java.lang.Object $mainCategory = this.getMainCategory();
        result = result * PRIME + ($mainCategory == null ? 43 : $mainCategory.hashCode());
        final java.lang.Object $mainCategoryCode = this.getMainCategoryCode();
        result = result * PRIME + ($mainCategoryCode == null ? 43 : $mainCategoryCode.hashCode());
        final java.lang.Object $subCategory = this.getSubCategory();
        result = result * PRIME + ($subCategory == null ? 43 : $subCategory.hashCode());
        final java.lang.Object $subCategoryCode = this.getSubCategoryCode();
        result = result * PRIME + ($subCategoryCode == null ? 43 : $subCategoryCode.hashCode());
        final java.lang.Object $subCategoryCondition = this.getSubCategoryCondition();
        result = result * PRIME + ($subCategoryCondition == null ? 43 : $subCategoryCondition.hashCode());
        final java.lang.Object $divisionId = this.getDivisionId();
        result = result * PRIME + ($divisionId == null ? 43 : $divisionId.hashCode());
        final java.lang.Object $dutyAreaId = this.getDutyAreaId();
        result = result * PRIME + ($dutyAreaId == null ? 43 : $dutyAreaId.hashCode());
        final java.lang.Object $workElementId = this.getWorkElementId();
        result = result * PRIME + ($workElementId == null ? 43 : $workElementId.hashCode());
        // Depends on GeometryDTO's hashCode, which has to agree with its equals for this method to
        // stay consistent with equals above.
        final java.lang.Object $location = this.getLocation();
        result = result * PRIME + ($location == null ? 43 : $location.hashCode());
        final java.lang.Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final java.lang.Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final java.lang.Object $reportPicture = this.getReportPicture();
        result = result * PRIME + ($reportPicture == null ? 43 : $reportPicture.hashCode());
        final java.lang.Object $reportPeopleId = this.getReportPeopleId();
        result = result * PRIME + ($reportPeopleId == null ? 43 : $reportPeopleId.hashCode());
        final java.lang.Object $reportPeopleName = this.getReportPeopleName();
        result = result * PRIME + ($reportPeopleName == null ? 43 : $reportPeopleName.hashCode());
        final java.lang.Object $reportPhone = this.getReportPhone();
        result = result * PRIME + ($reportPhone == null ? 43 : $reportPhone.hashCode());
        // LocalDateTime hashCode covers the full date and time, so it agrees with the nanosecond
        // comparison in equals.
        final java.lang.Object $reportTime = this.getReportTime();
        result = result * PRIME + ($reportTime == null ? 43 : $reportTime.hashCode());
        final java.lang.Object $dutyUserId = this.getDutyUserId();
        result = result * PRIME + ($dutyUserId == null ? 43 : $dutyUserId.hashCode());
        final java.lang.Object $dutyDeptOrgId = this.getDutyDeptOrgId();
        result = result * PRIME + ($dutyDeptOrgId == null ? 43 : $dutyDeptOrgId.hashCode());
        final java.lang.Object $dealLine = this.getDealLine();
        result = result * PRIME + ($dealLine == null ? 43 : $dealLine.hashCode());
        final java.lang.Object $acceptTime = this.getAcceptTime();
        result = result * PRIME + ($acceptTime == null ? 43 : $acceptTime.hashCode());
        final java.lang.Object $dealPicture = this.getDealPicture();
        result = result * PRIME + ($dealPicture == null ? 43 : $dealPicture.hashCode());
        final java.lang.Object $dealDescription = this.getDealDescription();
        result = result * PRIME + ($dealDescription == null ? 43 : $dealDescription.hashCode());
        final java.lang.Object $checkUserId = this.getCheckUserId();
        result = result * PRIME + ($checkUserId == null ? 43 : $checkUserId.hashCode());
        final java.lang.Object $checkDescription = this.getCheckDescription();
        result = result * PRIME + ($checkDescription == null ? 43 : $checkDescription.hashCode());
        final java.lang.Object $checkPhoto = this.getCheckPhoto();
        result = result * PRIME + ($checkPhoto == null ? 43 : $checkPhoto.hashCode());
        final java.lang.Object $checkVideo = this.getCheckVideo();
        result = result * PRIME + ($checkVideo == null ? 43 : $checkVideo.hashCode());
        final java.lang.Object $state = this.getState();
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        // Boolean hashCode is 1231 for true and 1237 for false, and null adds 43, so the three
        // states give three different steps.
        final java.lang.Object $dealSelf = this.getDealSelf();
        result = result * PRIME + ($dealSelf == null ? 43 : $dealSelf.hashCode());
        final java.lang.Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        // List hashCode combines the element hashes in order, so reordering the form properties
        // changes the result just as it changes equals.
        final java.lang.Object $formPropertyList = this.getFormPropertyList();
        result = result * PRIME + ($formPropertyList == null ? 43 : $formPropertyList.hashCode());
        // Display-text fields feed the hash as well, matching their part in equals.
        final java.lang.Object $sourceName = this.getSourceName();
        result = result * PRIME + ($sourceName == null ? 43 : $sourceName.hashCode());
        final java.lang.Object $caseTypeName = this.getCaseTypeName();
        result = result * PRIME + ($caseTypeName == null ? 43 : $caseTypeName.hashCode());
        final java.lang.Object $mainCategoryName = this.getMainCategoryName();
        result = result * PRIME + ($mainCategoryName == null ? 43 : $mainCategoryName.hashCode());
        final java.lang.Object $subCategoryName = this.getSubCategoryName();
        result = result * PRIME + ($subCategoryName == null ? 43 : $subCategoryName.hashCode());
        final java.lang.Object $subCategoryConditionName = this.getSubCategoryConditionName();
        result = result * PRIME + ($subCategoryConditionName == null ? 43 : $subCategoryConditionName.hashCode());
        final java.lang.Object $divisionName = this.getDivisionName();
        result = result * PRIME + ($divisionName == null ? 43 : $divisionName.hashCode());
        final java.lang.Object $dutyAreaName = this.getDutyAreaName();
        result = result * PRIME + ($dutyAreaName == null ? 43 : $dutyAreaName.hashCode());
        final java.lang.Object $workElementName = this.getWorkElementName();
        result = result * PRIME + ($workElementName == null ? 43 : $workElementName.hashCode());
        final java.lang.Object $dutyUserName = this.getDutyUserName();
        result = result * PRIME + ($dutyUserName == null ? 43 : $dutyUserName.hashCode());
        final java.lang.Object $dutyDeptOrgName = this.getDutyDeptOrgName();
        result = result * PRIME + ($dutyDeptOrgName == null ? 43 : $dutyDeptOrgName.hashCode());
        final java.lang.Object $checkUserName = this.getCheckUserName();
        result = result * PRIME + ($checkUserName == null ? 43 : $checkUserName.hashCode());
        final java.lang.Object $stateName = this.getStateName();
        result = result * PRIME + ($stateName == null ? 43 : $stateName.hashCode());
        // int multiplication wraps on overflow with no error, so with this many fields the result
        // is often negative; only its equality for equal objects matters.
        return result;
    }
}
