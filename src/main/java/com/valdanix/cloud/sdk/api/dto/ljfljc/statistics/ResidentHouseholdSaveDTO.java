package com.valdanix.cloud.sdk.api.dto.ljfljc.statistics;

import java.io.Serializable;

/**
 * 居民户保存. Body sent to the remote service as it is.
 */
public class ResidentHouseholdSaveDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
