/*
 * Mapped superclass that adds soft-delete state to BaseModel. Lombok equality includes the
 * inherited fields.
 */
package com.valdanix.cloud.vfs.data.model;

import java.util.Date;

import javax.persistence.MappedSuperclass;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 逻辑删除的实体基类：beenDeleted为1表示已删除，deletedTime为删除时间
 */
@Data
@EqualsAndHashCode(callSuper = true)
@MappedSuperclass
public abstract class BakDeleteModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	/** 未删除 */
	public static final Integer NO_DELETED = 0;
	/** 已删除 */
	public static final Integer DELETED = 1;

	/**
	 * New instances start as not deleted, so an insert stores 0 unless it is changed.
	 */
	private Integer beenDeleted = NO_DELETED;

	private Date deletedTime;
}
