/*
 * Dialect-specific transformation applied to a string query field value.
 */
package com.valdanix.cloud.vfs.data.web.filter;

public interface QueryFieldFilter {

	String doFilter (String originalValue);
    
}
