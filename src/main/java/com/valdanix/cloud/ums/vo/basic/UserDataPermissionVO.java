/*
 * Describes a user's data-permission range: the organization and division the user belongs to,
 * plus a scope value and a set of IDs for each. Values are filled through the nested builder,
 * which sets fields on one instance through the Lombok setters and returns that same instance from
 * build().
 */
package com.valdanix.cloud.ums.vo.basic;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Set;

/**
 * 用户的数据权限范围
 */
@Data
public class UserDataPermissionVO {

    @Schema(description = "用户所属组织机构ID")
    private String deptOrgId;

    @Schema(description = "用户所属行政区划ID")
    private String divisionId;

    @Schema(description = "组织机构权限范围")
    private String deptOrgScope;

    @Schema(description = "组织机构ID集合")
    private Set<String> deptOrgIds;

    @Schema(description = "行政区划权限范围")
    private String divisionScope;

    @Schema(description = "行政区划ID集合")
    private Set<String> divisionIds;

    public static final class UserDataPermissionVOBuilder {
        /**
         * Every setter call changes this one instance, and build() returns it without copying, so
         * builder calls made after build() still change the returned object.
         */
        private UserDataPermissionVO userDataPermissionVO;

        /**
         * Private, so a builder can only come from the static builder() method.
         */
        private UserDataPermissionVOBuilder() {
            userDataPermissionVO = new UserDataPermissionVO();
        }

        public static UserDataPermissionVOBuilder builder() {
            return new UserDataPermissionVOBuilder();
        }

        public UserDataPermissionVOBuilder deptOrgId(String deptOrgId) {
            userDataPermissionVO.setDeptOrgId(deptOrgId);
            return this;
        }

        public UserDataPermissionVOBuilder divisionId(String divisionId) {
            userDataPermissionVO.setDivisionId(divisionId);
            return this;
        }

        public UserDataPermissionVOBuilder deptOrgScope(String deptOrgScope) {
            userDataPermissionVO.setDeptOrgScope(deptOrgScope);
            return this;
        }

        /**
         * Stores the given set reference unchanged, so later changes to the caller's set show
         * through, and a null argument leaves the field null.
         */
        public UserDataPermissionVOBuilder deptOrgIds(Set<String> deptOrgIds) {
            userDataPermissionVO.setDeptOrgIds(deptOrgIds);
            return this;
        }

        public UserDataPermissionVOBuilder divisionScope(String divisionScope) {
            userDataPermissionVO.setDivisionScope(divisionScope);
            return this;
        }

        public UserDataPermissionVOBuilder divisionIds(Set<String> divisionIds) {
            userDataPermissionVO.setDivisionIds(divisionIds);
            return this;
        }

        public UserDataPermissionVO build() {
            return userDataPermissionVO;
        }
    }
}
