package com.valdanix.cloud.sdk.api.dto.ljfljc;

import java.io.Serializable;

/**
 * 下拉选项. Response body of the remote service, passed through to the caller as parsed.
 */
public class SelectDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
