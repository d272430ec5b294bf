/*
 * Carries the data of a dispatch order: tenant, a staff id, the creating staff id, a phone, a
 * facility id, a remark and a list of file ids. It has no superclass, so equals, hashCode and
 * toString cover exactly these seven fields. The class itself has no @Schema annotation; only its
 * fields, apart from tenantId, carry one.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * @description: 派单信息dto
 *
 */
public class DispatchOrderDTO {

    private String tenantId;

    @Schema(description = "人员id")
    private String staffId;

    @Schema(description = "创建人员id")
    private String createByStaffId;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "备注")
    private String remark;

    /**
     * Stored as a list reference; null and an empty list are different values for equals and
     * hashCode.
     */
    @Schema(description = "文件ids")
    private List<String> picIds;

    public String getTenantId() {
        return this.tenantId;
    }

    public String getStaffId() {
        return this.staffId;
    }

    public String getCreateByStaffId() {
        return this.createByStaffId;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getFacilityId() {
        return this.facilityId;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object's equality and
     * hash.
     */
    public List<String> getPicIds() {
        return this.picIds;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setCreateByStaffId(String createByStaffId) {
        this.createByStaffId = createByStaffId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Keeps the caller's list as given, so later changes the caller makes to that list show up
     * here too.
     */
    public void setPicIds(List<String> picIds) {
        this.picIds = picIds;
    }

    /**
     * Equal only when the other object is a DispatchOrderDTO that accepts this one through
     * canEqual and all seven fields match, with null matching only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DispatchOrderDTO)) return false;
        final DispatchOrderDTO other = (DispatchOrderDTO) o;
        // Checking canEqual on the other object lets a subclass that narrows canEqual keep
        // a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$staffId = this.getStaffId();
        final Object other$staffId = other.getStaffId();
        if (this$staffId == null ? other$staffId != null : !this$staffId.equals(other$staffId)) return false;
        final Object this$createByStaffId = this.getCreateByStaffId();
        final Object other$createByStaffId = other.getCreateByStaffId();
        if (this$createByStaffId == null ? other$createByStaffId != null : !this$createByStaffId.equals(other$createByStaffId))
            return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$facilityId = this.getFacilityId();
        final Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$picIds = this.getPicIds();
        final Object other$picIds = other.getPicIds();
        // picIds uses the list's equals, so for standard lists the same ids in another order do
        // not match.
        if (this$picIds == null ? other$picIds != null : !this$picIds.equals(other$picIds)) return false;
        return true;
    }

    /**
     * Declared here because there is no superclass; protected and not final, so a subclass can
     * override it to narrow equality.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DispatchOrderDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 and, for each field in declaration order, multiplies by 59 and adds its
        // hash, or 43 when null; with all seven null the first two steps give 102 and 6061.
        int result = 1;
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $staffId = this.getStaffId();
        result = result * PRIME + ($staffId == null ? 43 : $staffId.hashCode());
        final Object $createByStaffId = this.getCreateByStaffId();
        result = result * PRIME + ($createByStaffId == null ? 43 : $createByStaffId.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $picIds = this.getPicIds();
        result = result * PRIME + ($picIds == null ? 43 : $picIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all seven fields in declaration order, phone and remark included as their raw
        // text, and nulls as null.
        return "DispatchOrderDTO(tenantId=" + this.getTenantId() + ", staffId=" + this.getStaffId() + ", createByStaffId=" + this.getCreateByStaffId() + ", phone=" + this.getPhone() + ", facilityId=" + this.getFacilityId() + ", remark=" + this.getRemark() + ", picIds=" + this.getPicIds() + ")";
    }
}
