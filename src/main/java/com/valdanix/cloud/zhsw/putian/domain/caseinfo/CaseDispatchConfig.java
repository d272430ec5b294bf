/*
 * Maps one table for both MyBatis-Plus (@TableName, @TableField) and JPA (@Entity, @Column). Each
 * row links a device type id to a department id, an org id, a role code and a process definition
 * key, all stored as strings.
 */
package com.valdanix.cloud.zhsw.putian.domain.caseinfo;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 工单类型和部门配置表
 */
@TableName(CaseDispatchConfig.TABLE_NAME)
@Data
@Entity(name = CaseDispatchConfig.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
public class CaseDispatchConfig extends AbstractBaseDeleteModel {
	public static final String TABLE_NAME = "zhsw_dispatch_config";

	/**
	 * Device type id. Like the other fields here, it is a varchar(50) id with no relation
	 * declared.
	 */
	@TableField(value = "device_type_id")
	@Column(columnDefinition = "varchar(50) comment '设备类型id'")
	private String deviceTypeId;
 
	/**
	 * The department id is a varchar(50) string with no declared relation.
	 */
	@TableField(value = "department_id")
	@Column(columnDefinition = "varchar(50) comment '部门id'")
	private String departmentId;

	/**
	 * The organization id is stored the same way, as a plain varchar(50) string.
	 */
	@TableField(value = "org_id")
	@Column(columnDefinition = "varchar(50) comment '组织机构id'")
	private String orgId;

	/**
	 * This holds a role code rather than an id, though it uses the same varchar(50) column type.
	 */
	@TableField(value = "role_code")
	@Column(columnDefinition = "varchar(50) comment '角色code'")
	private String roleCode;

	/**
	 * Process definition key, stored as varchar(50).
	 */
	@TableField(value = "process_definition_key")
	@Column(columnDefinition = "varchar(50) comment '流程定义key'")
	private String processDefinitionKey;
}
