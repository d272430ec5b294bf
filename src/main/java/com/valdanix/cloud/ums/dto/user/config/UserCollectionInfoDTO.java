package com.valdanix.cloud.ums.dto.user.config;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 用户收藏关系配置信息
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UserCollectionInfoDTO extends AbstractBaseTenantDTO {

    /**
     * userId
     */
    @NotBlank
    @Size(max = 50)
    @Schema(description = "用户ID")
    private String userId;
    /**
     * 收藏的车辆ID
     */
    @Schema(description = "收藏的车辆ID")
    private String carIds;

}
