/*
 * Wraps one Long count; COUNT_FIELD spells that field's name.
 */
package com.valdanix.cloud.device.dto.mongo;

import lombok.Data;

@Data
public class CountDTO {

    public static final String COUNT_FIELD = "countNum";

    private Long countNum;
}
