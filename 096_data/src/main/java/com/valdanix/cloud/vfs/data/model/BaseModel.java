package com.valdanix.cloud.vfs.data.model;

import java.util.Date;

import lombok.Data;

@Data
public abstract class BaseModel implements SerializableObject {
	private String id;
	private Date createTime;
}
