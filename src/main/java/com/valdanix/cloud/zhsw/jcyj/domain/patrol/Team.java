/*
 * A MyBatis-Plus entity for rows of zhsw_patrol_workforce_team, where Lombok's @Data, @Builder and
 * constructor annotations generate its accessors and ways to build it.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.patrol;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName("zhsw_patrol_workforce_team")
public class Team extends AbstractPatrolBaseModel {
	/**
	 * Java serialization uses this as the class version instead of computing one from the members,
	 * and because it is static Lombok leaves it out of the builder and the all-args constructor.
	 */
	private static final long serialVersionUID = 1L;

	@TableField("name")
	private String name;

	@TableField("duty_user_id")
	private String dutyUserId;

	@TableField("business_type_id")
	private String businessTypeId;

	@TableField("ownership_unit")
	private String ownershipUnit;

	/**
	 * Kept as a plain String, so no phone format is enforced here.
	 */
	@TableField("phone")
	private String phone;

	@TableField("remark")
	private String remark;
}
