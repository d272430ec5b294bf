/*
 * Carries one approval request: who applied and from which department, the time and text of the
 * request, its photo ids, its approval status and type, the current receiver, and the set of
 * receiver entries. Each field starts null, and each setter stores its argument as given. equals
 * and hashCode cover all sixteen fields in declaration order, and toString prints them all,
 * including each receiver entry nested inside the set. Two forms therefore match only when every
 * value matches, down to the receiver set.
 */
package com.valdanix.cloud.sdk.api.dto.zyry;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * Marked Serializable, so every field type must also be serializable for a whole instance to be
 * written. That includes the element type of approvalReceivers.
 */
public class ApprovalFormResponseDto implements Serializable {

  /**
   * id is the first field compared in equals and folded into hashCode. Even so, two forms with the
   * same id but any other differing field are unequal.
   */
  private String id;

  /**
   * tenantId takes part in equality like the other fields. Forms that differ only in tenant never
   * compare equal.
   */
  private String tenantId;

  @ApiModelProperty(value = "申请人员ID")
  private String staffId;

  @ApiModelProperty(value = "申请人员姓名")
  private String staffName;

  @ApiModelProperty(value = "申请人员部门ID")
  private String deptId;

  @ApiModelProperty(value = "申请人员部门名称")
  private String deptName;

  /**
   * Date is mutable. Changing the Date stored here after the form has been hashed changes this
   * object's hash code as well.
   */
  @ApiModelProperty(value = "申请时间")
  private Date applyTime;

  @ApiModelProperty(value = "申请内容")
  private String content;

  @ApiModelProperty(value = "申请图片ids(逗号分隔)")
  private String photoIds;

  @ApiModelProperty(value = "审批状态编码 ApprovalStatusEnum")
  private String approvalStatusCode;

  @ApiModelProperty(value = "审批状态名称 ApprovalStatusEnum")
  private String approvalStatusName;

  @ApiModelProperty(value = "审批类型编码 ApprovalStatusEnum")
  private String approvalTypeCode;

  @ApiModelProperty(value = "审批类型名称 ApprovalStatusEnum")
  private String approvalTypeName;

  @ApiModelProperty(value = "当前审批人id")
  private String currentReceiverId;

  @ApiModelProperty(value = "当前审批人name")
  private String currentReceiverName;

  /**
   * The receiver entries, stored as a Set, so order plays no part in equality. Set.equals matches
   * two sets element for element, using the elements' own equals and hashCode.
   */
  private Set<ApprovalReceiverResponseDto> approvalReceivers;

  public String getId() {
    return id;
  }

  public String getTenantId() {
    return tenantId;
  }

  public String getStaffId() {
    return staffId;
  }

  public String getStaffName() {
    return staffName;
  }

  public String getDeptId() {
    return deptId;
  }

  public String getDeptName() {
    return deptName;
  }

  /**
   * Returns the stored Date reference itself. A caller that changes it changes this form's state
   * too.
   */
  public Date getApplyTime() {
    return applyTime;
  }

  public String getContent() {
    return content;
  }

  public String getPhotoIds() {
    return photoIds;
  }

  public String getApprovalStatusCode() {
    return approvalStatusCode;
  }

  public String getApprovalStatusName() {
    return approvalStatusName;
  }

  public String getApprovalTypeCode() {
    return approvalTypeCode;
  }

  public String getApprovalTypeName() {
    return approvalTypeName;
  }

  public String getCurrentReceiverId() {
    return currentReceiverId;
  }

  public String getCurrentReceiverName() {
    return currentReceiverName;
  }

