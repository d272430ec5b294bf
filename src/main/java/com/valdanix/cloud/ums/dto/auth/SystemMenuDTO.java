/*
 * Carries one menu entry of a system for API exchange: code, name, address, icon settings, owning
 * system and parent entry, with Lombok generating accessors and value equality.
 */
package com.valdanix.cloud.ums.dto.auth;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;
import com.valdanix.cloud.vfs.lite.base.dto.FileDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SystemMenuDTO extends AbstractBaseDTO {
    @Schema(description = "编码")
    private String code;
    @Schema(description = "名称")
    private String name;
    @Schema(description = "菜单地址")
    private String uri;
    @Schema(description = "图标-iconFont")
    private String iconFont;
    @Schema(description = "图标-图片")
    private String photoIds;
    @Schema(description = "系统编码")
    private String systemId;
    @Schema(description = "父节点ID")
    private String parentId;
    @Schema(description = "功能ID")
    private String functionId;
    @Schema(description = "打开方式")
    private String openModeCode;
    @Schema(description = "图标-图片")
    private FileDTO iconPhoto;
    @Schema(description = "系统名称")
    private String systemName;
}
