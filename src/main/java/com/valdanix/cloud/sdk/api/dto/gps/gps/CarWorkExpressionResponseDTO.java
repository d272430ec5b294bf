package com.valdanix.cloud.sdk.api.dto.gps.gps;

import java.io.Serializable;

/**
 * 作业状态表达式类型. Response body of the remote service, passed through to the caller as parsed.
 */
public class CarWorkExpressionResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
