package com.valdanix.cloud.ums.util.utils;

/**
 * 查询工具
 */
public class QueryUtil {

	/**
	 * 按数据库类型给sql加上分页，取第startRow条（含，从0起）到第endRow条（不含）
	 * @param sql 查询语句
	 * @param startRow 起始行
	 * @param endRow 结束行
	 * @param dbType 数据库类型，oracle 用 rownum，其余用 limit
	 * @return 分页查询语句
	 */
	public static String getPagingSql(String sql, Integer startRow, Integer endRow, String dbType) {
		if ("oracle".equalsIgnoreCase(dbType)) {
			return "select * from (select t_.*, rownum rn_ from (" + sql + ") t_ where rownum <= " + endRow
					+ ") where rn_ > " + startRow;
		}
		return sql + " limit " + startRow + "," + (endRow - startRow);
	}
}
