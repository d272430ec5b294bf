package com.valdanix.cloud.sdk.api.dto.clwx;

import java.io.Serializable;

import lombok.Data;

/**
 * clwx 字段值 (code/name pair with its order).
 */
@Data
public class FieldDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * 编码
     */
    private String code;

    /**
     * 名称
     */
    private String name;

    /**
     * 排序
     */
    private Integer orderIndex;
}
