/*
 * Carries filter criteria for querying command send records. Lombok generates the accessors, and
 * Spring binds request parameters into the fields by name.
 */
package com.valdanix.cloud.device.dto.command.record;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class CommandSendRecordQueryDTO {

    @Parameter(description = "租户ID")
    private String tenantId;

    /**
     * A List, while the command key and sender filters are Sets, so duplicate IDs are kept here
     * but collapse there.
     */
    @Parameter(description = "设备ID集合")
    private List<String> deviceIds;

    @Parameter(description = "设备编码")
    private String deviceCode;

    @Parameter(description = "设备名称")
    private String deviceName;

    @Parameter(description = "数据状态")
    private List<String> dataStatus;

    @Parameter(description = "指令编码集合")
    private Set<String> sendCommandKeys;

    @Parameter(description = "指令名称")
    private String sendCommandName;

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Parameter(description = "下发时间开始")
    private Date sendTimeStart;

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Parameter(description = "下发时间结束")
    private Date sendTimeEnd;

    @Parameter(description = "下发人ID集合")
    private Set<String> sendManIds;

    @Parameter(description = "下发人姓名")
    private String sendManName;
}
