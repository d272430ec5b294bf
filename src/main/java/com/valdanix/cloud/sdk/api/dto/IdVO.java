package com.valdanix.cloud.sdk.api.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Id row of an id list.
 */
@Data
public class IdVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
}
