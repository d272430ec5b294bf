package com.valdanix.cloud.sdk.api.dto.ljfljc;

import java.io.Serializable;

/**
 * 督导员. Response body of the remote service, passed through to the caller as parsed.
 */
public class SupervisorDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
