/*
 * Patrol task configuration (plan) entity for zhsw_patrol_task_config. It holds the enable flag
 * (state 1 or 0), rate and count, and the start_time to end_time window that bounds when the plan
 * applies. It also records the most recent generation and dispatch through reportTime, sendTime,
 * lastRecordId and lastTrendRecordId. A null userId means a team carries out the task. The builder
 * and all-args constructor cover only the fields declared here, so id, tenantId and the timestamps
 * come from the base class setters or initDate. Lombok's @Data equality ignores those inherited
 * fields.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.patrol;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 * 巡查任务配置（计划）
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName("zhsw_patrol_task_config")
public class PatrolTaskConfig extends AbstractPatrolBaseModel {
	/**
	 * A fixed value, because the base class implements Serializable. Note that the type fields are
	 * plain Integer codes and that isCompensate is a Boolean while isCopy is an Integer.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 名称
	 */
	@TableField("name")
	private String name;

	/**
	 * 编码
	 */
	@TableField("code")
	private String code;

	/**
	 * 类型（循环、指派、日常）
	 */
	@TableField("type")
	private Integer type;

	/**
	 * 启用状态（1 启用 0 禁用）
	 */
	@TableField("state")
	private Integer state;

	/**
	 * 执行状态
	 */
	@TableField("config_state")
	private Integer configState;

	/**
	 * 频率
	 */
	@TableField("rate")
	private Integer rate;

	/**
	 * 频次
	 */
	@TableField("count")
	private Integer count;

	/**
	 * 生效时间
	 */
	@TableField("start_time")
	private LocalDateTime startTime;

	/**
	 * 失效时间
	 */
	@TableField("end_time")
	private LocalDateTime endTime;

	/**
	 * 生成时间
	 */
	@TableField("trigger_time")
	private LocalDateTime triggerTime;

	/**
	 * 启用时间
	 */
	@TableField("open_time")
	private LocalDateTime openTime;

	/**
	 * 最近生成时间
	 */
	@TableField("report_time")
	private LocalDateTime reportTime;

	/**
	 * 最近下发时间
	 */
	@TableField("send_time")
	private LocalDateTime sendTime;

	/**
	 * 最近任务记录id
	 */
	@TableField("last_record_id")
	private String lastRecordId;

	/**
	 * 最近下发记录id
	 */
	@TableField("last_trend_record_id")
	private String lastTrendRecordId;

	/**
	 * 是否补偿生成
	 */
	@TableField("is_compensate")
	private Boolean isCompensate;

	/**
	 * 是否复制
	 */
	@TableField("is_copy")
	private Integer isCopy;

	/**
	 * 创建人
	 */
	@TableField("create_by")
	private String createBy;

	/**
	 * 业务类型id
	 */
	@TableField("business_type_id")
	private String businessTypeId;

	/**
	 * 执行人id（为空时由班组执行）
	 */
	@TableField("user_id")
	private String userId;

	/**
	 * 巡查方式
	 */
	@TableField("patrol_type")
	private Integer patrolType;

	/**
	 * 养护类型
	 */
	@TableField("maintenance_type")
	private Integer maintenanceType;
}
