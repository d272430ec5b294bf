/*
 * Base MyBatis-Plus CRUD for JobRecord, an entity from the putian domain package.
 */
package com.valdanix.cloud.zhsw.jcyj.mapper.job;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.putian.domain.jobrecord.JobRecord;

public interface JobRecordMapper extends BaseMapper<JobRecord> {

}
