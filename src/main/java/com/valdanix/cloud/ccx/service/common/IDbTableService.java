package com.valdanix.cloud.ccx.service.common;

import com.valdanix.cloud.ccx.enums.DatabaseTypeEnum;

import java.util.Date;

import org.apache.ibatis.annotations.Param;

/**
 * @description: 数据库表服务
 */
public interface IDbTableService {

	/**
	 * @Description: 获取数据库类型
	 */
	public DatabaseTypeEnum getDatabaseType();

	/**
	 *判断表格是否存在
	 * @return
	 */
	boolean existTable(@Param("tableName") String tableName);

	/**
	 * 创建表格
	 * @param curTableName 当前表名
	 * @param tableTemplateName 原始表名
	 */
	void createTable(String curTableName, String tableTemplateName);

	/**
	 * 创建表格
	 * @param curTableName 当前表名
	 * @param tableTemplateName 原始表名
	 * @param clazz 实体类
	 */
	void createTable(String curTableName, String tableTemplateName, Class<?> clazz);
	
	/**
	 * 通过天新增分区信息
	 * @param tableName 表名
	 * @param subTableField 子表关联字段
	 * @param date 被校验的时间
	 */
	void updatePartitionByMonthDay(String tableName, String subTableField, Date date);
}
