// Stand-in for com.valdanix.tool.waterpipe.MarkedWaterPoint of the maker's separate pipe-topology
// library (served by no registry): the topology's one node per point number, wrapping the caller's
// point, which get() hands back.
package com.valdanix.tool.waterpipe;

public class MarkedWaterPoint {

    private final IWaterPoint point;

    public MarkedWaterPoint(IWaterPoint point) {
        this.point = point;
    }

    public IWaterPoint get() {
        return point;
    }

    public String getNo() {
        return point.getNo();
    }
}
