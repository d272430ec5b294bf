/*
 * Stores one condition of a monitoring rule, tied to a device rather than a facility. Each
 * condition has a monitored item, an operator and a value, and links to its parent RunMonitorRule
 * through the runMonitorRuleId string. Several rows may share one rule id. The parent's
 * conditionRelationType records whether they join as "and" or "or".
 */
package com.valdanix.cloud.zhsw.putian.domain.runmonitor;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 运行监测-规则 条件部分(RunMonitorRuleCondition)实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(RunMonitorRuleCondition.TABLE_NAME)
@Entity(name = RunMonitorRuleCondition.TABLE_NAME)
public class RunMonitorRuleCondition extends AbstractBaseDeleteModel {

	/**
	 * Passed to both the MyBatis-Plus and JPA annotations so each maps this class to the same
	 * table name.
	 */
	public static final String TABLE_NAME = "zhsw_run_monitor_rule_condition";

	/**
	 * 规则id
	 */
	@TableField("run_monitor_rule_id")
	@Column(columnDefinition = "varchar(50) comment '规则id'")
	private String runMonitorRuleId;

	/**
	 * 设备id
	 */
	@TableField("device_id")
	@Column(columnDefinition = "varchar(50) comment '设备id'")
	private String deviceId;

	/**
	 * 监测项目
	 */
	@TableField("monitor_item_code")
	@Column(columnDefinition = "varchar(50) comment '监测项目'")
	private String monitorItemCode;

	/**
	 * 监测项目名称
	 */
	@TableField("monitor_item_name")
	@Column(columnDefinition = "varchar(50) comment '监测项目名称'")
	private String monitorItemName;

	/**
	 * 操作符
	 */
	@TableField("op")
	@Column(columnDefinition = "varchar(10) comment '操作符'")
	private String op;

	/**
	 * 数值
	 */
	@TableField("params")
	@Column(columnDefinition = "varchar(50) comment '数值'")
	private String params;

}
