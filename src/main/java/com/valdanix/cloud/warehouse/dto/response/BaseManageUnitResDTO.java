/*
 * Response object that adds a management unit's ID and name to the fields it inherits from
 * BaseDTO. equals and hashCode first defer to the parent's versions and then mix in these two
 * strings, while toString lists only these two.
 */
package com.valdanix.cloud.warehouse.dto.response;

import com.valdanix.cloud.warehouse.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

public class BaseManageUnitResDTO extends BaseDTO {
    @Schema(description = "管理单位ID")
    private String manageUnitId;
    @Schema(description = "管理单位名称")
    private String manageUnitName;
    /**
     * Requires three things in turn: a matching type via canEqual, acceptance by the parent's
     * equals, and a match on both strings, where null equals only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof BaseManageUnitResDTO)) {
            return false;
        } else {
            BaseManageUnitResDTO other = (BaseManageUnitResDTO)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object this$manageUnitId = this.getManageUnitId();
                Object other$manageUnitId = other.getManageUnitId();
                if (this$manageUnitId == null) {
                    if (other$manageUnitId != null) {
                        return false;
                    }
                } else if (!this$manageUnitId.equals(other$manageUnitId)) {
                    return false;
                }

                Object this$manageUnitName = this.getManageUnitName();
                Object other$manageUnitName = other.getManageUnitName();
                if (this$manageUnitName == null) {
                    if (other$manageUnitName != null) {
                        return false;
                    }
                } else if (!this$manageUnitName.equals(other$manageUnitName)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Overrides the parent's check so that a BaseManageUnitResDTO never equals a plain parent
     * instance, which lacks these fields.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof BaseManageUnitResDTO;
    }

    /**
     * Starts from the parent's hash and folds in the ID, then the name, as result * 59 + h, using
     * 43 for null. For example, a parent hash of 0 with both strings null gives (0*59+43)*59+43 =
     * 2580.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $manageUnitId = this.getManageUnitId();
        result = result * 59 + ($manageUnitId == null ? 43 : $manageUnitId.hashCode());
        Object $manageUnitName = this.getManageUnitName();
        result = result * 59 + ($manageUnitName == null ? 43 : $manageUnitName.hashCode());
        return result;
    }

    public String getManageUnitId() {
        return this.manageUnitId;
    }

    public String getManageUnitName() {
        return this.manageUnitName;
    }

    public void setManageUnitId(String manageUnitId) {
        this.manageUnitId = manageUnitId;
    }

    public void setManageUnitName(String manageUnitName) {
        this.manageUnitName = manageUnitName;
    }

    /**
     * Inherited fields are not printed, so two objects that differ only in BaseDTO fields produce
     * the same text.
     */
    @Override
    public String toString() {
        return "BaseManageUnitResDTO(manageUnitId=" + this.getManageUnitId() + ", manageUnitName=" + this.getManageUnitName() + ")";
    }
}
