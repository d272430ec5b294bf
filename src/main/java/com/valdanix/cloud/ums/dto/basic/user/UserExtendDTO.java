package com.valdanix.cloud.ums.dto.basic.user;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * description: 用户扩展实体
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserExtendDTO extends AbstractBaseTenantDTO {

    /**
     * 用户id
     */
    @Schema(description = "用户ID")
    private String userId;

    /**
     * 绑定时间
     */
    @Schema(description = "绑定时间")
    private Date bindTime;

    /**
     * 绑定手机
     */
    @Schema(description = "绑定手机")
    private String bindMobile;

    /**
     * 绑定imei
     */
    @Schema(description = "绑定IMEI")
    private String bindIMEI;


    /**
     * 密码上次变更时间
     */
    @Schema(description = "绑定IMEI")
    private Date passwordLastChangeTime;


}
