package com.valdanix.cloud.sdk.api.dto.ljfljc;

import java.io.Serializable;

/**
 * 小区保存. Body sent to the remote service as it is.
 */
public class CommunitySdkSaveDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
