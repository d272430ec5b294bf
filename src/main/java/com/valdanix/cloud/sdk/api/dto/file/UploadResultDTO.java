/*
 * Attachment upload response: a result code and a generic data payload.
 */
package com.valdanix.cloud.sdk.api.dto.file;

import lombok.Data;

/**
 * 附件服务上传接口返回
 */
@Data
public class UploadResultDTO<T> {

    /**
     * 成功
     */
    public static final Integer REST_RESULT_SUCC = 0;

    /**
     * 结果，0为成功
     */
    private Integer result;

    /**
     * Read data only after result matches REST_RESULT_SUCC; compare the two Integers with equals,
     * not ==.
     */
    private T data;
}
