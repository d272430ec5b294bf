package com.valdanix.cloud.vfs.data.model;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public abstract class BakDeleteModel extends BaseModel {
	public static final Integer NO_DELETED = 0;
	public static final Integer DELETED = 1;
	private Integer beenDeleted;
	private Date deletedTime;
}
