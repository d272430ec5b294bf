// Stand-in for com.valdanix.tool.waterpipe.IWaterPoint of the maker's separate pipe-topology library
// (served by no registry): a pipe point as the topology sees it, known by its number (code).
package com.valdanix.tool.waterpipe;

public interface IWaterPoint {

    /** point number; pipes name their end points by it */
    String getNo();
}
