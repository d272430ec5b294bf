/*
 * Serializable selected-spec type that declares no fields beyond its fixed serial version id.
 */
package com.valdanix.cloud.sdk.api.dto.kcgl;

import java.io.Serializable;

/**
 * 物料已选规格.
 */
public class MaterialSpecSelectDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
