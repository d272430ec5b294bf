/*
 * Request payload naming a resource type, a permission scope and, for a custom scope, the chosen
 * resource IDs. validate adds checks that the bean annotations cannot express, and getInstance
 * builds a populated instance in one call.
 */
package com.valdanix.cloud.ums.dto.permission;

import com.valdanix.cloud.ums.enums.PermissionScopeEnum;
import com.valdanix.cloud.ums.enums.ResourceTypeEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

@Data
public class ResourcePermissionCommonDTO {
  @NotBlank
  @Schema(description = "资源类型", required = true)
  private String resourceType;

  @NotBlank
  @Schema(description = "资源权限范围", required = true)
  private String resourceScope;

  @Schema(description = "自定义资源ID集合")
  private List<String> customResourceIds;

  public void validate() {
    // Fails with IllegalArgumentException when getByKey returns null for the type; the message
    // lists the accepted keys.
    Assert.notNull(ResourceTypeEnum.getByKey(resourceType), "资源类型必须选择[" + ResourceTypeEnum.listKeys() + "]");
    // Only the custom scope is checked further, since it needs at least one selected tree node;
    // other scope values are not checked against the enum here.
    if (StringUtils.equals(resourceScope, PermissionScopeEnum.CUSTOM.getKey())) {
      Assert.notEmpty(customResourceIds, "资源权限范围为自定义时，必须在对应资源树中勾选相应的节点");
    }
  }

  /**
   * Sets the three fields as given and runs no validation; call validate separately if the values
   * need checking.
   */
  public static ResourcePermissionCommonDTO getInstance(String resourceType, String resourceScope, List<String> customResourceIds) {
    ResourcePermissionCommonDTO commonDTO = new ResourcePermissionCommonDTO();
    commonDTO.setResourceType(resourceType);
    commonDTO.setResourceScope(resourceScope);
    commonDTO.setCustomResourceIds(customResourceIds);
    return commonDTO;
  }
}
