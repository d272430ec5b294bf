/*
 * Keeps monthly partitions of a table present. The check methods format a month as yyyyMM and look
 * up the partition named p plus that value. They create the partition only when the lookup returns
 * null or throws. The new partition's bound is the first day of the following month.
 */
package com.valdanix.cloud.ccx.service;

import com.valdanix.cloud.ccx.dao.mapper.BasePartitionMapper;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.BaseSimpleModel;
import com.valdanix.cloud.ccx.util.DateUtil;

import java.util.Date;

public abstract class AbstractBasePartitionServiceImpl<T extends BaseSimpleModel<?>> 
	extends AbstractBaseSimpleServiceImpl<T> {
	
	protected abstract BasePartitionMapper<T> getMapper();

	private String getPartitionName(String month){

		// The name is the letter p followed by the six-digit yyyyMM month.
		return "p" + month;
	}
	
	public void checkTableThisMonth() throws CcxException{
		Date date = new Date();
		String month = DateUtil.formatDate(date, "yyyyMM");
		if(!existPartition(getPartitionName(month))){
			createPartition(date);

		}
	}

	public void checkTableNextMonth() throws CcxException{
		// One month is added to now, so at a year end the check targets January of the next year.
		Date date = DateUtil.addMonthsToDate(new Date(), 1);
		String month = DateUtil.formatDate(date, "yyyyMM");
		if(!existPartition(getPartitionName(month))){
			createPartition(date);
		}
	}
	
	private boolean existPartition(String ptname){
		try {
			String pt = getMapper().existPartition(ptname);
			// A null result counts as missing. An exception is logged at info level and also
			// counts as missing, so the caller goes on to create the partition.
			return pt != null;
		} catch (Throwable e) {
			log.info("Ignore this exception and the exception above. Partition ["+ ptname +"] doesn't exists.");

		}
		return false;
	}
	
	private void createPartition(Date date) throws CcxException{
		String month = DateUtil.formatDate(date, "yyyyMM");
		// The bound is the following month as yyyy-MM plus -01. For a December partition, this is
		// the first of January of the next year.
		String nextMonth = DateUtil.formatDate(DateUtil.addMonthsToDate(date, 1), "yyyy-MM");
		String lessThan = nextMonth+"-01";

		if(log.isInfoEnabled()){
			log.info("ready to create table.[month="+ month +"]");
		}
		
		getMapper().createPartition(getPartitionName(month), lessThan);

		if(log.isInfoEnabled()){
			log.info("fineshed for creating table.[month=" + month + "]");
		}
	}
	
}
