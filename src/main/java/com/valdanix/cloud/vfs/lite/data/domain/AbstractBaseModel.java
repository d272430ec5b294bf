/*
 * Root of the mapped entity hierarchy: every subclass inherits a string primary key id and a
 * tenantId.
 */
package com.valdanix.cloud.vfs.lite.data.domain;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import lombok.Data;

@Data
@MappedSuperclass
public abstract class AbstractBaseModel implements Serializable {
    @Id
    private String id;
    private String tenantId;
}
