/*
 * Stores why a given water meter was not rotated, pairing a meter id with a reason, each capped at
 * varchar(50).
 */
package com.valdanix.cloud.zhsw.putian.domain.meter;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality includes inherited fields because callSuper is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(UserMeterNonRotationReason.TABLE_NAME)
@Entity(name = UserMeterNonRotationReason.TABLE_NAME)
public class UserMeterNonRotationReason extends AbstractBaseDeleteModel {

	/**
	 * Both the MyBatis-Plus and the JPA annotations take this table name.
	 */
	public static final String TABLE_NAME = "zhsw_user_meter_non_rotation_reason";

	/**
	 * 水表id
	 */
	@Column(columnDefinition = "varchar(50) comment '水表id'")
	private String meterId;

	/**
	 * 未轮换原因
	 */
	@Column(columnDefinition = "varchar(50) comment '未轮换原因'")
	private String reason;

}
