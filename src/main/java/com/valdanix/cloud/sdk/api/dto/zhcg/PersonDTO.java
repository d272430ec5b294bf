package com.valdanix.cloud.sdk.api.dto.zhcg;

import java.io.Serializable;

/**
 * 人员. Response body of the remote service, passed through to the caller as parsed.
 */
public class PersonDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
