/*
 * Maps a JDBC driver class name to a database type. Each type carries the MessageFormat pattern
 * that tk.mapper uses to quote keywords for that database. The lookup is an exact string match
 * over each type's driver names, checked in declaration order.
 */
package com.valdanix.cloud.ccx.enums;

/**
 * 数据库类型, 按 spring.datasource.driverClassName 判断. MariaDB 驱动按 MySQL 方言处理.
 */
public enum DatabaseTypeEnum {

	/**
	 * Backtick quoting, so the column order becomes `order`. The other two types use double
	 * quotes, giving "order".
	 */
	MYSQL("`{0}`", "com.mysql.jdbc.Driver", "com.mysql.cj.jdbc.Driver", "org.mariadb.jdbc.Driver"),
	KING_BASE("\"{0}\"", "com.kingbase8.Driver"),
	DM("\"{0}\"", "dm.jdbc.driver.DmDriver");

	/** tk.mapper 关键字包裹方式 */
	private final String wrapKeyword;
	private final String[] driverClassNames;

	DatabaseTypeEnum(String wrapKeyword, String... driverClassNames) {
		this.wrapKeyword = wrapKeyword;
		this.driverClassNames = driverClassNames;
	}

	public String getWrapKeyword() {
		return wrapKeyword;
	}

	/**
	 * 根据驱动类名获取数据库类型, 未知驱动返回 null.
	 */
	public static DatabaseTypeEnum getByDriverClassName(String driverClassName) {
		for (DatabaseTypeEnum type : values()) {
			for (String name : type.driverClassNames) {
				// The comparison is exact and case-sensitive, and a null argument never matches,
				// so it falls through to null.
				if (name.equals(driverClassName)) {
					return type;
				}
			}
		}
		return null;
	}
}
