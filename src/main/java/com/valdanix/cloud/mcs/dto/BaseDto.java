package com.valdanix.cloud.mcs.dto;

import java.io.Serializable;

/**
 * 请求实体基类; a subclass passes itself as T so validate returns the concrete type.
 */
public abstract class BaseDto<T> implements Serializable {

    /**
     * 数据准备及校验
     */
    public abstract T validate();

    /**
     * Subclass equals asks the other object through this whether it may equal it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BaseDto;
    }
}
