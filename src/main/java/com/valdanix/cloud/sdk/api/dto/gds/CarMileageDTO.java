package com.valdanix.cloud.sdk.api.dto.gds;

import java.io.Serializable;

/**
 * 多设备里程查询的一项. Body sent to the remote service as it is.
 */
public class CarMileageDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
