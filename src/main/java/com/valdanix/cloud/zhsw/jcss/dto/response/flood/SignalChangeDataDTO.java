/*
 * Declares no fields; every instance equals every other under the Lombok-generated equals.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.flood;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "信号变化数据")
public class SignalChangeDataDTO {

}
