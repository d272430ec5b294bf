package com.valdanix.cloud.ums.dto.role.tenant;

import lombok.Data;

/**
 * @Description: 菜单基础功能表
 */
@Data
public class MenuFunctionDTO {

    /**
     * 父节id
     */
    private String parentId;

    /**
     * 菜单id
     */
    private String menuId;

    /**
     * 菜单名称
     */
    private String menuName;
    /**
     * 大功能id
     */
    private String mainFunctionId;

    /**
     * 大功能名称
     */
    private String mainFunctionName;

}
