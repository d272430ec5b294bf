/*
 * Describes one drainage user for a screen view: its name, whether it is an industrial enterprise,
 * the pipe point it is linked to by code and by id, and a manager name and phone. Setters store
 * values without checks, so any field may be null. equals and hashCode cover all six fields, and
 * both compare ifIndustrialEnterprise first rather than following declaration order.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 排水户
 **/
public class SewageUserDTO {

    @Schema(description = "排水户名称")
    private String name;

    /**
     * This is a Boolean rather than a boolean, so it has three states: true, false, or null when
     * not known. equals treats null as matching only null.
     */
    @Schema(description = "是否为工业企业")
    private Boolean ifIndustrialEnterprise;

    @Schema(description = "关联管点编码")
    private String pointName;

    /**
     * pointName and pointId are separate strings, and nothing here checks that they refer to the
     * same point. Both must match for two objects to be equal.
     */
    @Schema(description = "关联管点id")
    private String pointId;

    @Schema(description = "管理人")
    private String managerName;

    @Schema(description = "管理人联系方式")
    private String managerPhone;

    public String getName() {
        return name;
    }

    public Boolean getIfIndustrialEnterprise() {
        return ifIndustrialEnterprise;
    }

    public String getPointName() {
        return pointName;
    }

    public String getPointId() {
        return pointId;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getManagerPhone() {
        return managerPhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIfIndustrialEnterprise(Boolean ifIndustrialEnterprise) {
        this.ifIndustrialEnterprise = ifIndustrialEnterprise;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setManagerPhone(String managerPhone) {
        this.managerPhone = managerPhone;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SewageUserDTO)) return false;
        final SewageUserDTO other = (SewageUserDTO) o;
        // Delegating to the other object's canEqual lets a subclass decline equality with this
        // type, which keeps the relation symmetric.
        if (!other.canEqual(this)) return false;
        // The flag is compared before the strings. This order only changes which mismatch returns
        // false first, not the outcome.
        final Object this$ifIndustrialEnterprise = this.getIfIndustrialEnterprise();
        final Object other$ifIndustrialEnterprise = other.getIfIndustrialEnterprise();
        if (this$ifIndustrialEnterprise == null ? other$ifIndustrialEnterprise != null : !this$ifIndustrialEnterprise.equals(other$ifIndustrialEnterprise))
            return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$pointName = this.getPointName();
        final Object other$pointName = other.getPointName();
        if (this$pointName == null ? other$pointName != null : !this$pointName.equals(other$pointName)) return false;
        final Object this$pointId = this.getPointId();
        final Object other$pointId = other.getPointId();
        if (this$pointId == null ? other$pointId != null : !this$pointId.equals(other$pointId)) return false;
        final Object this$managerName = this.getManagerName();
        final Object other$managerName = other.getManagerName();
        if (this$managerName == null ? other$managerName != null : !this$managerName.equals(other$managerName))
            return false;
        final Object this$managerPhone = this.getManagerPhone();
        final Object other$managerPhone = other.getManagerPhone();
        if (this$managerPhone == null ? other$managerPhone != null : !this$managerPhone.equals(other$managerPhone))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SewageUserDTO;
    }

    @Override
    public int hashCode() {
        // hashCode uses the same fields in the same order as equals, so equal objects always hash
        // alike. Each step computes result*59 plus the field's hash, or 43 for null. For example,
        // a null flag followed by a null name gives 1*59+43=102, then 102*59+43=6061.
        final int PRIME = 59;
        int result = 1;
        final Object $ifIndustrialEnterprise = this.getIfIndustrialEnterprise();
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the flag alone moves the
        // first step to 1*59+1231=1290 or 1*59+1237=1296.
        result = result * PRIME + ($ifIndustrialEnterprise == null ? 43 : $ifIndustrialEnterprise.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $pointName = this.getPointName();
        result = result * PRIME + ($pointName == null ? 43 : $pointName.hashCode());
        final Object $pointId = this.getPointId();
        result = result * PRIME + ($pointId == null ? 43 : $pointId.hashCode());
        final Object $managerName = this.getManagerName();
        result = result * PRIME + ($managerName == null ? 43 : $managerName.hashCode());
        final Object $managerPhone = this.getManagerPhone();
        result = result * PRIME + ($managerPhone == null ? 43 : $managerPhone.hashCode());
        return result;
    }

    /**
     * Lists all six fields through their getters in declaration order, printing null fields as the
     * text null.
     */
    public String toString() {
        return "SewageUserDTO(name=" + this.getName() + ", ifIndustrialEnterprise=" + this.getIfIndustrialEnterprise() + ", pointName=" + this.getPointName() + ", pointId=" + this.getPointId() + ", managerName=" + this.getManagerName() + ", managerPhone=" + this.getManagerPhone() + ")";
    }
}
