/*
 * A simple id, name and value triple, all strings. Lombok adds an empty constructor and one taking
 * id, name and value in declaration order.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 名称-值
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NameValueDTO {

    @Schema(description = "ID")
    private String id;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "值")
    private String value;
}
