/*
 * Holds one candidate next step of a workflow task, either a button or a node, together with its
 * target statuses, role, organization, web and mobile page urls and form fields. Callers fill it
 * through setters and read it through getters, and the Swagger annotations document each property.
 * equals, hashCode and toString all cover the same eighteen fields in declaration order and read
 * each one through its getter. No field is checked or defaulted, so any of them may be null.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Describes one possible next step of a workflow task: either an operation button or a target node,
 * with its target status, role, organization, UI urls and form fields.
 */
public class NextStepPropertyDTO {

    /**
     * Text shown for the step; the annotation describes it as the operation name, which is the
     * stage or node name.
     */
    @ApiModelProperty("下一步操作名称(环节/节点名称)")
    private String name;
    /**
     * Integer rather than int, so it is null until set; nextStatusStr carries the readable name of
     * the same status.
     */
    @ApiModelProperty("下一步操作对应的环节/节点状态值")
    private Integer nextStatus;
    @ApiModelProperty("下一步操作对应的环节/节点状名称")
    private String nextStatusStr;
    /**
     * Free text that explains the operation; nothing here ties its value to any other field.
     */
    @ApiModelProperty("操作说明")
    private String operateContent;
    @ApiModelProperty("下一步对应的角色code")
    private String roleCode;
    @ApiModelProperty("下一步对应的机构部门id")
    private String orgId;
    /**
     * The annotation gives "button" or "node" as the values, but setType accepts any string,
     * including null; typeStr holds the display form of the same choice.
     */
    @ApiModelProperty("操作类型(button/node)")
    private String type;
    @ApiModelProperty("操作类型(按钮/节点)")
    private String typeStr;
    /**
     * Page url for the web client, which the annotation says the front end configures on the flow
     * node; appUrl is the mobile counterpart.
     */
    @ApiModelProperty("web端当前节点操作界面url(前端维护好配置到流程节点中)")
    private String webUrl;
    @ApiModelProperty("下一步任务节点id")
    private String nextTaskId;
    @ApiModelProperty("下一步标签")
    private String label;
    @ApiModelProperty("申请类型")
    private String applyType;
    /**
     * Status reached when a review passes, paired with passToNextStatusStr; noPassToNextStatus
     * below is the status for a failed review.
     */
    @ApiModelProperty("审核通过后对应的状态")
    private Integer passToNextStatus;
    @ApiModelProperty("审核通过后对应的状态值")
    private String passToNextStatusStr;
    @ApiModelProperty("审核不通过后对应的状态")
    private Integer noPassToNextStatus;
    @ApiModelProperty("审核不通过后对应的状态值")
    private String noPassToNextStatusStr;
    @ApiModelProperty("移动端当前节点操作界面url(前端维护好配置到流程节点中)")
    private String appUrl;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference.
     * Later changes to the list therefore show up here and change equals and hashCode results.
     */
    @ApiModelProperty("当前页面字段属性列表")
    private List<FormFieldDTO> fieldList;

    /**
     * Each getter returns its field unchanged. equals, hashCode and toString read fields only
     * through these getters, so a subclass that overrides a getter also changes those three
     * methods.
     */
    public String getName() {
        return this.name;
    }

    public Integer getNextStatus() {
        return this.nextStatus;
    }

    public String getNextStatusStr() {
        return this.nextStatusStr;
    }

    public String getOperateContent() {
        return this.operateContent;
    }

