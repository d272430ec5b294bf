/*
 * Chooses a Hibernate dialect class name by opening a connection and reading its JDBC URL.
 */
package com.valdanix.cloud.vfs.data.util;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.hibernate.dialect.MySQL5InnoDBDialect;
import org.hibernate.dialect.Oracle10gDialect;

/**
 * Hibernate工具类
 */
public class Hibernates {

	/**
	 * 从DataSource的jdbc url判断Hibernate方言类名，MySQL/MariaDB与Oracle以外返回null
	 */
	public static String getDialect(DataSource dataSource) {
		String url;
		// The connection is opened only to read its URL and is closed by try-with-resources. A
		// SQLException is rethrown as an unchecked IllegalStateException.
		try (Connection connection = dataSource.getConnection()) {
			url = connection.getMetaData().getURL();
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
		if (url.contains(":mysql:") || url.contains(":mariadb:")) {
			return MySQL5InnoDBDialect.class.getName();
		} else if (url.contains(":oracle:")) {
			return Oracle10gDialect.class.getName();
		}
		return null;
	}
}
