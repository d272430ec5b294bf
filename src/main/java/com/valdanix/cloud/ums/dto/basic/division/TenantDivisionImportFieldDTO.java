/*
 * Defines paired constants that map each division import column to a property name: each "_TITLE"
 * constant holds the column heading text and the constant beside it holds the matching property
 * name. The class has no instance fields, so the values live only in these static constants.
 */
package com.valdanix.cloud.ums.dto.basic.division;

import lombok.Data;

import java.io.Serializable;

@Data
public class TenantDivisionImportFieldDTO implements Serializable {

    /**
     * Each pair must stay in step, so renaming a property means changing its name constant too;
     * the title string alone does not link to the field.
     */
    public final static String PARENT_COMMON_CODE_TITLE = "父级数字代码";
    public final static String PARENT_COMMON_CODE = "parentCommonCode";

    public final static String NAME_TITLE = "区划名称";
    public final static String NAME = "name";

    public final static String ABBR_TITLE = "简称";
    public final static String ABBR = "abbr";

    public final static String COMMON_CODE_TITLE = "数字代码";
    public final static String COMMON_CODE = "commonCode";

    public final static String LEVEL_TEXT_TITLE = "行政级别";
    public final static String LEVEL_TEXT = "levelText";

    public final static String ORDER_INDEX_TITLE = "排序号";
    public final static String ORDER_INDEX = "orderIndex";

    /**
     * The property name here is "lngLats", the same name the view object uses for its center-point
     * text.
     */
    public final static String LNG_LATS_TITLE = "中心点坐标";
    public final static String  LNG_LATS= "lngLats";


    /**
     * The boundary column is the last pair defined.
     */
    public final static String BOUNDARY_TITLE = "行政区划边界";
    public final static String BOUNDARY = "boundary";

}