    public String getRoleCode() {
        return this.roleCode;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public String getType() {
        return this.type;
    }

    public String getTypeStr() {
        return this.typeStr;
    }

    public String getWebUrl() {
        return this.webUrl;
    }

    public String getNextTaskId() {
        return this.nextTaskId;
    }

    public String getLabel() {
        return this.label;
    }

    public String getApplyType() {
        return this.applyType;
    }

    public Integer getPassToNextStatus() {
        return this.passToNextStatus;
    }

    public String getPassToNextStatusStr() {
        return this.passToNextStatusStr;
    }

    public Integer getNoPassToNextStatus() {
        return this.noPassToNextStatus;
    }

    public String getNoPassToNextStatusStr() {
        return this.noPassToNextStatusStr;
    }

    public String getAppUrl() {
        return this.appUrl;
    }

    public List<FormFieldDTO> getFieldList() {
        return this.fieldList;
    }

    /**
     * Each setter assigns its argument without validation; null and empty values are stored as
     * given.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setNextStatus(Integer nextStatus) {
        this.nextStatus = nextStatus;
    }

    public void setNextStatusStr(String nextStatusStr) {
        this.nextStatusStr = nextStatusStr;
    }

    public void setOperateContent(String operateContent) {
        this.operateContent = operateContent;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setNextTaskId(String nextTaskId) {
        this.nextTaskId = nextTaskId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setPassToNextStatus(Integer passToNextStatus) {
        this.passToNextStatus = passToNextStatus;
    }

    public void setPassToNextStatusStr(String passToNextStatusStr) {
        this.passToNextStatusStr = passToNextStatusStr;
    }

    public void setNoPassToNextStatus(Integer noPassToNextStatus) {
        this.noPassToNextStatus = noPassToNextStatus;
    }

    public void setNoPassToNextStatusStr(String noPassToNextStatusStr) {
        this.noPassToNextStatusStr = noPassToNextStatusStr;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setFieldList(List<FormFieldDTO> fieldList) {
        this.fieldList = fieldList;
    }

    /**
     * Returns true at once for the same instance and false for anything that is not a
     * NextStepPropertyDTO. It then asks the other object's canEqual, and finally compares the
     * fields one by one in declaration order, returning false at the first mismatch.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NextStepPropertyDTO)) return false;
        NextStepPropertyDTO other = (NextStepPropertyDTO) o;
        // Calling canEqual on the other object keeps the relation symmetric. A subclass that
        // overrides canEqual to demand its own type makes both a.equals(b) and b.equals(a) false.
        if (!other.canEqual(this)) return false;
        Object this$name = this.getName();
        Object other$name = other.getName();
        // This null-aware check repeats for every field. Two nulls count as equal, one null
        // against a value counts as unequal, and two values are compared with their own equals.
        // For example, name null on both sides passes, while null against "Approve" fails.
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        Object this$nextStatus = this.getNextStatus();
        Object other$nextStatus = other.getNextStatus();
        // Integer fields are compared with Integer.equals, which compares values. Two separate
        // Integer objects holding 3 are therefore equal here.
        if (this$nextStatus == null ? other$nextStatus != null : !this$nextStatus.equals(other$nextStatus))
            return false;
        Object this$nextStatusStr = this.getNextStatusStr();
        Object other$nextStatusStr = other.getNextStatusStr();
        if (this$nextStatusStr == null ? other$nextStatusStr != null : !this$nextStatusStr.equals(other$nextStatusStr))
            return false;
        Object this$operateContent = this.getOperateContent();
        Object other$operateContent = other.getOperateContent();
        if (this$operateContent == null ? other$operateContent != null : !this$operateContent.equals(other$operateContent))
            return false;
        Object this$roleCode = this.getRoleCode();
        Object other$roleCode = other.getRoleCode();
        if (this$roleCode == null ? other$roleCode != null : !this$roleCode.equals(other$roleCode)) return false;
        Object this$orgId = this.getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        Object this$type = this.getType();
        Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        Object this$typeStr = this.getTypeStr();
        Object other$typeStr = other.getTypeStr();
        if (this$typeStr == null ? other$typeStr != null : !this$typeStr.equals(other$typeStr)) return false;
        Object this$webUrl = this.getWebUrl();
        Object other$webUrl = other.getWebUrl();
        if (this$webUrl == null ? other$webUrl != null : !this$webUrl.equals(other$webUrl)) return false;
        Object this$nextTaskId = this.getNextTaskId();
        Object other$nextTaskId = other.getNextTaskId();
        if (this$nextTaskId == null ? other$nextTaskId != null : !this$nextTaskId.equals(other$nextTaskId))
            return false;
        Object this$label = this.getLabel();
        Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) return false;
        Object this$applyType = this.getApplyType();
        Object other$applyType = other.getApplyType();
        if (this$applyType == null ? other$applyType != null : !this$applyType.equals(other$applyType)) return false;
        Object this$passToNextStatus = this.getPassToNextStatus();
        Object other$passToNextStatus = other.getPassToNextStatus();
        if (this$passToNextStatus == null ? other$passToNextStatus != null : !this$passToNextStatus.equals(other$passToNextStatus))
            return false;
        Object this$passToNextStatusStr = this.getPassToNextStatusStr();
        Object other$passToNextStatusStr = other.getPassToNextStatusStr();
        if (this$passToNextStatusStr == null ? other$passToNextStatusStr != null : !this$passToNextStatusStr.equals(other$passToNextStatusStr))
            return false;
        Object this$noPassToNextStatus = this.getNoPassToNextStatus();
        Object other$noPassToNextStatus = other.getNoPassToNextStatus();
        if (this$noPassToNextStatus == null ? other$noPassToNextStatus != null : !this$noPassToNextStatus.equals(other$noPassToNextStatus))
            return false;
        Object this$noPassToNextStatusStr = this.getNoPassToNextStatusStr();
        Object other$noPassToNextStatusStr = other.getNoPassToNextStatusStr();
        if (this$noPassToNextStatusStr == null ? other$noPassToNextStatusStr != null : !this$noPassToNextStatusStr.equals(other$noPassToNextStatusStr))
            return false;
        Object this$appUrl = this.getAppUrl();
        Object other$appUrl = other.getAppUrl();
        if (this$appUrl == null ? other$appUrl != null : !this$appUrl.equals(other$appUrl)) return false;
        Object this$fieldList = this.getFieldList();
        Object other$fieldList = other.getFieldList();
        // The lists are compared with List.equals, which needs the same size and pairwise-equal
        // elements in the same order. The result therefore depends on FormFieldDTO's own equals.
        if (this$fieldList == null ? other$fieldList != null : !this$fieldList.equals(other$fieldList)) return false;
        return true;
    }

    /**
     * Any instance of this class or a subclass is accepted unless the subclass overrides this
     * method.
     */
    protected boolean canEqual(Object other) {
        return other instanceof NextStepPropertyDTO;
    }

    public int hashCode() {
        // Folds every field into result with multiplier 59 and uses 43 for a null field. It covers
        // the same fields that equals compares, so equal objects get equal hashes.
        final int PRIME = 59;
        int result = 1;
        Object $name = this.getName();
        // Worked example with every field null: result starts at 1, becomes 1*59+43=102 after name
        // and 102*59+43=6061 after nextStatus. Later steps overflow int and wrap silently, which
        // is harmless for a hash.
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        Object $nextStatus = this.getNextStatus();
        result = result * PRIME + ($nextStatus == null ? 43 : $nextStatus.hashCode());
        Object $nextStatusStr = this.getNextStatusStr();
        result = result * PRIME + ($nextStatusStr == null ? 43 : $nextStatusStr.hashCode());
        Object $operateContent = this.getOperateContent();
        result = result * PRIME + ($operateContent == null ? 43 : $operateContent.hashCode());
        Object $roleCode = this.getRoleCode();
        result = result * PRIME + ($roleCode == null ? 43 : $roleCode.hashCode());
        Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        Object $typeStr = this.getTypeStr();
        result = result * PRIME + ($typeStr == null ? 43 : $typeStr.hashCode());
        Object $webUrl = this.getWebUrl();
        result = result * PRIME + ($webUrl == null ? 43 : $webUrl.hashCode());
        Object $nextTaskId = this.getNextTaskId();
        result = result * PRIME + ($nextTaskId == null ? 43 : $nextTaskId.hashCode());
        Object $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        Object $applyType = this.getApplyType();
        result = result * PRIME + ($applyType == null ? 43 : $applyType.hashCode());
        Object $passToNextStatus = this.getPassToNextStatus();
        result = result * PRIME + ($passToNextStatus == null ? 43 : $passToNextStatus.hashCode());
        Object $passToNextStatusStr = this.getPassToNextStatusStr();
        result = result * PRIME + ($passToNextStatusStr == null ? 43 : $passToNextStatusStr.hashCode());
        Object $noPassToNextStatus = this.getNoPassToNextStatus();
        result = result * PRIME + ($noPassToNextStatus == null ? 43 : $noPassToNextStatus.hashCode());
        Object $noPassToNextStatusStr = this.getNoPassToNextStatusStr();
        result = result * PRIME + ($noPassToNextStatusStr == null ? 43 : $noPassToNextStatusStr.hashCode());
        Object $appUrl = this.getAppUrl();
        result = result * PRIME + ($appUrl == null ? 43 : $appUrl.hashCode());
        Object $fieldList = this.getFieldList();
        // List.hashCode depends on the elements and their order. Changing the stored list while
        // this object is a key in a hash-based collection leaves it under the wrong bucket.
        result = result * PRIME + ($fieldList == null ? 43 : $fieldList.hashCode());
        return result;
    }

    /**
     * Lists all eighteen fields in declaration order. A null prints as "null", and fieldList
     * prints through the list's own toString.
     */
    public String toString() {
        return "NextStepPropertyDTO(name=" + this.getName() + ", nextStatus=" + this.getNextStatus() + ", nextStatusStr=" + this.getNextStatusStr() + ", operateContent=" + this.getOperateContent() + ", roleCode=" + this.getRoleCode() + ", orgId=" + this.getOrgId() + ", type=" + this.getType() + ", typeStr=" + this.getTypeStr() + ", webUrl=" + this.getWebUrl() + ", nextTaskId=" + this.getNextTaskId() + ", label=" + this.getLabel() + ", applyType=" + this.getApplyType() + ", passToNextStatus=" + this.getPassToNextStatus() + ", passToNextStatusStr=" + this.getPassToNextStatusStr() + ", noPassToNextStatus=" + this.getNoPassToNextStatus() + ", noPassToNextStatusStr=" + this.getNoPassToNextStatusStr() + ", appUrl=" + this.getAppUrl() + ", fieldList=" + this.getFieldList() + ")";
    }
}
