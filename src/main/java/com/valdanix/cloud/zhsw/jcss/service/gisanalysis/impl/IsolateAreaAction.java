/*
 * Adds to the pipes set the pipe of every parent of each WaterPipeline passed to doAction. The set
 * lives on the instance, so it grows over successive calls, and the HashSet drops repeats by
 * equals.
 */
package com.valdanix.cloud.zhsw.jcss.service.gisanalysis.impl;

import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.WaterPipe;
import com.valdanix.tool.waterpipe.IWaterPipelineAction;
import com.valdanix.tool.waterpipe.WaterPipeline;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class IsolateAreaAction implements IWaterPipelineAction {

    /** 遍历中收集到的上游管段*/
    protected Set<WaterPipe> pipes = new HashSet<>();
    protected List<WaterPipe> path = new LinkedList<>();

    @Override
    public boolean doAction(WaterPipeline waterPipeline) {
        if (Objects.isNull(waterPipeline.getParents())) {
            return false;
        }

        // Parents with no pipe are skipped, and an empty parent collection still returns true with
        // nothing added.
        for (WaterPipeline parent : waterPipeline.getParents()) {
            if (Objects.nonNull(parent.getPipe())) {
                pipes.add((WaterPipe) parent.getPipe().get());
            }
        }

        return true;
    }
}
