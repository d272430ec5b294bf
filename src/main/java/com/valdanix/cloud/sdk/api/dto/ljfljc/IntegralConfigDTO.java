package com.valdanix.cloud.sdk.api.dto.ljfljc;

import java.io.Serializable;

/**
 * 积分配置. Response body of the remote service, passed through to the caller as parsed.
 */
public class IntegralConfigDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
