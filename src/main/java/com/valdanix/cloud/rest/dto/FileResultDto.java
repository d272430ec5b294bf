/*
 * Lombok @Data file call result whose boxed result matches REST_RESULT_SUCC or REST_RESULT_FAIL;
 * compare with equals, not ==, and read errMsg on failure.
 */
package com.valdanix.cloud.rest.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class FileResultDto implements Serializable {

    /** 成功 */
    public static final Integer REST_RESULT_SUCC = 0;

    /** 失败 */
    public static final Integer REST_RESULT_FAIL = 1;

    private Integer result;

    private String errMsg;
}
