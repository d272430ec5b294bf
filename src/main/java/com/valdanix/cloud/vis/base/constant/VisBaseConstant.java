/*
 * Holds shared string prefixes for table names, bean names and index names used when building
 * those identifiers.
 */
package com.valdanix.cloud.vis.base.constant;

public class VisBaseConstant {

    /**
     * 通用表前缀
     */
    public static final String TABLE_NAME_PREFIX = "vis_video_";

    /**
     * 通用BEAN前缀
     */
    public static final String BEAN_NAME_PREFIX = "vis_base_";

    /**
     * 通用INDEX前缀
     */
    public static final String INDEX_PREFIX = "idx_";
}
