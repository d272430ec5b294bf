/*
 * Looks up Hibernate schema metadata for a mapped table, switching to a lower-cased bare table
 * name when the dialect is recognised as DmDialect.
 */
package com.valdanix.cloud.vfs.data.util;

import cn.hutool.core.util.StrUtil;

import org.hibernate.dialect.Dialect;
import org.hibernate.mapping.Table;
import org.hibernate.tool.schema.extract.spi.NameSpaceTablesInformation;
import org.hibernate.tool.schema.extract.spi.TableInformation;

/**
 * 达梦工具类
 */

public class DmUtil {

	/**
	 * 获取表信息，达梦数据库按小写表名查找
	 */
	public static TableInformation getTableInformation(Dialect dialect, NameSpaceTablesInformation nameSpaceTablesInformation, Table table) {
		if (DmUtil.isDmDialect(dialect)) {
			// Only the unqualified name text is passed, so a table named ORDER_ITEM is looked up
			// as order_item.
			return 	 nameSpaceTablesInformation
			.getTableInformation(table.getQualifiedTableName().getTableName().getText().toLowerCase());
		}
		return nameSpaceTablesInformation.getTableInformation(table);
		
	}

	/**
	 * 是否是达梦数据库的dialect
	 */
	private static Boolean isDmDialect(Dialect dialect) {
		// Compares only the dialect class's simple name, so a subclass with another name falls
		// through to the default lookup.
		return StrUtil.equals(dialect.getClass().getSimpleName(), "DmDialect");
	}

}
