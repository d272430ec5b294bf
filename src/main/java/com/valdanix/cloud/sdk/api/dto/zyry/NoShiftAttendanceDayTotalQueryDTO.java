package com.valdanix.cloud.sdk.api.dto.zyry;

import java.io.Serializable;

/**
 * 无排班出勤日汇总查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class NoShiftAttendanceDayTotalQueryDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
