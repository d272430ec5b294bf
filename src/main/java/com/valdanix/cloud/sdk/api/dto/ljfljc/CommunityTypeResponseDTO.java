package com.valdanix.cloud.sdk.api.dto.ljfljc;

import java.io.Serializable;

/**
 * 小区类型. Response body of the remote service, passed through to the caller as parsed.
 */
public class CommunityTypeResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
