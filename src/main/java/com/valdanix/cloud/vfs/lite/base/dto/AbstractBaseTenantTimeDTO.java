package com.valdanix.cloud.vfs.lite.base.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 带租户及时间信息的DTO基类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractBaseTenantTimeDTO<T> extends AbstractBaseTenantDTO<T> {
}
