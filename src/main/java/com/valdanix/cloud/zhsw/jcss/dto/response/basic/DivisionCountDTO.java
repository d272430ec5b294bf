/*
 * Holds one division's name and its count, with Lombok-generated accessors, equals and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import lombok.Data;

@Data
public class DivisionCountDTO {
    private String divisionName;

    private Integer divisionCount;
}
