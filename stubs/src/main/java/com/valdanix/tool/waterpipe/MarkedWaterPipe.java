// Stand-in for com.valdanix.tool.waterpipe.MarkedWaterPipe of the maker's separate pipe-topology
// library (served by no registry): the topology's one node per pipe, wrapping the caller's pipe,
// which get() hands back.
package com.valdanix.tool.waterpipe;

public class MarkedWaterPipe {

    private final IWaterPipe pipe;

    public MarkedWaterPipe(IWaterPipe pipe) {
        this.pipe = pipe;
    }

    public IWaterPipe get() {
        return pipe;
    }

    public String getStartNo() {
        return pipe.getStartNo();
    }

    public String getEndNo() {
        return pipe.getEndNo();
    }

    /** a pipe without a direction counts as FORWARD */
    public PipeDirection getDirection() {
        return pipe.getDirection() == PipeDirection.BACK ? PipeDirection.BACK : PipeDirection.FORWARD;
    }

    public WaterType getWaterType() {
        return pipe.getWaterType();
    }

    /** number of the point the water enters the pipe at */
    public String getUpstreamNo() {
        return getDirection() == PipeDirection.BACK ? getEndNo() : getStartNo();
    }

    /** number of the point the water leaves the pipe at */
    public String getDownstreamNo() {
        return getDirection() == PipeDirection.BACK ? getStartNo() : getEndNo();
    }
}
