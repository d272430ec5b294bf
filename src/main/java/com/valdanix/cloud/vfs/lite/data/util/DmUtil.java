/*
 * Static helpers for a DM database setup. One looks up Hibernate table metadata, trying looser
 * name forms in turn. One checks a dialect by its simple class name. One picks a spatial prefix
 * from an environment variable. They share no state and can be called in any order.
 */
package com.valdanix.cloud.vfs.lite.data.util;

import cn.hutool.core.util.StrUtil;

import java.util.Objects;

import org.hibernate.dialect.Dialect;
import org.hibernate.mapping.Table;
import org.hibernate.tool.schema.extract.spi.NameSpaceTablesInformation;
import org.hibernate.tool.schema.extract.spi.TableInformation;

public class DmUtil {

    /**
     * 获取表信息
     */
    public static TableInformation getTableInformation(Dialect dialect, NameSpaceTablesInformation nameSpaceTablesInformation, Table table) {
        TableInformation tableInformation = nameSpaceTablesInformation.getTableInformation(table);
        if (Objects.nonNull(tableInformation)) {
            return tableInformation;
        }

        // When lookup by the mapped Table object finds nothing, the bare table name is tried next,
        // without catalog or schema.
        String tableName = table.getQualifiedTableName().getTableName().getText();
        tableInformation = nameSpaceTablesInformation.getTableInformation(tableName);
        if (Objects.nonNull(tableInformation)) {
            return tableInformation;
        }

        // The last attempt uses the lower-cased name, so ORDER_ITEM is tried as order_item. The
        // result is null if this also misses.
        return nameSpaceTablesInformation.getTableInformation(tableName.toLowerCase());
    }

    /**
     * 判断是否达梦连接
     */
    private static Boolean isDmDialect(Dialect dialect) {
        // Only the simple class name is compared, so a subclass with a different simple name does
        // not match.
        return StrUtil.equals(dialect.getClass().getSimpleName(), "DmDialect");
    }

    /**
     * 获取达梦空间版本
     */
    public static String getGeoPrefix() {
        // 取环境变量
        String geoVersion = System.getenv("VORTEX_DM_GEO_VERSION");

        // Only the exact value "2" selects the second prefix. Unset or any other value gives the
        // default.
        if (Objects.equals(geoVersion, "2")) {
            return "dmgeo2";
        }

        return "dmgeo";
    }

}
