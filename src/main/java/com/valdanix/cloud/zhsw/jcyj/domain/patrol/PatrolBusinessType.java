/*
 * Patrol business type entity for zhsw_patrol_business_type, with a name, a code and a patrolCode.
 * The Lombok builder and all-args constructor cover only these three fields, so the inherited id
 * and tenant must be set through setters. Lombok's @Data equality ignores the inherited fields.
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
 * 巡查业务类型
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName("zhsw_patrol_business_type")
public class PatrolBusinessType extends AbstractPatrolBaseModel {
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
	 * 编码
	 */
	@TableField("code")
	private String code;

	/**
	 * 巡查编码
	 */
	@TableField("patrol_code")
	private String patrolCode;
}
