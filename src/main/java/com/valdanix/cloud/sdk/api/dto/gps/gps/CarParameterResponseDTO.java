/*
 * Serializable vehicle parameter item with an id, a code, a name and an Integer sort index; Lombok
 * @Data generates its accessors.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import java.io.Serializable;

import lombok.Data;

/**
 * 车辆参数项.
 */
@Data
public class CarParameterResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * 参数编码
     */
    private String itemCode;

    /**
     * 参数名称
     */
    private String itemName;

    /**
     * 排序
     */
    private Integer orderIndex;
}
