/*
 * Holds one reminder setting: the sewage user type it targets, a time type with a reminder length,
 * and who receives it. Lombok's @Data generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class SewageUserRemindDTO extends BaseDTO {

    /**
     * Codes 0 to 6 follow the listed user types.
     */
    @Schema(description = "排水户类型 0重点企业 1餐饮 2美容美发 3洗浴 4旅馆 5洗衣 6洗车")
    private Integer type;

    @Schema(description = "时间类型")
    private Integer timeType;

    @Schema(description = "提醒时长")
    private Integer timeLength;

    @Schema(description = "接收人ID")
    private String receiveId;

    @Schema(description = "接收人名称")
    private String receiveName;
}
