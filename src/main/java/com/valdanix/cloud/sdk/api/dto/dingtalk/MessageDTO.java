package com.valdanix.cloud.sdk.api.dto.dingtalk;

import com.alibaba.fastjson.annotation.JSONField;
import com.valdanix.cloud.sdk.api.dto.dingtalk.base.BaseResponseDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 工作通知发送结果
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MessageDTO extends BaseResponseDTO<Object> {

    /**
     * 异步发送任务ID
     */
    @JSONField(name = "task_id")
    private Long taskId;
}
