/*
 * Carries one entry of a tiered industry-code classification between layers, with its tenant base
 * fields inherited from AbstractBaseTenantDTO keyed by a String id. Each ancestor tier (category,
 * big type, middle type) appears in flattened form as its own id, code, name, combined code-name
 * and remark, next to the small-type fields and the generic code, name, level and parent fields.
 */
package com.valdanix.cloud.zhsw.jcss.Industrycode;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field declared below.
 */
@Data
public class IndustryCodeDto extends AbstractBaseTenantDTO<String> {

	@Schema(description = "行业代码code-name")
	private String codeCategoryCodeName;

	@Schema(description = "门类说明")
	private String categoryRemark;

	@Schema(description = "行业大类code-name")
	private String codeBigTypeCodeName;

	@Schema(description = "大类说明")
	private String bigTypeRemark;

	@Schema(description = "行业中类code-name")
	private String codeMiddleTypeCodeName;

	@Schema(description = "中类说明")
	private String middleTypeRemark;

	@Schema(description = "行业小类代码")
	private String smallCode;

	@Schema(description = "行业小类名称")
	private String smallName;

	@Schema(description = "小类说明")
	private String remark;

	@Schema(description = "代码")
	private String code;

	@Schema(description = "名称")
	private String name;

	@Schema(description = "所属行业（门类code | code）")
	private String industryInfo;

	/**
	 * Stored as a plain string; nothing in this class checks that it matches the enum named in the
	 * schema.
	 */
	@Schema(description = "层级 IndustryCodeLevelEnum")
	private String level;

	@Schema(description = "父层级id")
	private String parentId;

	/**
	 * Read together with parentId to locate the parent entry and its tier.
	 */
	@Schema(description = "父类level")
	private String parentLevel;

	@Schema(description = "行业代码id")
	private String codeCategoryId;

	@Schema(description = "行业大类id")
	private String codeBigTypeId;

	@Schema(description = "行业中类id")
	private String codeMiddleTypeId;

	@Schema(description = "行业代码code")
	private String codeCategoryCode;

	@Schema(description = "行业代码name")
	private String codeCategoryName;

	@Schema(description = "行业大类code")
	private String codeBigTypeCode;

	@Schema(description = "行业大类name")
	private String codeBigTypeName;

	@Schema(description = "行业中类code")
	private String codeMiddleTypeCode;

	@Schema(description = "行业中类name")
	private String codeMiddleTypeName;

	@Schema(description = "行业小类备注")
	private String smallRemark;

}
