/*
 * Oracle variant of the query-value filter; returns the value unchanged.
 */
package com.valdanix.cloud.vfs.data.web.filter;

public class QueryFieldOracleFilter implements QueryFieldFilter {

	@Override
	public String doFilter(String originalValue) {
		return originalValue;
	}

}
