/*
 * Shift entity for zhsw_patrol_workforce_shift, tied to a business type. Start and end are stored
 * as "HH:mm" strings with no date, so comparisons such as 08:00 to 17:30 are string or parsed-time
 * work for callers.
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
 * 班次
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName("zhsw_patrol_workforce_shift")
public class Shift extends AbstractPatrolBaseModel {
	/**
	 * A fixed value, because the base class implements Serializable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 名称
	 */
	@TableField("name")
	private String name;

	/**
	 * 开始时间（HH:mm）
	 */
	@TableField("start_time")
	private String startTime;

	/**
	 * 结束时间（HH:mm）
	 */
	@TableField("end_time")
	private String endTime;

	/**
	 * 业务类型id
	 */
	@TableField("business_type_id")
	private String businessTypeId;

	/**
	 * 备注
	 */
	@TableField("remark")
	private String remark;
}
