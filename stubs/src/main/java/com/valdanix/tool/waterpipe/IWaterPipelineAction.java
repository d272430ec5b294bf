// Stand-in for com.valdanix.tool.waterpipe.IWaterPipelineAction of the maker's separate
// pipe-topology library (served by no registry): called on each pipeline a walk reaches.
package com.valdanix.tool.waterpipe;

public interface IWaterPipelineAction {

    /**
     * @return true to walk on past this pipeline, false to end the walk along this branch
     */
    boolean doAction(WaterPipeline waterPipeline);
}
