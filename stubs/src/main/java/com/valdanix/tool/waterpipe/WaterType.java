// Stand-in for com.valdanix.tool.waterpipe.WaterType of the maker's separate pipe-topology library
// (served by no registry): what a drainage pipe or point carries.
package com.valdanix.tool.waterpipe;

public enum WaterType {

    /** 雨水 */
    YS,

    /** 污水 */
    WS,

    /** 雨污合流 */
    YW
}
