/*
 * Generic serializable DTO base whose id takes the type parameter T; Lombok @Data supplies
 * accessors.
 */
package com.valdanix.cloud.sdk.api.dto.kcgl;

import java.io.Serializable;

import lombok.Data;

/**
 * DTO 基类, T 为主键类型.
 */
@Data
public class CcxBaseDTO<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private T id;
}
