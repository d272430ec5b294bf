package com.valdanix.cloud.sdk.api.dto.ljsy;

import java.io.Serializable;

/**
 * 产品类型. Response body of the remote service, passed through to the caller as parsed.
 */
public class ProductTypeDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
