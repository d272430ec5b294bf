/*
 * Holds the inputs of one automatic menu-generation request: the target system, tenant and user, a
 * source function URL whose roles should also receive the new function, the new main function URL
 * and code with its auxiliary function codes, and the menu and menu group codes and names. Each
 * field carries a Bean Validation constraint, but nothing is checked until a validator runs on the
 * object; the setters accept any value. Equality, hashing and the string form all read the same
 * eleven fields through the getters, so a new field must be added to all three to keep them
 * consistent.
 */
package com.valdanix.cloud.sdk.api.dto.ums;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.NotEmpty;

/**
 * 自动生成菜单
 */
public class AutoGenerateMenuDTO{

    /**
     * Hibernate Validator's NotBlank fails on null, empty or whitespace-only strings, so a value
     * such as "  " is rejected when validated.
     */
    @ApiModelProperty("所属系统编号")
    @NotBlank(message = "所属系统编号不能为空！")
    private String systemCode;

    @ApiModelProperty("所属租户ID")
    @NotBlank(message = "所属租户ID不能为空！")
    private String tenantId;

    @ApiModelProperty("被赋权用户ID")
    @NotBlank(message = "被赋权用户ID不能为空！")
    private String userId;

    /**
     * This URL is not created. It identifies an existing function whose owning roles are looked up
     * so the new function can be granted to those same roles.
     */
    @ApiModelProperty("复制源功能URL：用来找到拥有此功能的角色，将新添加的功能也赋予此角色")
    @NotBlank(message = "复制源功能URL不能为空！")
    private String sourceFunctionUrl;

    /**
     * The new menu is bound to this URL, unlike sourceFunctionUrl, which only points at an
     * existing function.
     */
    @ApiModelProperty("新增主功能URL：新增的菜单对应的URL")
    @NotBlank(message = "新增主功能URL不能为空！")
    private String targetFunctionUrl;

    @ApiModelProperty("新增主功能编码")
    @NotBlank(message = "新增主功能编码不能为空！")
    private String mainFunctionCode;

    /**
     * NotEmpty rejects a null or zero-size list but does not inspect the elements, so a list
     * holding null entries still passes validation.
     */
    @ApiModelProperty("主功能对应的辅功能编码集合")
    @NotEmpty(message = "主功能对应的辅功能编码集合不能为空！")
    private List<EnumDTO> functionCodes;

    @ApiModelProperty("菜单编码")
    @NotBlank(message = "菜单编码不能为空！")
    private String menuCode;

    @ApiModelProperty("菜单名称")
    @NotBlank(message = "菜单名称不能为空！")
    private String menuName;

    @ApiModelProperty("菜单组编码")
    @NotBlank(message = "菜单组编码不能为空！")
    private String menuGroupCode;

    @ApiModelProperty("菜单组名称")
    @NotBlank(message = "菜单组名称不能为空！")
    private String menuGroupName;

