/*
 * Reminder rule for drainage entities of a given type and category: a time type, a length of time
 * and who receives the reminder.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "排水户提醒")
public class DrainageEntityRemindDTO extends BaseDTO {

    @Schema(description = "排水户类型id")
    private String type;

    @Schema(description = "排水户类别id")
    private String category;

    @Schema(description = "时间类型")
    private Integer timeType;

    @Schema(description = "时长")
    private Integer timeLength;

    /**
     * Several receiver ids are joined with commas in this one string, and receiveName is a
     * separate field that is not derived from it.
     */
    @Schema(description = "接收人id，逗号分隔")
    private String receiveId;

    @Schema(description = "类别名称")
    private String categoryName;

    @Schema(description = "类型名称")
    private String typeName;

    @Schema(description = "接收人名称")
    private String receiveName;
}
