package com.valdanix.cloud.sdk.api.dto.ums.third;

import lombok.Data;

/**
 * 第三方应用授权
 */
@Data
public class ThirdAppAuthDTO {

    /**
     * 应用key
     */
    private String appKey;
}
