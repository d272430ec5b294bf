/*
 * An empty Serializable type; the declared serialVersionUID stops Java from deriving one from the
 * class's shape.
 */
package com.valdanix.cloud.sdk.api.dto.zykh;

import java.io.Serializable;

/**
 * 考核标准分组.
 */
public class StandardGroupDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
