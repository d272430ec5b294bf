/*
 * Describes a user for API exchange, pairing the account with its tenant, staff record,
 * organization, post and party post, mostly as an ID plus display name.
 */
package com.valdanix.cloud.ums.dto.auth;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.ums.enums.UserTypeEnum;
import com.valdanix.cloud.vfs.lite.base.dto.FileDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality is based on the user ID only.
 */
@ToString
@Data
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class UserInfoDTO {
    /**
     * As the only included field, two instances with null user IDs compare equal, and changing any
     * other field leaves the hash code unchanged.
     */
    @EqualsAndHashCode.Include
    @Schema(description = "用户ID")
    private String userId;
    @Schema(description = "用户名")
    private String userName;
    @Schema(description = "用户类型")
    private UserTypeEnum userType;
    /**
     * Skipped by Jackson when reading and writing JSON, so the raw photo ID is never sent or
     * accepted; only the photo object is exposed.
     */
    @JsonIgnore
    private String photoId;
    @Schema(description = "用户头像")
    private FileDTO photo;

    @Schema(description = "租户ID")
    private String tenantId;
    @Schema(description = "租户名称")
    private String tenantName;

    @Schema(description = "人员ID")
    private String staffId;
    @Schema(description = "人员姓名")
    private String staffName;

    @Schema(description = "组织机构ID")
    private String deptOrgId;
    @Schema(description = "组织机构名称")
    private String deptOrgName;

    @Schema(description = "用工类型编码")
    private String workTypeCode;

    @Schema(description = "职位编码")
    private String postId;
    @Schema(description = "职位名称")
    private String postName;

    @Schema(description = "职务编码")
    private String partyPostId;
    @Schema(description = "职务名称")
    private String partyPostName;
}
