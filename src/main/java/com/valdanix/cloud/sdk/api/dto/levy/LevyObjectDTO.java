/*
 * Serializable levy object type that declares no fields beyond its fixed serial version id.
 */
package com.valdanix.cloud.sdk.api.dto.levy;

import java.io.Serializable;

/**
 * 征收对象.
 */
public class LevyObjectDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
