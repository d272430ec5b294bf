/*
 * Serializable road save payload holding two nullable lengths.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

@Data
@Schema(description = "道路基础设施保存dto")
public class JcssRoadDataJsonDTO implements Serializable {

    @Schema(description = "长度")
    private Double length;

    /**
     * Stored apart from length despite the identical schema description; neither value is derived
     * from the other.
     */
    @Schema(description = "长度")
    private Double jcssLength;
}
