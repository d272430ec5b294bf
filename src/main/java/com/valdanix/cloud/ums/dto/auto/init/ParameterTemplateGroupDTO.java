/*
 * Describes one node of a parameter group tree: a code, a display name and a list of child nodes
 * of the same type. equals, hashCode and toString reach the children through the list's own
 * methods, which call back into this class, so each one walks the whole subtree and relies on the
 * tree having no cycles.
 */
package com.valdanix.cloud.ums.dto.auto.init;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * 参数分组模板项
 *
 */
public class ParameterTemplateGroupDTO {

	@Schema(description = "分组编码")
	String groupCode;

	@Schema(description = "分组名称")
	String groupName;

	@Schema(description = "子分组")
	List<ParameterTemplateGroupDTO> childGroups;

	public String getGroupCode() {
		return groupCode;
	}

	public String getGroupName() {
		return groupName;
	}

	public List<ParameterTemplateGroupDTO> getChildGroups() {
		return childGroups;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setChildGroups(List<ParameterTemplateGroupDTO> childGroups) {
		this.childGroups = childGroups;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ParameterTemplateGroupDTO)) return false;
		final ParameterTemplateGroupDTO other = (ParameterTemplateGroupDTO) o;
		// Lets a subclass that overrides canEqual decline a match with a base instance, which
		// keeps equals symmetric.
		if (!other.canEqual(this)) return false;
		final Object this$groupCode = this.getGroupCode();
		final Object other$groupCode = other.getGroupCode();
		if (this$groupCode == null ? other$groupCode != null : !this$groupCode.equals(other$groupCode)) return false;
		final Object this$groupName = this.getGroupName();
		final Object other$groupName = other.getGroupName();
		if (this$groupName == null ? other$groupName != null : !this$groupName.equals(other$groupName)) return false;
		final Object this$childGroups = this.getChildGroups();
		final Object other$childGroups = other.getChildGroups();
		// Comparing childGroups compares the subtrees recursively, node by node in list order; a
		// null child list differs from an empty one.
		if (this$childGroups == null ? other$childGroups != null : !this$childGroups.equals(other$childGroups))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof ParameterTemplateGroupDTO;
	}

	@Override
	public int hashCode() {
		// With code, name and children all null the result is (1*59+43)*59+43 = 6061; a non-null
		// childGroups adds in the hash of every descendant.
		final int PRIME = 59;
		int result = 1;
		final Object $groupCode = this.getGroupCode();
		result = result * PRIME + ($groupCode == null ? 43 : $groupCode.hashCode());
		final Object $groupName = this.getGroupName();
		result = result * PRIME + ($groupName == null ? 43 : $groupName.hashCode());
		final Object $childGroups = this.getChildGroups();
		result = result * PRIME + ($childGroups == null ? 43 : $childGroups.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Children are printed through the list's toString, so the output nests every descendant
		// node in full.
		return "ParameterTemplateGroupDTO(groupCode=" + this.getGroupCode() + ", groupName=" + this.getGroupName() + ", childGroups=" + this.getChildGroups() + ")";
	}
}
