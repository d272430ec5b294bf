// Stand-in for com.valdanix.tool.waterpipe.PipeDirection of the maker's separate pipe-topology
// library (served by no registry): the flow direction of a pipe against the way it is drawn.
package com.valdanix.tool.waterpipe;

public enum PipeDirection {

    /** water flows from the start point to the end point */
    FORWARD,

    /** water flows from the end point to the start point */
    BACK
}
