package com.valdanix.cloud.vfs.common.sql;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SQL/HQL 工具类
 */
public class SqlUtil {

	private static final Pattern FROM = Pattern.compile("\\bfrom\\b", Pattern.CASE_INSENSITIVE);

	private static final Pattern ORDER_BY = Pattern.compile("\\border\\s+by\\b", Pattern.CASE_INSENSITIVE);

	/**
	 * 查询语句转为计数语句：取第一个 from 起的部分，去掉末尾的 order by，
	 * 例如 "select a from A a where a.x=1 order by a.y" 得到 "select count(*) from A a where a.x=1 "。
	 */
	public static String converSelectSqlToCountSql(String sql) {
		Matcher from = FROM.matcher(sql);
		String body = from.find() ? sql.substring(from.start()) : sql;
		Matcher orderBy = ORDER_BY.matcher(body);
		int end = -1;
		while (orderBy.find()) {
			end = orderBy.start();
		}
		return "select count(*) " + (end < 0 ? body : body.substring(0, end));
	}
}
