package com.valdanix.cloud.vfs.data.web.filter;

public class QueryFieldMysqlFilter implements QueryFieldFilter {

	@Override
	public String doFilter(String originalValue) {
		// Escapes the MySQL LIKE wildcards and the escape character itself, so "a_b%" matches
		// literally as "a\_b\%".
		if (originalValue == null) {
			return null;
		}
		return originalValue.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
	}

}
