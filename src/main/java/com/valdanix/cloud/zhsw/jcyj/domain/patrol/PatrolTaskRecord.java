/*
 * One task record in zhsw_patrol_task_record. It links back to its plan through taskConfigId and
 * carries the plan's businessTypeId and an executor userId. It tracks progress through state,
 * overState and overTime, with endValidTime as the deadline. The builder covers only these fields,
 * so the inherited id and tenant must be set separately.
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
 * 巡查任务记录，由任务配置生成
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName("zhsw_patrol_task_record")
public class PatrolTaskRecord extends AbstractPatrolBaseModel {
	/**
	 * A fixed value, because the base class implements Serializable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 任务名称
	 */
	@TableField("name")
	private String name;

	/**
	 * 任务配置id
	 */
	@TableField("task_config_id")
	private String taskConfigId;

	/**
	 * 业务类型id
	 */
	@TableField("business_type_id")
	private String businessTypeId;

	/**
	 * 执行人id
	 */
	@TableField("user_id")
	private String userId;

	/**
	 * 状态
	 */
	@TableField("state")
	private Integer state;

	/**
	 * 是否失效
	 */
	@TableField("over_state")
	private Boolean overState;

	/**
	 * 完成时间
	 */
	@TableField("over_time")
	private LocalDateTime overTime;

	/**
	 * 有效截止时间
	 */
	@TableField("end_valid_time")
	private LocalDateTime endValidTime;
}
