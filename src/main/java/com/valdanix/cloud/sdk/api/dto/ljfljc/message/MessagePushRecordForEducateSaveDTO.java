/*
 * Serializable request body for saving a message push to many target persons, with title, level
 * and content required.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc.message;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

@Data
public class MessagePushRecordForEducateSaveDTO implements Serializable {

    @ApiModelProperty(value = "批次ID")
    @NotBlank
    private String batchId;

    @ApiModelProperty(value = "消息标题")
    @NotBlank
    private String messageTitle;

    @ApiModelProperty(value = "消息等级")
    @NotBlank
    private String messageLevel;

    /**
     * Neither identifier set has a constraint, so either set, or both, may be null or empty.
     */
    @ApiModelProperty(value = "居民ID，作为居民标识")
    private Set<String> targetPersonIds;

    @ApiModelProperty(value = "居民手机号，作为居民标识")
    private Set<String> targetPersonPhones;

    @ApiModelProperty(value = "消息内容")
    @NotBlank
    private String messageContent;
}
