package com.valdanix.cloud.sdk.api.dto.dingtalk.base.zw;

import lombok.Data;

/**
 * 政务钉接口返回内容
 */
@Data
public class DingtalkZwBaseResponseDTO {

    /**
     * 业务是否成功
     */
    private Boolean success;

    /**
     * 返回码
     */
    private String responseCode;

    /**
     * 业务数据(JSON)
     */
    private String data;
}
