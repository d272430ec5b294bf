/*
 * Mapped superclass that gives each entity a string primary key, generated by Hibernate's uuid
 * strategy, and a creation time.
 */
package com.valdanix.cloud.vfs.data.model;

import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import lombok.Data;

import org.hibernate.annotations.GenericGenerator;

/**
 * 实体基类：主键为32位uuid，另记创建时间
 */
@Data
@MappedSuperclass
public abstract class BaseModel implements SerializableObject {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(generator = "uuid")
	@GenericGenerator(name = "uuid", strategy = "uuid")
	private String id;

	/**
	 * Nothing here fills it in, so callers set it.
	 */
	private Date createTime;
}
