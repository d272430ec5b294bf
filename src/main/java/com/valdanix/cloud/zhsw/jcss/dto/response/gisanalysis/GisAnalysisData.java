/*
 * Bundles pipes and points for topology analysis, typed by the IWaterPipe and IWaterPoint
 * interfaces that WaterPipe and WaterPoint implement.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import com.valdanix.tool.waterpipe.IWaterPipe;
import com.valdanix.tool.waterpipe.IWaterPoint;

import java.util.List;

import lombok.Data;

/**
 * 分析用管网数据：拓扑分析的管线和管点
 */
@Data
public class GisAnalysisData {

    private List<IWaterPipe> waterPipes;

    private List<IWaterPoint> waterPoints;
}
