/*
 * Serializable query carrying one parameter-type string; Lombok @Data generates its getter,
 * setter, equals and hashCode.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import java.io.Serializable;

import lombok.Data;

/**
 * 车辆参数查询.
 */
@Data
public class CarParameterSearchDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 参数类型, CarParameterTypeEnum 的 key
     */
    private String type;
}
