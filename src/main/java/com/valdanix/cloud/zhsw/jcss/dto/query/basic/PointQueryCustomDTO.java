/*
 * Holds pipe-point query filters: tenant, network type codes and point codes, with sets dropping
 * duplicate entries.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

@Data
public class PointQueryCustomDTO {

    @Schema(description = "租户Id")
    private String tenantId;

    @Schema(description = "管点类别 1-雨水管网 2-污水管网 3-雨污合流")
    private Set<Integer> networkTypes;

    @Schema(description = "管点编号集合")
    private Set<String> codes;

}
