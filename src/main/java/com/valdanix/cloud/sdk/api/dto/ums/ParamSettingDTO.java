package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 参数设置
 */
@Data
public class ParamSettingDTO {

    /**
     * ID
     */
    private String id;

    /**
     * 参数编码
     */
    private String parmCode;

    /**
     * 参数名称
     */
    private String parmName;
}
