/*
 * Lombok @Data generates the accessors for this filter, which narrows platform account records by
 * tenant, platform type, config, user and app identifiers.
 */
package com.valdanix.cloud.sdk.api.dto.ums.third.platform;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Set;

/**
 * @ClassName: ThirdPlatformUserQueryDTO
 * @Description: 平台账号query
 **/

@Data
public class ThirdPlatformUserQueryDTO {

    @ApiModelProperty("租户ID")
    private String tenantId;

    @ApiModelProperty("平台类型编码-集合")
    private Set<String> platformTypes;

    @ApiModelProperty("平台配置ID-集合")
    private Set<String> configIds;

    @ApiModelProperty("星禾用户ID-集合")
    private Set<String> umsUserIds;

    /**
     * This field and the two staff fields below are marked for fuzzy search, while the Set fields
     * hold exact values to match against.
     */
    @ApiModelProperty("星禾用户账号-模糊搜索")
    private String umsUserName;

    @ApiModelProperty("星禾用户姓名-模糊搜索")
    private String umsStaffName;

    @ApiModelProperty("星禾用户手机-模糊搜索")
    private String umsStaffPhone;

    @ApiModelProperty("平台appKey-集合")
    private Set<String> appKeys;

    @ApiModelProperty("平台应用内用户ID-集合")
    private Set<String> appUserIds;
}
