package com.valdanix.cloud.rest.dto.management;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 菜单
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Accessors(chain = true)
public class MenuDto implements Serializable{
    /**
     * 系统ID
     */
    private String systemId;

    /**
     * 系统名称
     */
    private String systemName;

    /**
     * 集成系统ID
     */
    private String goalSystemId;

    /**
     * 集成系统名称
     */
    private String goalSystemName;

    /**
     * 菜单ID
     */
    private String menuId;

    /**
     * 菜单名称
     */
    private String menuName;

    /**
     * 功能ID
     */
    private String functionId;

    /**
     * 功能名称
     */
    private String functionName;
}
