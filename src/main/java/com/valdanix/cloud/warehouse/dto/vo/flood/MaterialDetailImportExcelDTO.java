/*
 * Holds only string constants that pair each spreadsheet column heading with its field key; it has
 * no instance state.
 */
package com.valdanix.cloud.warehouse.dto.vo.flood;

import java.io.Serializable;

public class MaterialDetailImportExcelDTO implements Serializable {
    /**
     * Each *_TITLE is the Chinese header text, and the constant after it is the camelCase key for
     * the same column.
     */
    public static final String SERIAL_NO_TITLE = "序号";
    public static final String SERIAL_NO = "serialNo";
    public static final String MATERIAL_TYPE_NAME_TITLE = "物资类型";
    public static final String MATERIAL_TYPE_NAME = "materialTypeName";
    public static final String WAREHOUSE_NAME_TITLE = "所属仓库";
    public static final String WAREHOUSE_NAME = "warehouseName";
    public static final String STOCK_NUM_TITLE = "库存数量";
    public static final String STOCK_NUM = "stockNum";
    public static final String DETAIL_REMARK_TITLE = "备注";
    public static final String DETAIL_REMARK = "detailRemark";
}
