// Stand-in for com.valdanix.tool.waterpipe.IWaterPipe of the maker's separate pipe-topology library
// (served by no registry): a pipe between two point numbers, with the data the validators check.
package com.valdanix.tool.waterpipe;

public interface IWaterPipe {

    /** number of the point the pipe is drawn from */
    String getStartNo();

    /** number of the point the pipe is drawn to */
    String getEndNo();

    /** FORWARD: water flows from start to end; BACK: from end to start */
    PipeDirection getDirection();

    WaterType getWaterType();

    /** pipe bottom elevation at the start point */
    Double getStartElev();

    /** pipe bottom elevation at the end point */
    Double getEndElev();

    Double getDiameter();
}
