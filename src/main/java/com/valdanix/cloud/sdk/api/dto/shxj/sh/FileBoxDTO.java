/*
 * Serializable attachment type declaring no properties, only a fixed serialVersionUID.
 */
package com.valdanix.cloud.sdk.api.dto.shxj.sh;

import java.io.Serializable;

/**
 * 附件.
 */
public class FileBoxDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
