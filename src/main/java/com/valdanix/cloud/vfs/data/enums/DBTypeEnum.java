/*
 * Database vendors the data layer distinguishes: Oracle, MySQL, SQL Server.
 */
package com.valdanix.cloud.vfs.data.enums;

public enum DBTypeEnum {
	oracle, mysql, sqlserver;
}
