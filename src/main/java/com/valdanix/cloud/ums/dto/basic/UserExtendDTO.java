/*
 * Tenant-scoped extra data for one user, linked by userId, recording a device binding by time,
 * mobile and IMEI, plus the last password change time. Lombok's equals and hashCode also include
 * the inherited tenant fields.
 */
package com.valdanix.cloud.ums.dto.basic;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户扩展信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserExtendDTO extends AbstractBaseTenantDTO {

    @Schema(description = "用户ID")
    private String userId;

    @Schema(description = "绑定时间")
    private Date bindTime;

    @Schema(description = "绑定手机")
    private String bindMobile;

    @Schema(description = "绑定IMEI")
    private String bindIMEI;

    @Schema(description = "绑定IMEI")
    private Date passwordLastChangeTime;
}
