/*
 * Serializable holder for IC card data; it declares no fields.
 */
package com.valdanix.cloud.sdk.api.dto.env.bb808;

import java.io.Serializable;

/**
 * IC 卡数据.
 */
public class ICData implements Serializable {
    private static final long serialVersionUID = 1L;
}
