/*
 * Holds one display-configuration row, mapped to one table name by both MyBatis-Plus and JPA so
 * both layers address the same rows, with Lombok generating the accessors.
 */
package com.valdanix.cloud.zhsw.putian.domain.config;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Schema(description = "系统基础展示配置")
@TableName(SystemShowConfig.TABLE_NAME)
@Entity(name = SystemShowConfig.TABLE_NAME)
@EqualsAndHashCode(callSuper = false)
public class SystemShowConfig extends AbstractBaseDeleteModel {

	/**
	 * 表名
	 */
	public static final String TABLE_NAME = "zhsw_system_show_config";

	@Schema(description = "类型code  SystemShowConfigTypeEnum")
	private String typeCode;

	@Schema(description = "类型名称")
	private String typeName;

	@Schema(description = "编码(分组编码或者设施类型编码)")
	private String code;

	@Schema(description = "名称")
	private String name;

	/**
	 * Each plural code or name field is a plain string in a nullable text column; nothing here
	 * splits them or pairs codes with names.
	 */
	@Schema(description = "监测类型编码")
	@Column(columnDefinition = "text null")
	private String monitorTypeCodes;

	@Schema(description = "监测类型名称")
	@Column(columnDefinition = "text null")
	private String monitorTypeNames;

	@Schema(description = "监测项目编码")
	@Column(columnDefinition = "text null")
	private String monitorItemCodes;

	@Schema(description = "监测项目名称")
	@Column(columnDefinition = "text null")
	private String monitorItemNames;

	/**
	 * An Integer rather than a boolean, so it may also be null.
	 */
	@Schema(description = "是否有子分类 YesNoEnum 0=否 1=是 任何属性字段,需根据业务实际判断")
	private Integer whetherHasSubType;

	@Schema(description = "子类编码")
	@Column(columnDefinition = "text null")
	private String subTypeCodes;

	@Schema(description = "子类名称")
	@Column(columnDefinition = "text null")
	private String subTypeNames;

	@Schema(description = "排序号")
	private Integer orderIndex;


	/**
	 * Kept as raw text; nothing here parses or checks the JSON.
	 */
	@Schema(description = "其他属性(JSON格式存储)")
	@Column(columnDefinition = "text null")
	private String otherProperties;

}
