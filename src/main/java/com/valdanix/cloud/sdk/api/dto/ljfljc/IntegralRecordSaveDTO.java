package com.valdanix.cloud.sdk.api.dto.ljfljc;

import java.io.Serializable;

/**
 * 积分记录保存. Body sent to the remote service as it is.
 */
public class IntegralRecordSaveDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
