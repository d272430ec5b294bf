package com.valdanix.cloud.vis.base.domain;

import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

import lombok.Getter;
import lombok.Setter;

/**
 * Base of the video entities: the owning tenant and user, and the soft-delete flag the DAOs filter
 * on (0 = not deleted), beside the id and creation time of the platform base model.
 * <p>
 * Column names are written in lower case: the naming strategy then leaves them as they are, and
 * MySQL matches them to the names the native SQL uses (tenantId, beenDeleted, f_LnglatDoneJson ...).
 */
@Getter
@Setter
@MappedSuperclass
public abstract class BaseModel extends com.valdanix.cloud.vfs.data.model.BaseModel {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty("租户")
	@Column(name = "tenantid", length = 50)
	private String tenantId;

	@ApiModelProperty("创建人")
	@Column(name = "userid", length = 50)
	private String userId;

	@ApiModelProperty("是否删除 0否 1是")
	@Column(name = "beendeleted")
	private Integer beenDeleted = 0;
}
