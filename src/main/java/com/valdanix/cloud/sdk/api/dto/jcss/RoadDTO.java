/*
 * Road with an id, a code, a name and lnglats text; Lombok @Data supplies accessors.
 */
package com.valdanix.cloud.sdk.api.dto.jcss;

import lombok.Data;

/**
 * 道路
 */
@Data
public class RoadDTO {

    private String id;

    private String code;

    private String name;

    private String lnglats;
}
