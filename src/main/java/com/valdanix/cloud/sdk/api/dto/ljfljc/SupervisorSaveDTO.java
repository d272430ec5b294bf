package com.valdanix.cloud.sdk.api.dto.ljfljc;

import java.io.Serializable;

/**
 * 督导员保存. Body sent to the remote service as it is.
 */
public class SupervisorSaveDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
