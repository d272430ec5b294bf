/*
 * Runs a query value through a filter chosen from the Hibernate dialect of the given data source.
 * Only String values are filtered. Null and non-string values are returned unchanged, and so are
 * strings under any dialect other than MySQL5InnoDB or Oracle10g.
 */
package com.valdanix.cloud.vfs.data.util;

import com.valdanix.cloud.vfs.data.web.filter.QueryFieldFilter;
import com.valdanix.cloud.vfs.data.web.filter.QueryFieldMysqlFilter;
import com.valdanix.cloud.vfs.data.web.filter.QueryFieldOracleFilter;

import javax.sql.DataSource;

import org.hibernate.dialect.MySQL5InnoDBDialect;
import org.hibernate.dialect.Oracle10gDialect;

public class QueryFieldFilterUtils {
	public static Object doFilter(Object originalValue, DataSource dataSource){
		String dialectName = Hibernates.getDialect(dataSource);
		if(null == originalValue){
			return originalValue;
		}
		if(!(originalValue instanceof String)){
			return originalValue;
		}
		String originalValueS = originalValue.toString();
		QueryFieldFilter queryFieldFilter = null;
		// Matching uses the exact dialect class name, so a dialect whose name differs from these
		// two gets no filter.
		if(MySQL5InnoDBDialect.class.getName().equals(dialectName)){
			queryFieldFilter = new QueryFieldMysqlFilter();
		}else if(Oracle10gDialect.class.getName().equals(dialectName)){
			queryFieldFilter = new QueryFieldOracleFilter();
		}
		if(null != queryFieldFilter){
			return queryFieldFilter.doFilter(originalValueS);
		}
	
		return originalValue;
	}
}
