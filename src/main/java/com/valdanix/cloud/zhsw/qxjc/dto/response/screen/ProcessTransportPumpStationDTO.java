/*
 * Pump station summary with id, code, name, cumulative flow as a BigDecimal and the names of the
 * plants it sends sewage to. Generated equals compares those names in list order.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 过程输送--泵站
 */
@Data
public class ProcessTransportPumpStationDTO {
    @Schema(description = "泵站id")
    private String id;

    @Schema(description = "泵站编号")
    private String code;

    @Schema(description = "泵站名称")
    private String name;

    @Schema(description = "累计流量")
    private BigDecimal totalFlow;

    @Schema(description = "流向污水厂")
    private List<String> sewageDirectionFactoryName;
}
