/*
 * Serializable collect rule type that declares no fields beyond its fixed serial version id.
 */
package com.valdanix.cloud.sdk.api.dto.ljsy.reborn;

import java.io.Serializable;

/**
 * 收运规则.
 */
public class CollectRuleDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
