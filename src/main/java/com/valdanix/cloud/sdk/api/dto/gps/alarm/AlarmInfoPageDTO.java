package com.valdanix.cloud.sdk.api.dto.gps.alarm;

import java.io.Serializable;

/**
 * 报警记录. Response body of the remote service, passed through to the caller as parsed.
 */
public class AlarmInfoPageDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
