/*
 * An empty Serializable type whose fixed serialVersionUID pins its serialized version.
 */
package com.valdanix.cloud.sdk.api.dto.zykh;

import java.io.Serializable;

/**
 * 附件.
 */
public class FileDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
