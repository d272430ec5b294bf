/*
 * Carries one facility approval record: it inherits the facility's own fields from FacilityDTO and
 * adds who submitted the change and when, the workflow status and current node, the latest
 * approver, a separate FacilityDTO snapshot and a list of changed fields. All state is plain
 * mutable fields behind getters and setters with no validation, so any field may be null. Jackson
 * writes the two Date fields as text in the pattern yyyy-MM-dd HH:mm:ss in the GMT+8 zone. equals
 * and hashCode combine the superclass result with every field declared here, while toString lists
 * only the fields declared here.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * @Description: 基础设施审批表model
 */
public class ApprovalFacilityDTO extends FacilityDTO {

    /**
     * Kept apart from operationTypeStr; nothing in this class derives one from the other, so
     * whoever fills the object must set both.
     */
    @ApiModelProperty(value = "数据操作类型")
    private String operationType;

    @ApiModelProperty(value = "数据操作类型")
    private String operationTypeStr;

    @ApiModelProperty(value = "对应的基础设施ID")
    private String jcssId;

    @ApiModelProperty(value = "提交人ID")
    private String submitterId;

    @ApiModelProperty(value = "提交人ID")
    private String submitterName;

    /**
     * Serialized in GMT+8 whatever the server zone is, so an instant at 02:15 UTC is written as
     * 10:15 on the same calendar day; milliseconds are dropped from the text.
     */
    @ApiModelProperty(value = "提交时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date submitTime;

    /**
     * Uses the same pattern and zone as submitTime, so both times in the JSON share one format.
     */
    @ApiModelProperty(value = "审批时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date approvalTime;

    /**
     * Like operationType, this is stored independently of approvalStatusStr; setting one never
     * updates the other.
     */
    @ApiModelProperty(value = "当前审批状态")
    private String approvalStatus;

    @ApiModelProperty(value = "当前审批状态")
    private String approvalStatusStr;

    @ApiModelProperty(value = "当前审批节点ID")
    private String currentApprovalNodeId;

    @ApiModelProperty(value = "当前审批节点Name")
    private String currentApprovalNodeName;

    /**
     * Held as a single String even though the name is plural; this class never splits or parses
     * it.
     */
    @ApiModelProperty(value = "当前审批节点角色编码")
    private String currentApprovalNodeCodes;

    /**
     * A separate FacilityDTO, distinct from the facility fields this object inherits; equals,
     * hashCode and toString reach it through its own methods, so a subclass instance stored here
     * is compared and printed by that subclass's implementations.
     */
    @ApiModelProperty(value = "当前审批节点ID")
    private FacilityDTO beforeUpdateData;

    /**
     * The setter stores the given list reference and the getter returns it without copying, so
     * later changes a caller makes to that list show up here and in equals and hashCode.
     */
    @ApiModelProperty(value = "修改字段")
    private List<UpdateChangeDTO> changeFields;

    /**
     * A Boolean rather than a boolean, so it has three states; an unset value is null, and equals
     * treats null as equal only to null.
     */
    @ApiModelProperty(value = "是否有权限审批")
    private Boolean canApproval;

    /**
     * Both approver fields are set separately from the submitter fields and from approvalTime; the
     * class does not tie them together.
     */
    @ApiModelProperty(value = "最新一次审批人ID")
    private String approverId;

    @ApiModelProperty(value = "最新一次审批人NAME")
    private String approverName;

    public String getOperationType() {
        return operationType;
    }

    public String getOperationTypeStr() {
        return operationTypeStr;
    }

    public String getJcssId() {
        return jcssId;
    }

    public String getSubmitterId() {
        return submitterId;
    }

    public String getSubmitterName() {
        return submitterName;
    }

    public Date getSubmitTime() {
        return submitTime;
    }

    public Date getApprovalTime() {
        return approvalTime;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getApprovalStatusStr() {
        return approvalStatusStr;
    }

    public String getCurrentApprovalNodeId() {
        return currentApprovalNodeId;
    }

    public String getCurrentApprovalNodeName() {
        return currentApprovalNodeName;
    }

    public String getCurrentApprovalNodeCodes() {
        return currentApprovalNodeCodes;
    }

    /**
     * Returns the stored reference itself, so edits made to the returned object change this record
     * too.
     */
    public FacilityDTO getBeforeUpdateData() {
        return beforeUpdateData;
    }

    public List<UpdateChangeDTO> getChangeFields() {
        return changeFields;
    }

    /**
     * May return null when never set; unboxing it directly in a condition then throws
     * NullPointerException.
     */
    public Boolean getCanApproval() {
        return canApproval;
    }

    public String getApproverId() {
        return approverId;
    }

    public String getApproverName() {
        return approverName;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setOperationTypeStr(String operationTypeStr) {
        this.operationTypeStr = operationTypeStr;
    }

    public void setJcssId(String jcssId) {
        this.jcssId = jcssId;
    }

    public void setSubmitterId(String submitterId) {
        this.submitterId = submitterId;
    }

    public void setSubmitterName(String submitterName) {
        this.submitterName = submitterName;
    }

    public void setSubmitTime(Date submitTime) {
        this.submitTime = submitTime;
    }

    public void setApprovalTime(Date approvalTime) {
        this.approvalTime = approvalTime;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setApprovalStatusStr(String approvalStatusStr) {
        this.approvalStatusStr = approvalStatusStr;
    }

    public void setCurrentApprovalNodeId(String currentApprovalNodeId) {
        this.currentApprovalNodeId = currentApprovalNodeId;
    }

    public void setCurrentApprovalNodeName(String currentApprovalNodeName) {
        this.currentApprovalNodeName = currentApprovalNodeName;
    }

    public void setCurrentApprovalNodeCodes(String currentApprovalNodeCodes) {
        this.currentApprovalNodeCodes = currentApprovalNodeCodes;
    }

    /**
     * Stores the reference as given; a null argument simply clears the snapshot.
     */
    public void setBeforeUpdateData(FacilityDTO beforeUpdateData) {
        this.beforeUpdateData = beforeUpdateData;
    }

    public void setChangeFields(List<UpdateChangeDTO> changeFields) {
        this.changeFields = changeFields;
    }

    public void setCanApproval(Boolean canApproval) {
        this.canApproval = canApproval;
    }

    public void setApproverId(String approverId) {
        this.approverId = approverId;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    @Override
    public String toString() {
        // Inherited facility fields are not printed, so two records that differ only in those
        // fields give the same text; nested objects and the list print through their own toString,
        // and null fields print as "null".
        return "ApprovalFacilityDTO(" +
                "operationType=" + this.getOperationType() +
                ", operationTypeStr=" + this.getOperationTypeStr() +
                ", jcssId=" + this.getJcssId() +
                ", submitterId=" + this.getSubmitterId() +
                ", submitterName=" + this.getSubmitterName() +
                ", submitTime=" + this.getSubmitTime() +
                ", approvalTime=" + this.getApprovalTime() +
                ", approvalStatus=" + this.getApprovalStatus() +
                ", approvalStatusStr=" + this.getApprovalStatusStr() +
                ", currentApprovalNodeId=" + this.getCurrentApprovalNodeId() +
                ", currentApprovalNodeName=" + this.getCurrentApprovalNodeName() +
                ", currentApprovalNodeCodes=" + this.getCurrentApprovalNodeCodes() +
                ", beforeUpdateData=" + this.getBeforeUpdateData() +
                ", changeFields=" + this.getChangeFields() +
                ", canApproval=" + this.getCanApproval() +
                ", approverId=" + this.getApproverId() +
                ", approverName=" + this.getApproverName() +
                ")";
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an object always equals itself without any field comparison.
        if (o == this) return true;
        // instanceof is false for null, so a null argument returns false here rather than
        // throwing.
        if (!(o instanceof ApprovalFacilityDTO)) return false;
        final ApprovalFacilityDTO other = (ApprovalFacilityDTO) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // refuses a plain ApprovalFacilityDTO and the result stays the same in both directions.
        if (!other.canEqual(this)) return false;
        // Inherited facility fields are compared first; if they differ, none of the fields below
        // are checked.
        if (!super.equals(o)) return false;
        // Each field below uses the same null-safe rule: two nulls match, null against a value
        // fails, otherwise the field type's own equals decides.
        final Object this$operationType = this.getOperationType();
        final Object other$operationType = other.getOperationType();
        if (this$operationType == null ? other$operationType != null : !this$operationType.equals(other$operationType))
            return false;
        final Object this$operationTypeStr = this.getOperationTypeStr();
        final Object other$operationTypeStr = other.getOperationTypeStr();
        if (this$operationTypeStr == null ? other$operationTypeStr != null : !this$operationTypeStr.equals(other$operationTypeStr))
            return false;
        final Object this$jcssId = this.getJcssId();
        final Object other$jcssId = other.getJcssId();
        if (this$jcssId == null ? other$jcssId != null : !this$jcssId.equals(other$jcssId)) return false;
        final Object this$submitterId = this.getSubmitterId();
        final Object other$submitterId = other.getSubmitterId();
        if (this$submitterId == null ? other$submitterId != null : !this$submitterId.equals(other$submitterId))
            return false;
        final Object this$submitterName = this.getSubmitterName();
        final Object other$submitterName = other.getSubmitterName();
        if (this$submitterName == null ? other$submitterName != null : !this$submitterName.equals(other$submitterName))
            return false;
        final Object this$submitTime = this.getSubmitTime();
        final Object other$submitTime = other.getSubmitTime();
        // Date equality compares millisecond instants, so two times that print identically to the
        // second but differ by 500 ms make the records unequal.
        if (this$submitTime == null ? other$submitTime != null : !this$submitTime.equals(other$submitTime))
            return false;
        final Object this$approvalTime = this.getApprovalTime();
        final Object other$approvalTime = other.getApprovalTime();
        if (this$approvalTime == null ? other$approvalTime != null : !this$approvalTime.equals(other$approvalTime))
            return false;
        final Object this$approvalStatus = this.getApprovalStatus();
        final Object other$approvalStatus = other.getApprovalStatus();
        if (this$approvalStatus == null ? other$approvalStatus != null : !this$approvalStatus.equals(other$approvalStatus))
            return false;
        final Object this$approvalStatusStr = this.getApprovalStatusStr();
        final Object other$approvalStatusStr = other.getApprovalStatusStr();
        if (this$approvalStatusStr == null ? other$approvalStatusStr != null : !this$approvalStatusStr.equals(other$approvalStatusStr))
            return false;
        final Object this$currentApprovalNodeId = this.getCurrentApprovalNodeId();
        final Object other$currentApprovalNodeId = other.getCurrentApprovalNodeId();
        if (this$currentApprovalNodeId == null ? other$currentApprovalNodeId != null : !this$currentApprovalNodeId.equals(other$currentApprovalNodeId))
            return false;
        final Object this$currentApprovalNodeName = this.getCurrentApprovalNodeName();
        final Object other$currentApprovalNodeName = other.getCurrentApprovalNodeName();
        if (this$currentApprovalNodeName == null ? other$currentApprovalNodeName != null : !this$currentApprovalNodeName.equals(other$currentApprovalNodeName))
            return false;
        final Object this$currentApprovalNodeCodes = this.getCurrentApprovalNodeCodes();
        final Object other$currentApprovalNodeCodes = other.getCurrentApprovalNodeCodes();
        if (this$currentApprovalNodeCodes == null ? other$currentApprovalNodeCodes != null : !this$currentApprovalNodeCodes.equals(other$currentApprovalNodeCodes))
            return false;
        final Object this$beforeUpdateData = this.getBeforeUpdateData();
        final Object other$beforeUpdateData = other.getBeforeUpdateData();
        if (this$beforeUpdateData == null ? other$beforeUpdateData != null : !this$beforeUpdateData.equals(other$beforeUpdateData))
            return false;
        final Object this$changeFields = this.getChangeFields();
        final Object other$changeFields = other.getChangeFields();
        // List equality is order-sensitive, so the same change entries in a different order make
        // two records unequal.
        if (this$changeFields == null ? other$changeFields != null : !this$changeFields.equals(other$changeFields))
            return false;
        final Object this$canApproval = this.getCanApproval();
        final Object other$canApproval = other.getCanApproval();
        if (this$canApproval == null ? other$canApproval != null : !this$canApproval.equals(other$canApproval))
            return false;
        final Object this$approverId = this.getApproverId();
        final Object other$approverId = other.getApproverId();
        if (this$approverId == null ? other$approverId != null : !this$approverId.equals(other$approverId))
            return false;
        final Object this$approverName = this.getApproverName();
        final Object other$approverName = other.getApproverName();
        if (this$approverName == null ? other$approverName != null : !this$approverName.equals(other$approverName))
            return false;
        // Reached only when the superclass check and all seventeen fields declared here matched.
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        // Accepts any ApprovalFacilityDTO, including subclasses that do not override this method.
        return other instanceof ApprovalFacilityDTO;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares, so equal records get equal hashes; adding a
        // field to one method means adding it to the other and to toString.
        final int PRIME = 59;
        // Seeds from the inherited facility hash, so facility fields affect the result as they do
        // in equals.
        int result = super.hashCode();
        final Object $operationType = this.getOperationType();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null; if the super hash
        // were 1 and the first two fields were null, the result would be 1*59+43 = 102, then
        // 102*59+43 = 6061, and int overflow wraps silently.
        result = result * PRIME + ($operationType == null ? 43 : $operationType.hashCode());
        final Object $operationTypeStr = this.getOperationTypeStr();
        result = result * PRIME + ($operationTypeStr == null ? 43 : $operationTypeStr.hashCode());
        final Object $jcssId = this.getJcssId();
        result = result * PRIME + ($jcssId == null ? 43 : $jcssId.hashCode());
        final Object $submitterId = this.getSubmitterId();
        result = result * PRIME + ($submitterId == null ? 43 : $submitterId.hashCode());
        final Object $submitterName = this.getSubmitterName();
        result = result * PRIME + ($submitterName == null ? 43 : $submitterName.hashCode());
        final Object $submitTime = this.getSubmitTime();
        result = result * PRIME + ($submitTime == null ? 43 : $submitTime.hashCode());
        final Object $approvalTime = this.getApprovalTime();
        result = result * PRIME + ($approvalTime == null ? 43 : $approvalTime.hashCode());
        final Object $approvalStatus = this.getApprovalStatus();
        result = result * PRIME + ($approvalStatus == null ? 43 : $approvalStatus.hashCode());
        final Object $approvalStatusStr = this.getApprovalStatusStr();
        result = result * PRIME + ($approvalStatusStr == null ? 43 : $approvalStatusStr.hashCode());
        final Object $currentApprovalNodeId = this.getCurrentApprovalNodeId();
        result = result * PRIME + ($currentApprovalNodeId == null ? 43 : $currentApprovalNodeId.hashCode());
        final Object $currentApprovalNodeName = this.getCurrentApprovalNodeName();
        result = result * PRIME + ($currentApprovalNodeName == null ? 43 : $currentApprovalNodeName.hashCode());
        final Object $currentApprovalNodeCodes = this.getCurrentApprovalNodeCodes();
        result = result * PRIME + ($currentApprovalNodeCodes == null ? 43 : $currentApprovalNodeCodes.hashCode());
        final Object $beforeUpdateData = this.getBeforeUpdateData();
        result = result * PRIME + ($beforeUpdateData == null ? 43 : $beforeUpdateData.hashCode());
        final Object $changeFields = this.getChangeFields();
        // The list hash depends on its elements and their order, so changing the list after the
        // record is placed in a HashSet or used as a HashMap key makes later lookups miss it.
        result = result * PRIME + ($changeFields == null ? 43 : $changeFields.hashCode());
        final Object $canApproval = this.getCanApproval();
        result = result * PRIME + ($canApproval == null ? 43 : $canApproval.hashCode());
        final Object $approverId = this.getApproverId();
        result = result * PRIME + ($approverId == null ? 43 : $approverId.hashCode());
        final Object $approverName = this.getApproverName();
        result = result * PRIME + ($approverName == null ? 43 : $approverName.hashCode());
        // Field order matters: the same values hashed in a different sequence give a different
        // result.
        return result;
    }
}
