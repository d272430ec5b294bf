package com.valdanix.cloud.ums.dto.role.tenant;

import lombok.Data;

/**
 * @Description: 菜单小功能
 */
@Data
public class MinorFunctionDTO {

    /**
     * 大功能ID
     */
    private String mainFunctionId;
    /**
     * 小功能ID
     */
    private String minorFunctionId;
    /**
     * 小功能名称
     */
    private String minorFunctionName;
}
