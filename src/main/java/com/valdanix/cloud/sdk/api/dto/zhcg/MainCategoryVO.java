package com.valdanix.cloud.sdk.api.dto.zhcg;

import java.io.Serializable;

/**
 * 事件大类. Response body of the remote service, passed through to the caller as parsed.
 */
public class MainCategoryVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
