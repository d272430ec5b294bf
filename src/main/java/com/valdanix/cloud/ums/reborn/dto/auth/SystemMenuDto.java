package com.valdanix.cloud.ums.reborn.dto.auth;

import java.util.Map;

import lombok.Data;

/**
 * 系统菜单, as read from cloud_menu
 */
@Data
public class SystemMenuDto {
    private String id;
    private String code;
    private String name;
    private String uri;
    private String iconFont;
    /**
     * 图标-图片, file JSON
     */
    private String photoIds;
    /**
     * 图标-图片, the first file of photoIds
     */
    private Map<String, Object> iconPhoto;
    private String systemId;
    private String parentId;
    private String functionId;
    private String openModeCode;
    private String systemName;
}
