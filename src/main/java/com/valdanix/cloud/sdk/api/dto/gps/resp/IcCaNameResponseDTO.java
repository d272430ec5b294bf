/*
 * Wraps a single text value annotated for the Swagger model. The one-argument constructor sets it
 * directly, while the no-argument constructor leaves it null until setIcCaName is called.
 */
package com.valdanix.cloud.sdk.api.dto.gps.resp;

import io.swagger.annotations.ApiModelProperty;

public class IcCaNameResponseDTO {

    @ApiModelProperty(value = "驾驶员单位")
    private String icCaName;

    public IcCaNameResponseDTO(String icCaName) {
        this.icCaName = icCaName;
    }

    public IcCaNameResponseDTO() {
    }

    public String getIcCaName() {
        return icCaName;
    }

    public void setIcCaName(String icCaName) {
        this.icCaName = icCaName;
    }
}
