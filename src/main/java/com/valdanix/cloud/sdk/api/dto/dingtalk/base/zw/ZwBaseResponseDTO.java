package com.valdanix.cloud.sdk.api.dto.dingtalk.base.zw;

import lombok.Data;

/**
 * 政务钉接口返回
 */
@Data
public class ZwBaseResponseDTO<T extends DingtalkZwBaseResponseDTO> {

    /**
     * 网关调用是否成功
     */
    private Boolean success;

    /**
     * 业务返回内容
     */
    private T content;
}
