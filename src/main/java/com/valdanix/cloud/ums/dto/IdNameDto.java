/*
 * Lombok @Data generates accessors, equals, hashCode and toString for both fields.
 */
package com.valdanix.cloud.ums.dto;

import lombok.Data;

/**
 * ID与名称
 */
@Data
public class IdNameDto {

    private String id;

    private String name;
}
