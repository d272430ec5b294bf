/*
 * Serializable pair of a string id and a Double statistic value; Lombok @Data supplies accessors.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy.reborn;

import java.io.Serializable;

import lombok.Data;

/**
 * id 与其统计值.
 */
@Data
public class IdValueDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * 值
     */
    private Double value;
}
