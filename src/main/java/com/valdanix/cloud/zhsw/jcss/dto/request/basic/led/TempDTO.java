/*
 * Returns a template format id together with its template count to the caller, with Lombok
 * generating accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic.led;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "TempDTO", description = "led模板反馈dto")
public class TempDTO {

    @ApiModelProperty("模板id")
    private Long formatId;

    @ApiModelProperty("模板个数")
    private Integer tempNum;
}
