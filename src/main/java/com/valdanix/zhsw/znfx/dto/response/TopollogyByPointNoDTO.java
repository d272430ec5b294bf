/*
 * Topology result for one pipe point: the valves that need closing and the WaterPipe segments
 * affected.
 */
package com.valdanix.zhsw.znfx.dto.response;

import com.valdanix.zhsw.znfx.dto.response.gisanalysis.WaterPipe;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 智能分析服务：按管点编号查询的拓扑结构
 */
@Data
public class TopollogyByPointNoDTO {
    @Schema(description = "管点编号")
    private String pointNo;

    @Schema(description = "需关闭阀门编号")
    private List<String> valveCodes;

    @Schema(description = "影响管段")
    private List<WaterPipe> pipes;
}
