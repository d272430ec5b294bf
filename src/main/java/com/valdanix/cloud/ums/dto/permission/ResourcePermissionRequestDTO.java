/*
 * Bundles one tenant object's resource permissions into two parts, a department/organization part
 * and a division part, each held in a ResourcePermissionCommonDTO. The getInstance factory fills
 * the tenant and object fields and builds each part from its own type, scope and ID list.
 * validate() checks only the tenant and the object type. @Valid carries bean validation into the
 * two parts.
 */
package com.valdanix.cloud.ums.dto.permission;

import com.valdanix.cloud.ums.enums.ObjectTypeEnum;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.springframework.util.Assert;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class ResourcePermissionRequestDTO extends AbstractBaseTenantDTO {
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

    @Valid
    private ResourcePermissionCommonDTO deptOrg;

    @Valid
    private ResourcePermissionCommonDTO division;

    /**
     * Leaves deptOrg and division unchecked; their rules come only from cascaded bean validation.
     */
    public void validate() {
        Assert.hasText(this.getTenantId(),"租户ID不能为空");
        Assert.notNull(ObjectTypeEnum.getByKey(objectType), "对象类型必须选择" + "[" + ObjectTypeEnum.listKeys() + "]");
    }

    public static ResourcePermissionRequestDTO getInstance(String tenantId, String objectType, String objectId,
                                                           String deptOrgResourceType, String deptOrgResourceScope, List<String> deptOrgCustomResourceIds,
                                                           String divisionResourceType, String divisionResourceScope, List<String> divisionCustomResourceIds) {
        ResourcePermissionRequestDTO requestDTO = new ResourcePermissionRequestDTO();
        requestDTO.setTenantId(tenantId);
        requestDTO.setObjectType(objectType);
        requestDTO.setObjectId(objectId);

        // The nine arguments are positional and several share a type, so swapping the deptOrg and
        // division values compiles without error.
        requestDTO.setDeptOrg(ResourcePermissionCommonDTO.getInstance(deptOrgResourceType, deptOrgResourceScope, deptOrgCustomResourceIds));
        requestDTO.setDivision(ResourcePermissionCommonDTO.getInstance(divisionResourceType, divisionResourceScope, divisionCustomResourceIds));

        return requestDTO;
    }
}
