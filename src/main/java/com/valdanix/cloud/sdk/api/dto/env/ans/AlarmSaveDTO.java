package com.valdanix.cloud.sdk.api.dto.env.ans;

import java.io.Serializable;

/**
 * 新增报警信息. Body sent to the remote service as it is.
 */
public class AlarmSaveDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
