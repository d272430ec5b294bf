/*
 * Patrol object category entity for zhsw_patrol_job_object_type. Categories form a tree through
 * parentId, with type holding the level and fromType the source. lastSyncTime records the latest
 * sync. The builder sets only the fields declared here, and the inherited id, tenant and
 * timestamps are set separately, for example through initDate.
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
 * 巡查对象分类（大类、小类）
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName("zhsw_patrol_job_object_type")
public class PatrolJobObjectType extends AbstractPatrolBaseModel {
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
	 * 层级（大类、小类）
	 */
	@TableField("type")
	private Integer type;

	/**
	 * 上级分类id
	 */
	@TableField("parent_id")
	private String parentId;

	/**
	 * 来源（设施、设备）
	 */
	@TableField("from_type")
	private Integer fromType;

	/**
	 * 最近同步时间
	 */
	@TableField("last_sync_time")
	private LocalDateTime lastSyncTime;
}
