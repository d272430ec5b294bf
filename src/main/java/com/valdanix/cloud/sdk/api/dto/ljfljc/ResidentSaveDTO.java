package com.valdanix.cloud.sdk.api.dto.ljfljc;

import java.io.Serializable;

/**
 * 居民保存. Body sent to the remote service as it is.
 */
public class ResidentSaveDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
