/*
 * Request object for a cockpit device lookup, built either with Lombok's builder or with one of
 * its two constructors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.cockpit;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "设备请求")
public class DeviceReqDTO {
    /**
     * Hidden from the generated API docs, so clients are not shown this field.
     */
    @Hidden
    private String tenantId;

    /**
     * NotNull is checked only when the object goes through bean validation.
     */
    @Parameter(description = "设备类型ID")
    @NotNull
    private String deviceTypeId;
}
