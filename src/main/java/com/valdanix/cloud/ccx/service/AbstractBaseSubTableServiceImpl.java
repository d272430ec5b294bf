/*
 * Serves entities stored in sub tables named by getTableName, an underscore and a suffix. CRUD
 * methods take the table name and either set it on the model or pass it to the mapper, then stamp
 * and call the selective mapper methods. The check methods build this or next month's name with a
 * yyyyMM suffix, probe it with existTable, and create the table only when the probe throws. For
 * monthly tables, ifPartition then sends the month and its day count to the mapper.
 */
package com.valdanix.cloud.ccx.service;

import com.valdanix.cloud.ccx.dao.mapper.BaseSubTableMapper;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.BaseSimpleSubTableModel;
import com.valdanix.cloud.ccx.util.DateUtil;

import java.util.Date;
import java.util.List;

import javax.transaction.Transactional;

import tk.mybatis.mapper.entity.Example;

public abstract class AbstractBaseSubTableServiceImpl<T extends BaseSimpleSubTableModel<?>> extends BaseServiceImpl {
	protected abstract BaseSubTableMapper<T> getMapper();

	protected abstract String getTableName();

	/**
	 * example 条件查询
	 * 
	 * @param example
	 * @return
	 */
	public List<T> selectByExample(Example example) {
		return getMapper().selectByExample(example);
	}

	public T getById(String tbname, Object id) {
		return getMapper().selectByPrimaryKey(tbname, id);
	}

	public void create(String tbname, T model) {
		// The table name travels on the model, because insertSelective receives nothing else.
		model.setTbname(tbname);
		model.setForSaveOrUpdate();
		getMapper().insertSelective(model);
	}

	public void update(String tbname, T model) {
		model.setTbname(tbname);
		// Cleared so that the selective update keeps the stored create time.
		model.setCreateTime(null);
		model.setForUpdate();
		getMapper().updateByPrimaryKeySelective(model);
	}

	/**
	 * No rollbackOn is given, so the default of this annotation applies: unchecked exceptions roll
	 * back, and checked ones do not.
	 */
	@Transactional
	public void delete(String tbname, Object... ids) {
		for (Object id : ids) {
			getMapper().deleteByPrimaryKey(tbname, id);
		}
	}

	/**
	 * 检查这个月的表是否存在.
	 * 
	 * @param ifPartition
	 *            只有在创建ts_xxx_201906表时使用
	 */
	public void checkTableThisMonth(Boolean ifPartition) throws CcxException {
		Date date = new Date();
		String suffix = DateUtil.formatDate(date, "yyyyMM");
		// If getTableName returns t, the name is t_ followed by the six-digit month.
		String tbname = getTableName() + "_" + suffix;
		if (!existTable(tbname)) {
			createTable(tbname);
			// Partitioning runs only right after creation, so an existing table is never
			// re-partitioned. ifPartition must be non-null when the table is missing, because it
			// is unboxed here.
			if (ifPartition) {
				updatePartition(tbname, date);
			}
		}
	}

	/**
	 * 检查下个月的表是否存在.
	 * 
	 * @param ifPartition
	 *            只有在创建ts_xxx_201906表时使用
	 */
	public void checkTableNextMonth(Boolean ifPartition) throws CcxException {
		// Targets the month after now; run in December, it names January's table.
		Date date = DateUtil.addMonthsToDate(new Date(), 1);
		String suffix = DateUtil.formatDate(date, "yyyyMM");
		String tbname = getTableName() + "_" + suffix;
		if (!existTable(tbname)) {
			createTable(tbname);
			if (ifPartition) {
				updatePartition(tbname, date);
			}
		}
	}

	/**
	 * 检查传过来的id下的表是否存在,不存在则创建，只创建，不写分区。
	 * 
	 * @throws CcxException
	 */
	public void checkTableById(Long id) throws CcxException {
		// The id is appended as is, so id 42 gives a name ending in _42. There is no month suffix
		// and no partition step.
		String tbname = getTableName() + "_" + id;
		if (!existTable(tbname)) {
			createTableById(tbname);
		}
	}

