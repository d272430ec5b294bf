package com.valdanix.cloud.sdk.api.dto.rygl;

import java.io.Serializable;

/**
 * 作业单元人员. Response body of the remote service, passed through to the caller as parsed.
 */
public class WorkElementCleanerListVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
