package com.valdanix.cloud.sdk.api.dto.ljfljc.statistics;

import java.io.Serializable;

/**
 * 故障记录保存. Body sent to the remote service as it is.
 */
public class FaultRecordSaveDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
