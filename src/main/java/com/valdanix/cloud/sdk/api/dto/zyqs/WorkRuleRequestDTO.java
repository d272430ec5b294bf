package com.valdanix.cloud.sdk.api.dto.zyqs;

import java.io.Serializable;

import lombok.Data;

/**
 * 作业规则同步. Body sent to the remote service as it is.
 */
@Data
public class WorkRuleRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 租户id
     */
    private String tenantId;
}
