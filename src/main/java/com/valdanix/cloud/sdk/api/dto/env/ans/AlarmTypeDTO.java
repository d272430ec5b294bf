package com.valdanix.cloud.sdk.api.dto.env.ans;

import java.io.Serializable;

/**
 * 报警码. Response body of the remote service, passed through to the caller as parsed.
 */
public class AlarmTypeDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
