/*
 * Carries one operation-log entry, its type and time, as a Lombok @Data bean whose Bean Validation
 * constraints reject a blank type or a missing time.
 */
package com.valdanix.cloud.device.dto.security.operationlog;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import java.util.Date;

import lombok.Data;

/**
 * 操作日志-操作日志 DTO
 *
 * */
@Data
public class IotOperationLogDTO {

    @NotBlank
    @Schema(description = "操作类型")
    private String operationType;

    @NotNull
    @Schema(description = "操作时间")
    private Date operationTime;

}
