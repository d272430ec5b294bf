package com.valdanix.cloud.vfs.lite.data.domain;

import java.io.Serializable;

import lombok.Data;

@Data
public abstract class AbstractBaseModel implements Serializable {
    private String id;
    private String tenantId;
}