	private boolean existTable(String tbname) {
		try {
			// The returned value is ignored, and any normal return means the table exists. Any
			// Throwable, not only a missing-table error, is logged at info level and treated as
			// absent.
			getMapper().existTable(tbname);
			return true;
		} catch (Throwable e) {
			log.info("Ignore this exception and the exception above. Table [" + tbname + "] doesn't exists.");
		}
		return false;
	}

	/**
	 * 创建Id下子表
	 * 
	 * @param tbname
	 * @throws CcxException
	 */
	private void createTableById(String tbname) throws CcxException {
		if (log.isInfoEnabled()) {
			log.info("ready to create table.[tbname=" + tbname + "");
		}
		// Uses the mapper's createTableById statement, not createTable.
		getMapper().createTableById(tbname);
		if (log.isInfoEnabled()) {
			log.info("fineshed for creating table.[tbname=" + tbname + "]");
		}
	}

	/**
	 * 创建子表，不分区
	 * 
	 * @param tbname
	 * @throws CcxException
	 */
	private void createTable(String tbname) throws CcxException {
		if (log.isInfoEnabled()) {
			log.info("ready to create table.[tbname=" + tbname + "]");
		}
		getMapper().createTable(tbname);
		if (log.isInfoEnabled()) {
			log.info("fineshed for creating table.[tbname=" + tbname + "]");
		}
	}

	/**
	 * 更新分区
	 * 
	 * @param tbname
	 * @param date
	 * @throws CcxException
	 */
	private void updatePartition(String tbname, Date date) throws CcxException {
		// The month goes to the mapper as yyyy-MM, together with the day count num.
		String month = DateUtil.formatDate(date, "yyyy-MM");
		// Day count for the month. February has 28, or 29 in a leap year.
		int num = 28;
		int monthValue = Integer.valueOf(DateUtil.formatDate(date, "MM")).intValue();
		// April, June, September and November get 30 days, and the months in the next branch get
		// 31. Only February reaches the leap-year test.
		if (monthValue == 4 || monthValue == 6 || monthValue == 9 || monthValue == 11) {
			num = 30;
		} else if (monthValue == 1 || monthValue == 3 || monthValue == 5 || monthValue == 7 || monthValue == 8
				|| monthValue == 10 || monthValue == 12) {
			num = 31;
		} else {
			int year = Integer.valueOf(DateUtil.formatDate(date, "yyyy")).intValue();
			// Gregorian rule: a year divisible by 4 but not by 100 gets 29 days. A year divisible
			// by 100 but not by 400 keeps 28, and a year divisible by 400 gets 29.
			if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
				num = 29;
			}
		}
		if (log.isInfoEnabled()) {
			log.info("ready to updatePartition table.[tbname=" + tbname + ", month=" + month + ", num=" + num + "]");
		}
		getMapper().updatePartition(tbname, month, num);
		if (log.isInfoEnabled()) {
			log.info("fineshed for creating table.[tbname=" + tbname + ", month=" + month + ", num=" + num + "]");
		}
	}

	/**
	 * 取表名
	 * 
	 * @param day
	 * @return
	 */
	public String getTableNameByDay(Date day) {
		String thisMonth = null;
		try {
			// If formatting throws, the error is logged and thisMonth stays null, so the returned
			// name ends in _null.
			thisMonth = DateUtil.formatDate(day, "yyyyMM");
		} catch (Exception e) {
			log.error(e.getMessage(), e);
		}
		return getTableName() + "_" + thisMonth;
	}
	
	/**
	 * 判断子表表是否存在
	 */
	public boolean existOpenTable(String tbname){
		try{
			// Same probe as existTable, exposed publicly. Any Throwable from the mapper means the
			// table is reported absent.
			getMapper().existTable(tbname);
			return true;
		}catch(Throwable e){
			log.info("Ignore this exception and the exception above. Table [" + tbname + "] doesn't exists.");
		}
		return false;
	}
}
