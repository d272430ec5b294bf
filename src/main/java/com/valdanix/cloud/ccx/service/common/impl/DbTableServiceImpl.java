/*
 * Creates and inspects database tables, picking the mapper statement or DDL initializer to call
 * from the database type reported by the database service. Table existence is judged by whether
 * the mapper's query throws, not by what it returns. Template-based creation dispatches per
 * database type, and the overload with an entity class sends DM databases to the DDL initializer
 * instead. Monthly partition updates run only on MySQL and hand the mapper the month label and its
 * day count.
 */
package com.valdanix.cloud.ccx.service.common.impl;

import com.valdanix.cloud.ccx.business.dao.mapper.DbTableMapper;
import com.valdanix.cloud.ccx.enums.DatabaseTypeEnum;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.service.common.DdlAutoInitializer;
import com.valdanix.cloud.ccx.service.common.IDbTableService;
import com.valdanix.cloud.ccx.service.database.IDatabaseService;
import com.valdanix.cloud.ccx.util.DateUtil;

import java.time.Year;
import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: 数据库表服务
 */
@Service("dbTableService")
public class DbTableServiceImpl implements IDbTableService {
	private static Logger logger = LoggerFactory.getLogger(DbTableServiceImpl.class);
	
	@Resource
	private DbTableMapper dbTableMapper;
	@Resource
	private IDatabaseService databaseService;
	/**
	 * With required = false this field stays null when no DdlAutoInitializer bean exists, so the
	 * DM branch of the class-based createTable needs that bean to be present.
	 */
	@Autowired(required = false)
    private DdlAutoInitializer ddlAutoInitializer;
	
	/**
	 * @Description: 获取数据库类型
	 */
	@Override
	public DatabaseTypeEnum getDatabaseType() {
		return databaseService.getDatabaseType();
	}

	@Override
	public boolean existTable(String tableName) {
		// Any exception from the mapper is logged and turned into false; a query that returns
		// normally counts as the table existing, whatever its result.
		boolean result = true;
		try {
			dbTableMapper.existTable(tableName);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			result = false;
		}
		
		return result;
	}

	@Override
	public void createTable(String curTableName, String tableTemplateName) {
		DatabaseTypeEnum databaseType = getDatabaseType();
		
		// Only MYSQL, KING_BASE and DM have a matching mapper statement; every other type raises
		// CcxException and no DDL is run.
		switch (databaseType) {
		case MYSQL:
			dbTableMapper.createTable(curTableName, tableTemplateName);
			break;
		case KING_BASE:
			dbTableMapper.createTableKingBase(curTableName, tableTemplateName);
			break;
		case DM:
			dbTableMapper.createTableDm(curTableName, tableTemplateName);
			break;
		default:
			throw new CcxException("不支持的数据库类型：" + databaseType);
		}
	}
	
	@Override
    public void createTable(String curTableName, String tableTemplateName, Class<?> clazz) {
        DatabaseTypeEnum databaseType = getDatabaseType();
        
        // Only DM builds the table from the entity class and ignores the template name; every
        // other type falls back to the two-argument overload, which applies its own type checks.
        switch (databaseType) {
        case DM:
            ddlAutoInitializer.createTable(curTableName, clazz);
            break;
        default:
            this.createTable(curTableName, tableTemplateName);
        }
    }
	
	@Override
	public void updatePartitionByMonthDay(String tableName, String subTableField, Date date) throws CcxException {
		DatabaseTypeEnum databaseType = getDatabaseType();
		if (!DatabaseTypeEnum.MYSQL.equals(databaseType)) {
			throw new CcxException("不支持的数据库类型：" + databaseType);
		}
		
		// For a date in February 2024 the label is "2024-02"; it goes to the mapper as the month
		// argument.
		String month = DateUtil.formatDate(date, "yyyy-MM");
		// num is the number of days in the month. February gives 28, or 29 in a leap year; a date in April
		// gives num 30, and one in May gives 31.
		int num = 28;
		// The "MM" text is parsed as an integer, so "02" becomes 2; February keeps 28 unless
		// Year.isLeap holds for the formatted year, so 2024 gives 29 while 2100 gives 28.
		int monthValue = Integer.parseInt(DateUtil.formatDate(date, "MM"));
		if (monthValue == 4 || monthValue == 6 || monthValue == 9 || monthValue == 11) {
			num = 30;
		} else if (monthValue == 1 || monthValue == 3 || monthValue == 5 || monthValue == 7 || monthValue == 8 || monthValue == 10 || monthValue == 12) {
			num = 31;
		} else if (monthValue == 2 && Year.isLeap(Long.parseLong(DateUtil.formatDate(date, "yyyy")))) {
			num = 29;
		}
		
		if (logger.isInfoEnabled()) {
			logger.info("ready to updatePartition table.[tbname=" + tableName + ", month=" + month + ", num=" + num + "]");
		}
		
		// Receives the table, the sub-table field, the month label and the day count; the log
		// lines around it are built only when info logging is on.
		dbTableMapper.updatePartitionByMonthDay(tableName, subTableField, month, num);
		
		if (logger.isInfoEnabled()) {
			logger.info("fineshed for creating table.[tbname=" + tableName + ", month=" + month + ", num=" + num + "]");
		}
	}

	
	
	
}
