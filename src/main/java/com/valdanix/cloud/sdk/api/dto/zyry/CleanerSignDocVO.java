package com.valdanix.cloud.sdk.api.dto.zyry;

import java.io.Serializable;

/**
 * 人员签到. Response body of the remote service, passed through to the caller as parsed.
 */
public class CleanerSignDocVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
