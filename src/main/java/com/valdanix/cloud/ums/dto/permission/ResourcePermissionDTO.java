/*
 * Carries one resource permission for a tenant: the object it applies to, the resource type, the
 * scope, and the resource IDs picked when the scope is custom. Bean-validation annotations mark
 * the required fields. validate() adds checks they cannot express: it resolves the type keys
 * against their enums and ties the ID list to the custom scope.
 */
package com.valdanix.cloud.ums.dto.permission;

import com.valdanix.cloud.ums.enums.ObjectTypeEnum;
import com.valdanix.cloud.ums.enums.PermissionScopeEnum;
import com.valdanix.cloud.ums.enums.ResourceTypeEnum;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

/**
 * 资源权限
 **/
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class ResourcePermissionDTO extends AbstractBaseTenantDTO {

    /**
     * 对象类型
     */
    @NotBlank
    @Schema(description = "对象类型", required = true)
    private String objectType;

    /**
     * 对象ID
     */
    @NotBlank
    @Schema(description = "对象ID", required = true)
    private String objectId;

    /**
     * 资源类型
     */
    @NotBlank
    @Schema(description = "资源类型", required = true)
    private String resourceType;

    /**
     * 授权范围值
     */
    @NotBlank
    @Schema(description = "资源权限范围", required = true)
    private String resourceScope;

    /**
     * 自定义资源ID集合
     */
    @Schema(description = "自定义资源ID集合")
    private List<String> customResourceIds;

    public void validate() {
        Assert.hasText(this.getTenantId(),"租户ID不能为空");
        // A key that ObjectTypeEnum.getByKey cannot resolve fails here with
        // IllegalArgumentException, and the message lists the accepted keys.
        Assert.notNull(ObjectTypeEnum.getByKey(objectType), "对象类型必须选择" + "[" + ObjectTypeEnum.listKeys() + "]");
        Assert.notNull(ResourceTypeEnum.getByKey(resourceType), "资源类型必须选择" + "[" + ResourceTypeEnum.listKeys() + "]");

        // 校验资源权限范围
        if (StringUtils.equals(resourceScope, PermissionScopeEnum.CUSTOM.getKey())) {
            // StringUtils.equals is null-safe, so a null scope skips this check; a custom scope
            // with an empty or null ID list fails.
            Assert.notEmpty(customResourceIds, "资源权限范围为自定义时，必须在对应资源树中勾选相应的节点");
        }
    }
}
