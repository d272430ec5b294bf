/*
 * Request body describing a named combination of factors for one device, carried on top of the
 * common BaseDTO fields. The factor codes, their OPC codes and their display names are each held
 * as one String. Lombok generates accessors, and equals and hashCode include the superclass
 * fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.factor;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设备因子组合")
public class DeviceFactorComposeDTO extends BaseDTO {

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "因子组合名称")
    private String composeName;

    /**
     * The codes are held as a single String rather than a list, so any separator is set by whoever
     * builds and reads the value.
     */
    @Schema(description = "opc编码集合")
    private String opcCodes;

    @Schema(description = "编码集合")
    private String codes;

    @Schema(description = "编码集合中文")
    private String codeNames;
}
