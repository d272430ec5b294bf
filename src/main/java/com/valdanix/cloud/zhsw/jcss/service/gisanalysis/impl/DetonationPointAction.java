/*
 * Collects FM-type water points, whose append value equals the FM key of
 * WaterSuuplyPointAppendEnum, from the end points of each WaterPipeline passed to doAction. The
 * waterPoints list lives on the instance, so it builds up across calls and holds each point once,
 * compared by equals.
 */
package com.valdanix.cloud.zhsw.jcss.service.gisanalysis.impl;

import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.WaterPoint;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterSuuplyPointAppendEnum;
import com.valdanix.tool.waterpipe.IWaterPipelineAction;
import com.valdanix.tool.waterpipe.MarkedWaterPipe;
import com.valdanix.tool.waterpipe.MarkedWaterPoint;
import com.valdanix.tool.waterpipe.WaterPipeline;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class DetonationPointAction implements IWaterPipelineAction {

    /** 遍历中收集到的 FM 类型点位*/
    protected List<WaterPoint> waterPoints = new LinkedList<>();

    @Override
    public boolean doAction(WaterPipeline waterPipeline) {
        MarkedWaterPipe pipe = waterPipeline.getPipe();
        // A pipeline with no pipe returns false before its end points are read.
        if (Objects.isNull(pipe)) {
            return false;
        }

        MarkedWaterPoint startPoint = waterPipeline.getStartPoint();
        WaterPoint waterStartPoint = (WaterPoint) startPoint.get();

        MarkedWaterPoint endPoint = waterPipeline.getEndPoint();
        WaterPoint waterEndPoint = (WaterPoint) endPoint.get();

        // The end point is tested only when the start point is not FM, so a pipe with FM at both
        // ends adds only its start. An FM point that is already collected falls through to return
        // true.
        if (waterStartPoint.getAppend() == WaterSuuplyPointAppendEnum.FM.getKey()) {
            if (!waterPoints.contains(waterStartPoint)) {
                waterPoints.add(waterStartPoint);
                return false;
            }
        } else if (waterEndPoint.getAppend() == WaterSuuplyPointAppendEnum.FM.getKey()){
            if (!waterPoints.contains(waterEndPoint)) {
                waterPoints.add(waterEndPoint);
                return false;
            }
        }

        return true;
    }
}
