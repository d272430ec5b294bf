/*
 * Join row in zhsw_patrol_workforce_team_people that places one user in one team. The type field
 * marks a role such as shift leader. The builder covers only these three fields.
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
 * 班组成员
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName("zhsw_patrol_workforce_team_people")
public class TeamPeople extends AbstractPatrolBaseModel {
	/**
	 * A fixed value, because the base class implements Serializable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 班组id
	 */
	@TableField("team_id")
	private String teamId;

	/**
	 * 成员id
	 */
	@TableField("user_id")
	private String userId;

	/**
	 * 类型（带班领导等）
	 */
	@TableField("type")
	private Integer type;
}
