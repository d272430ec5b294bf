/*
 * Serializable response entry for one factor reading: a code and name, the time the reading was
 * taken and its decimal value, with Lombok generating accessors, equals, hashCode and toString.
 */
package com.valdanix.huzhou.jcss.dto.response.data;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
@Schema(description = "\u56e0\u5b50\u6570\u636e")
public class DataFactorDTO implements Serializable {

    @Schema(description = "\u56e0\u5b50\u7f16\u7801")
    private String factorCode;

    @Schema(description = "\u56e0\u5b50\u540d\u79f0")
    private String factorName;

    /**
     * Jackson writes monitorTime as text in this pattern and expects the same layout when reading
     * JSON.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "\u76d1\u6d4b\u65f6\u95f4")
    private LocalDateTime monitorTime;

    /**
     * BigDecimal keeps the reading's decimal digits exactly rather than as a binary floating-point
     * approximation.
     */
    @Schema(description = "\u76d1\u6d4b\u6570\u503c")
    private BigDecimal monitorValue;
}
