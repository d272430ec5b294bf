/*
 * Response shape for one monitoring site and device that extends BaseDTO and nests its factor
 * readings as a list of DataFactorDTO entries.
 */
package com.valdanix.huzhou.jcss.dto.response.data;

import com.valdanix.huzhou.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "\u76d1\u6d4b\u6570\u636e")
public class MonitorDataDTO extends BaseDTO {

    @Schema(description = "\u76d1\u6d4b\u7ad9\u70b9\u7c7b\u578b\u540d\u79f0")
    private String monitorTypeName;

    @Schema(description = "\u76d1\u6d4b\u7ad9\u70b9\u540d\u79f0")
    private String monitorName;

    /**
     * A boxed Integer, so it stays null when no count is set.
     */
    @Schema(description = "\u8bbe\u5907\u6570\u91cf")
    private Integer deviceNumber;

    @Schema(description = "\u8bbe\u5907\u7f16\u7801")
    private String deviceCode;

    @Schema(description = "\u8bbe\u5907\u7c7b\u578b")
    private String deviceTypeName;

    /**
     * Nothing here initialises the list, so it may be null as well as empty.
     */
    @Schema(description = "\u56e0\u5b50\u96c6\u5408")
    private List<DataFactorDTO> dtoList;

}
