/*
 * Carries a user ID together with two sets of string IDs named for departments and divisions. The
 * two sets are package-private fields with accessors and are held by reference. equals, hashCode
 * and toString all use all three fields.
 */
package com.valdanix.cloud.warehouse.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

@Schema(description = "权限DTO")
public class PermissionDTO {
    private String userId;
    /**
     * Has no access modifier, so code in this package can read or replace it without the setter.
     */
    Set<String> permissionDeptIds;
    Set<String> permissionDivisionIds;

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissionDeptIds() {
        return permissionDeptIds;
    }

    public Set<String> getPermissionDivisionIds() {
        return permissionDivisionIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stores the caller's set itself, so adding to that set later changes this object's equality
     * and hash.
     */
    public void setPermissionDeptIds(Set<String> permissionDeptIds) {
        this.permissionDeptIds = permissionDeptIds;
    }

    public void setPermissionDivisionIds(Set<String> permissionDivisionIds) {
        this.permissionDivisionIds = permissionDivisionIds;
    }

    /**
     * Sets are compared with Set.equals, so order does not matter: {"d1","d2"} equals {"d2","d1"}.
     * A null set differs from an empty set.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PermissionDTO)) {
            return false;
        } else {
            PermissionDTO other = (PermissionDTO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$userId = this.getUserId();
                Object other$userId = other.getUserId();
                if (this$userId == null) {
                    if (other$userId != null) {
                        return false;
                    }
                } else if (!this$userId.equals(other$userId)) {
                    return false;
                }

                Object this$permissionDeptIds = this.getPermissionDeptIds();
                Object other$permissionDeptIds = other.getPermissionDeptIds();
                if (this$permissionDeptIds == null) {
                    if (other$permissionDeptIds != null) {
                        return false;
                    }
                } else if (!this$permissionDeptIds.equals(other$permissionDeptIds)) {
                    return false;
                }

                Object this$permissionDivisionIds = this.getPermissionDivisionIds();
                Object other$permissionDivisionIds = other.getPermissionDivisionIds();
                if (this$permissionDivisionIds == null) {
                    if (other$permissionDivisionIds != null) {
                        return false;
                    }
                } else if (!this$permissionDivisionIds.equals(other$permissionDivisionIds)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof PermissionDTO;
    }

    /**
     * Folds the three fields as result * 59 + h with 43 for null, so an all-null instance hashes
     * to ((1*59+43)*59+43)*59+43 = 357642. A set contributes the sum of its elements' hashes, so
     * an empty set gives 0, not 43.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $userId = this.getUserId();
        result = result * 59 + ($userId == null ? 43 : $userId.hashCode());
        Object $permissionDeptIds = this.getPermissionDeptIds();
        result = result * 59 + ($permissionDeptIds == null ? 43 : $permissionDeptIds.hashCode());
        Object $permissionDivisionIds = this.getPermissionDivisionIds();
        result = result * 59 + ($permissionDivisionIds == null ? 43 : $permissionDivisionIds.hashCode());
        return result;
    }

    /**
     * Sets print in their own iteration order, so two equal sets may print their IDs in different
     * orders.
     */
    @Override
    public String toString() {
        return "PermissionDTO(userId=" + this.getUserId() + ", permissionDeptIds=" + this.getPermissionDeptIds() + ", permissionDivisionIds=" + this.getPermissionDivisionIds() + ")";
    }
}
