package com.valdanix.cloud.sdk.api.dto.ljfljc;

import java.io.Serializable;

/**
 * 设备查询. Query sent to the remote service as it is; its fields become the request parameters.
 */
public class EquipmentSearchDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