    public String getSystemCode() {
        return systemCode;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUserId() {
        return userId;
    }

    public String getSourceFunctionUrl() {
        return sourceFunctionUrl;
    }

    public String getTargetFunctionUrl() {
        return targetFunctionUrl;
    }

    public String getMainFunctionCode() {
        return mainFunctionCode;
    }

    public List<EnumDTO> getFunctionCodes() {
        return functionCodes;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuGroupCode() {
        return menuGroupCode;
    }

    public String getMenuGroupName() {
        return menuGroupName;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSourceFunctionUrl(String sourceFunctionUrl) {
        this.sourceFunctionUrl = sourceFunctionUrl;
    }

    public void setTargetFunctionUrl(String targetFunctionUrl) {
        this.targetFunctionUrl = targetFunctionUrl;
    }

    public void setMainFunctionCode(String mainFunctionCode) {
        this.mainFunctionCode = mainFunctionCode;
    }

    public void setFunctionCodes(List<EnumDTO> functionCodes) {
        this.functionCodes = functionCodes;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setMenuGroupCode(String menuGroupCode) {
        this.menuGroupCode = menuGroupCode;
    }

    public void setMenuGroupName(String menuGroupName) {
        this.menuGroupName = menuGroupName;
    }

    @Override
    public boolean equals(Object o) {
        // An identity match returns true at once without comparing any fields.
        if (o == this) {
            return true;
        }
        // The instanceof test is also false for null, so equals(null) returns false without a
        // separate null check.
        if (!(o instanceof AutoGenerateMenuDTO)) {
            return false;
        }
        AutoGenerateMenuDTO other = (AutoGenerateMenuDTO) o;
        // The check is asked of the other object, so a subclass whose overridden canEqual demands
        // its own type refuses a base instance. Equality is then false in both directions, which
        // keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field pair is compared null-safely: two nulls match, one null does not, and
        // otherwise the field's own equals decides. The first mismatch returns false.
        Object this$systemCode = getSystemCode();
        Object other$systemCode = other.getSystemCode();
        if (this$systemCode == null ? other$systemCode != null : !this$systemCode.equals(other$systemCode)) {
            return false;
        }
        Object this$tenantId = getTenantId();
        Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) {
            return false;
        }
        Object this$userId = getUserId();
        Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) {
            return false;
        }
        Object this$sourceFunctionUrl = getSourceFunctionUrl();
        Object other$sourceFunctionUrl = other.getSourceFunctionUrl();
        if (this$sourceFunctionUrl == null ? other$sourceFunctionUrl != null : !this$sourceFunctionUrl.equals(other$sourceFunctionUrl)) {
            return false;
        }
        Object this$targetFunctionUrl = getTargetFunctionUrl();
        Object other$targetFunctionUrl = other.getTargetFunctionUrl();
        if (this$targetFunctionUrl == null ? other$targetFunctionUrl != null : !this$targetFunctionUrl.equals(other$targetFunctionUrl)) {
            return false;
        }
        Object this$mainFunctionCode = getMainFunctionCode();
        Object other$mainFunctionCode = other.getMainFunctionCode();
        if (this$mainFunctionCode == null ? other$mainFunctionCode != null : !this$mainFunctionCode.equals(other$mainFunctionCode)) {
            return false;
        }
        // List.equals compares size and then elements in order, so the same codes in a different
        // order make two DTOs unequal. Element equality depends on EnumDTO's own equals.
        Object this$functionCodes = getFunctionCodes();
        Object other$functionCodes = other.getFunctionCodes();
        if (this$functionCodes == null ? other$functionCodes != null : !this$functionCodes.equals(other$functionCodes)) {
            return false;
        }
        Object this$menuCode = getMenuCode();
        Object other$menuCode = other.getMenuCode();
        if (this$menuCode == null ? other$menuCode != null : !this$menuCode.equals(other$menuCode)) {
            return false;
        }
        Object this$menuName = getMenuName();
        Object other$menuName = other.getMenuName();
        if (this$menuName == null ? other$menuName != null : !this$menuName.equals(other$menuName)) {
            return false;
        }
        Object this$menuGroupCode = getMenuGroupCode();
        Object other$menuGroupCode = other.getMenuGroupCode();
        if (this$menuGroupCode == null ? other$menuGroupCode != null : !this$menuGroupCode.equals(other$menuGroupCode)) {
            return false;
        }
        Object this$menuGroupName = getMenuGroupName();
        Object other$menuGroupName = other.getMenuGroupName();
        if (this$menuGroupName == null ? other$menuGroupName != null : !this$menuGroupName.equals(other$menuGroupName)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for this class and any subclass, so unless a subclass overrides it, a subclass
     * instance can equal a base instance with the same field values.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AutoGenerateMenuDTO;
    }

    /**
     * Uses the same fields as equals, so objects that are equal always hash alike. Order matters:
     * swapping two field values usually changes the hash.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $systemCode = getSystemCode();
        // Every step multiplies by 59 and adds the field's hash, or 43 for null. With systemCode
        // and tenantId both null, result goes 1 to 1*59+43 = 102, then 102*59+43 = 6061. Later
        // steps overflow and wrap silently, which is harmless for hashing.
        result = result * 59 + ($systemCode == null ? 43 : $systemCode.hashCode());
        Object $tenantId = getTenantId();
        result = result * 59 + ($tenantId == null ? 43 : $tenantId.hashCode());
        Object $userId = getUserId();
        result = result * 59 + ($userId == null ? 43 : $userId.hashCode());
        Object $sourceFunctionUrl = getSourceFunctionUrl();
        result = result * 59 + ($sourceFunctionUrl == null ? 43 : $sourceFunctionUrl.hashCode());
        Object $targetFunctionUrl = getTargetFunctionUrl();
        result = result * 59 + ($targetFunctionUrl == null ? 43 : $targetFunctionUrl.hashCode());
        Object $mainFunctionCode = getMainFunctionCode();
        result = result * 59 + ($mainFunctionCode == null ? 43 : $mainFunctionCode.hashCode());
        Object $functionCodes = getFunctionCodes();
        // The list's hash mixes its elements' hashCodes in order, so reordering the codes changes
        // this value.
        result = result * 59 + ($functionCodes == null ? 43 : $functionCodes.hashCode());
        Object $menuCode = getMenuCode();
        result = result * 59 + ($menuCode == null ? 43 : $menuCode.hashCode());
        Object $menuName = getMenuName();
        result = result * 59 + ($menuName == null ? 43 : $menuName.hashCode());
        Object $menuGroupCode = getMenuGroupCode();
        result = result * 59 + ($menuGroupCode == null ? 43 : $menuGroupCode.hashCode());
        Object $menuGroupName = getMenuGroupName();
        result = result * 59 + ($menuGroupName == null ? 43 : $menuGroupName.hashCode());
        return result;
    }

    /**
     * Null fields print as "null", and the list prints through its own toString, so each element's
     * text comes from EnumDTO.toString.
     */
    public String toString() {
        return "AutoGenerateMenuDTO(systemCode=" + getSystemCode() + ", tenantId=" + getTenantId() + ", userId=" + getUserId() + ", sourceFunctionUrl=" + getSourceFunctionUrl() + ", targetFunctionUrl=" + getTargetFunctionUrl() + ", mainFunctionCode=" + getMainFunctionCode() + ", functionCodes=" + getFunctionCodes() + ", menuCode=" + getMenuCode() + ", menuName=" + getMenuName() + ", menuGroupCode=" + getMenuGroupCode() + ", menuGroupName=" + getMenuGroupName() + ")";
    }
}
