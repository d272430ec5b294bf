package com.valdanix.cloud.device.dto.base;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 带租户的项目DTO基类，T为子类自身类型
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractBaseProjectDTO<T> extends AbstractBaseTenantDTO<T> {
}