  /**
   * Returns the stored set itself, not a copy. Adding to it or removing from it alters this form
   * and its hash code.
   */
  public Set<ApprovalReceiverResponseDto> getApprovalReceivers() {
    return approvalReceivers;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setTenantId(String tenantId) {
    this.tenantId = tenantId;
  }

  public void setStaffId(String staffId) {
    this.staffId = staffId;
  }

  public void setStaffName(String staffName) {
    this.staffName = staffName;
  }

  public void setDeptId(String deptId) {
    this.deptId = deptId;
  }

  public void setDeptName(String deptName) {
    this.deptName = deptName;
  }

  public void setApplyTime(Date applyTime) {
    this.applyTime = applyTime;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setPhotoIds(String photoIds) {
    this.photoIds = photoIds;
  }

  public void setApprovalStatusCode(String approvalStatusCode) {
    this.approvalStatusCode = approvalStatusCode;
  }

  public void setApprovalStatusName(String approvalStatusName) {
    this.approvalStatusName = approvalStatusName;
  }

  public void setApprovalTypeCode(String approvalTypeCode) {
    this.approvalTypeCode = approvalTypeCode;
  }

  public void setApprovalTypeName(String approvalTypeName) {
    this.approvalTypeName = approvalTypeName;
  }

  public void setCurrentReceiverId(String currentReceiverId) {
    this.currentReceiverId = currentReceiverId;
  }

  public void setCurrentReceiverName(String currentReceiverName) {
    this.currentReceiverName = currentReceiverName;
  }

  /**
   * Keeps the caller's set by reference, so the caller and this form share that one instance. A
   * null set is allowed; equals treats it as equal only to another null.
   */
  public void setApprovalReceivers(Set<ApprovalReceiverResponseDto> approvalReceivers) {
    this.approvalReceivers = approvalReceivers;
  }

  /**
   * Checks in order: the same reference, the type, the other object's canEqual, then each field
   * pair. It returns false at the first pair that is not both null or equal. Putting the cheap
   * String fields before the Date and the Set means most mismatches end before the set comparison.
   */
  @java.lang.Override
  public boolean equals(final java.lang.Object o) {
    if (o == this) return true;
    if (!(o instanceof ApprovalFormResponseDto)) return false;
    final ApprovalFormResponseDto other = (ApprovalFormResponseDto) o;
    // Asking the other object keeps equals symmetric when a subclass overrides canEqual to accept
    // only its own type.
    if (!other.canEqual((java.lang.Object) this)) return false;
    final java.lang.Object this$id = this.getId();
    final java.lang.Object other$id = other.getId();
    if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
    final java.lang.Object this$tenantId = this.getTenantId();
    final java.lang.Object other$tenantId = other.getTenantId();
    if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId))
      return false;
    final java.lang.Object this$staffId = this.getStaffId();
    final java.lang.Object other$staffId = other.getStaffId();
    if (this$staffId == null ? other$staffId != null : !this$staffId.equals(other$staffId))
      return false;
    final java.lang.Object this$staffName = this.getStaffName();
    final java.lang.Object other$staffName = other.getStaffName();
    if (this$staffName == null ? other$staffName != null : !this$staffName.equals(other$staffName))
      return false;
    final java.lang.Object this$deptId = this.getDeptId();
    final java.lang.Object other$deptId = other.getDeptId();
    if (this$deptId == null ? other$deptId != null : !this$deptId.equals(other$deptId)) return false;
    final java.lang.Object this$deptName = this.getDeptName();
    final java.lang.Object other$deptName = other.getDeptName();
    if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName))
      return false;
    // Date.equals compares the millisecond instant. Two apply times that print the same but differ
    // by milliseconds make the forms unequal.
    final java.lang.Object this$applyTime = this.getApplyTime();
    final java.lang.Object other$applyTime = other.getApplyTime();
    if (this$applyTime == null ? other$applyTime != null : !this$applyTime.equals(other$applyTime))
      return false;
    final java.lang.Object this$content = this.getContent();
    final java.lang.Object other$content = other.getContent();
    if (this$content == null ? other$content != null : !this$content.equals(other$content))
      return false;
    final java.lang.Object this$photoIds = this.getPhotoIds();
    final java.lang.Object other$photoIds = other.getPhotoIds();
    if (this$photoIds == null ? other$photoIds != null : !this$photoIds.equals(other$photoIds))
      return false;
    final java.lang.Object this$approvalStatusCode = this.getApprovalStatusCode();
    final java.lang.Object other$approvalStatusCode = other.getApprovalStatusCode();
    if (this$approvalStatusCode == null ? other$approvalStatusCode != null : !this$approvalStatusCode.equals(other$approvalStatusCode))
      return false;
    final java.lang.Object this$approvalStatusName = this.getApprovalStatusName();
    final java.lang.Object other$approvalStatusName = other.getApprovalStatusName();
    if (this$approvalStatusName == null ? other$approvalStatusName != null : !this$approvalStatusName.equals(other$approvalStatusName))
      return false;
    final java.lang.Object this$approvalTypeCode = this.getApprovalTypeCode();
    final java.lang.Object other$approvalTypeCode = other.getApprovalTypeCode();
    if (this$approvalTypeCode == null ? other$approvalTypeCode != null : !this$approvalTypeCode.equals(other$approvalTypeCode))
      return false;
    final java.lang.Object this$approvalTypeName = this.getApprovalTypeName();
    final java.lang.Object other$approvalTypeName = other.getApprovalTypeName();
    if (this$approvalTypeName == null ? other$approvalTypeName != null : !this$approvalTypeName.equals(other$approvalTypeName))
      return false;
    final java.lang.Object this$currentReceiverId = this.getCurrentReceiverId();
    final java.lang.Object other$currentReceiverId = other.getCurrentReceiverId();
    if (this$currentReceiverId == null ? other$currentReceiverId != null : !this$currentReceiverId.equals(other$currentReceiverId))
      return false;
    final java.lang.Object this$currentReceiverName = this.getCurrentReceiverName();
    final java.lang.Object other$currentReceiverName = other.getCurrentReceiverName();
    if (this$currentReceiverName == null ? other$currentReceiverName != null : !this$currentReceiverName.equals(other$currentReceiverName))
      return false;
    // The last and likely most costly comparison. It walks the receiver set and calls equals or
    // hashCode on each element.
    final java.lang.Object this$approvalReceivers = this.getApprovalReceivers();
    final java.lang.Object other$approvalReceivers = other.getApprovalReceivers();
    if (this$approvalReceivers == null ? other$approvalReceivers != null : !this$approvalReceivers.equals(other$approvalReceivers))
      return false;
    return true;
  }

  /**
   * A subclass with extra state can override this so a plain ApprovalFormResponseDto is never
   * equal to it, and equals calls it on the other object.
   */
  protected boolean canEqual(final java.lang.Object other) {
    return other instanceof ApprovalFormResponseDto;
  }

  /**
   * Each step is result * 59 + fieldHash, with 43 standing in for a null field, and int overflow
   * wraps silently. With all sixteen fields null, the first steps give 1 → 102 → 6061 → 357642,
   * and later steps wrap. Equal forms still get equal hashes because both run the same arithmetic.
   */
  @java.lang.Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final java.lang.Object $id = this.getId();
    result = result * PRIME + ($id == null ? 43 : $id.hashCode());
    final java.lang.Object $tenantId = this.getTenantId();
    result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
    final java.lang.Object $staffId = this.getStaffId();
    result = result * PRIME + ($staffId == null ? 43 : $staffId.hashCode());
    final java.lang.Object $staffName = this.getStaffName();
    result = result * PRIME + ($staffName == null ? 43 : $staffName.hashCode());
    final java.lang.Object $deptId = this.getDeptId();
    result = result * PRIME + ($deptId == null ? 43 : $deptId.hashCode());
    final java.lang.Object $deptName = this.getDeptName();
    result = result * PRIME + ($deptName == null ? 43 : $deptName.hashCode());
    final java.lang.Object $applyTime = this.getApplyTime();
    result = result * PRIME + ($applyTime == null ? 43 : $applyTime.hashCode());
    final java.lang.Object $content = this.getContent();
    result = result * PRIME + ($content == null ? 43 : $content.hashCode());
    final java.lang.Object $photoIds = this.getPhotoIds();
    result = result * PRIME + ($photoIds == null ? 43 : $photoIds.hashCode());
    final java.lang.Object $approvalStatusCode = this.getApprovalStatusCode();
    result = result * PRIME + ($approvalStatusCode == null ? 43 : $approvalStatusCode.hashCode());
    final java.lang.Object $approvalStatusName = this.getApprovalStatusName();
    result = result * PRIME + ($approvalStatusName == null ? 43 : $approvalStatusName.hashCode());
    final java.lang.Object $approvalTypeCode = this.getApprovalTypeCode();
    result = result * PRIME + ($approvalTypeCode == null ? 43 : $approvalTypeCode.hashCode());
    final java.lang.Object $approvalTypeName = this.getApprovalTypeName();
    result = result * PRIME + ($approvalTypeName == null ? 43 : $approvalTypeName.hashCode());
    final java.lang.Object $currentReceiverId = this.getCurrentReceiverId();
    result = result * PRIME + ($currentReceiverId == null ? 43 : $currentReceiverId.hashCode());
    final java.lang.Object $currentReceiverName = this.getCurrentReceiverName();
    result = result * PRIME + ($currentReceiverName == null ? 43 : $currentReceiverName.hashCode());
    // Set.hashCode is the sum of its elements' hash codes. It is order-independent and agrees with
    // Set.equals, so two equal receiver sets add the same amount here.
    final java.lang.Object $approvalReceivers = this.getApprovalReceivers();
    result = result * PRIME + ($approvalReceivers == null ? 43 : $approvalReceivers.hashCode());
    return result;
  }

  /**
   * Prints every field, with nulls shown as "null". applyTime prints through Date.toString, and
   * the receiver set prints each element through its own toString. The output includes the
   * applicant's name and request content.
   */
  @java.lang.Override
  public java.lang.String toString() {
    return "ApprovalFormResponseDto(id=" + this.getId() + ", tenantId=" + this.getTenantId() + ", staffId=" + this.getStaffId() + ", staffName=" + this.getStaffName() + ", deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName() + ", applyTime=" + this.getApplyTime() + ", content=" + this.getContent() + ", photoIds=" + this.getPhotoIds() + ", approvalStatusCode=" + this.getApprovalStatusCode() + ", approvalStatusName=" + this.getApprovalStatusName() + ", approvalTypeCode=" + this.getApprovalTypeCode() + ", approvalTypeName=" + this.getApprovalTypeName() + ", currentReceiverId=" + this.getCurrentReceiverId() + ", currentReceiverName=" + this.getCurrentReceiverName() + ", approvalReceivers=" + this.getApprovalReceivers() + ")";
  }
}
