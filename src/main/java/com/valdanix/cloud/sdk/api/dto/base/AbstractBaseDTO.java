/*
 * Serializable base that holds only an id, with Lombok-generated accessors, equals, hashCode and
 * toString.
 */
package com.valdanix.cloud.sdk.api.dto.base;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * DTO基类
 */
@Data
public abstract class AbstractBaseDTO<T> implements Serializable {

    @ApiModelProperty("ID")
    private String id;
}
