/*
 * Lombok data holder pairing a type code with a parameter code and name.
 */
package com.valdanix.cloud.ums.dto.basic.param;

import lombok.Data;

@Data
public class TenantParamSettingBO {

    private String typeCode;
    private String parmCode;
    private String parmName;
}
