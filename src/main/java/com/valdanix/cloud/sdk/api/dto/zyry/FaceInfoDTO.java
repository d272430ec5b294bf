package com.valdanix.cloud.sdk.api.dto.zyry;

import java.io.Serializable;

/**
 * 人脸信息. Body sent to the remote service as it is.
 */
public class FaceInfoDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
