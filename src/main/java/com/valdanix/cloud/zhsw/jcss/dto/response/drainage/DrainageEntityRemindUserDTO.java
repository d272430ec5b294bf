/*
 * Pairs one reminder setting with one recipient's id and name, on top of whatever BaseDTO
 * declares.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode compare only these three fields, not inherited ones.
 */
@Data
public class DrainageEntityRemindUserDTO extends BaseDTO {

    /**
     * 提醒设置id
     */
    @Schema(description = "提醒设置id")
    private String remindId;

    /**
     * 接收人ID
     */
    @Schema(description = "接收人ID")
    private String receiveId;

    /**
     * 接收人名称
     */
    @Schema(description = "接收人名称")
    private String receiveName;
}
