/*
 * Serializable id/name pair with an extra string value in extend; Lombok @Data supplies accessors,
 * equals and hashCode.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import java.io.Serializable;

import lombok.Data;

/**
 * id/名称, extend 带附加值 (如编码).
 */
@Data
public class IdNameDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * 名称
     */
    private String name;

    /**
     * 附加值
     */
    private String extend;
}
