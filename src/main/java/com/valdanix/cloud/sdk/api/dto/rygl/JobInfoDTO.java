package com.valdanix.cloud.sdk.api.dto.rygl;

import java.io.Serializable;

/**
 * 岗位. Response body of the remote service, passed through to the caller as parsed.
 */
public class JobInfoDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
