/*
 * Extends the menu-tree DTO with a system ID and function code; deprecated, and equality ignores
 * inherited fields.
 */
package com.valdanix.cloud.ums.dto.auth;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Deprecated
public class RedisSystemMenuDTO extends RedisMenuTreeDTO {

    /**
     * 系统ID
     */
    private String systemId;

    /**
     * 功能编码
     */
    private String functionCode;

}
