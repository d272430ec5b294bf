/*
 * Serializable base DTO holding a string id documented for OpenAPI. Lombok generates its
 * accessors, equals and toString.
 */
package com.valdanix.cloud.vfs.lite.base.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * DTO基类，T为子类自身类型
 */
@Data
public abstract class AbstractBaseDTO<T> implements Serializable {

    @Schema(description = "ID")
    private String id;
}
