/*
 * Serializable request body for saving one message push tied to a required throwAberrantCode,
 * naming one target person by id or phone.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc.message;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

@Data
public class MessagePushRecordForThrowAberrantSaveDTO implements Serializable {

    @ApiModelProperty(value = "居民ID，作为居民标识")
    private String targetPersonId;

    @ApiModelProperty(value = "居民手机号，作为居民标识")
    private String targetPersonPhone;

    @ApiModelProperty(value = "违规编码")
    @NotBlank
    private String throwAberrantCode;

    /**
     * Stays one comma-separated string with no constraint, so it may be null.
     */
    @ApiModelProperty(value = "垃圾名称, 多个逗号相隔, 混投时必传")
    private String garbageNames;
}
