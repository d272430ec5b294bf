/*
 * Join row in zhsw_patrol_workforce_schedule_people that links one schedule to one on-duty user. A
 * schedule with several people has one row per person. The builder sets only these two ids.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.patrol;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 排班值班人员
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName("zhsw_patrol_workforce_schedule_people")
public class SchedulePeople extends AbstractPatrolBaseModel {
	/**
	 * A fixed value, because the base class implements Serializable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 排班id
	 */
	@TableField("schedule_id")
	private String scheduleId;

	/**
	 * 值班人员id
	 */
	@TableField("user_id")
	private String userId;
}
