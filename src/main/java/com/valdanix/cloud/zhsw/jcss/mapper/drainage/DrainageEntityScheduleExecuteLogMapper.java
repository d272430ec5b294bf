package com.valdanix.cloud.zhsw.jcss.mapper.drainage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityScheduleExecuteLog;

import org.apache.ibatis.annotations.Mapper;

/**
 * 定时执行记录Mapper
 *
 */
@Mapper
public interface DrainageEntityScheduleExecuteLogMapper extends BaseMapper<DrainageEntityScheduleExecuteLog> {

}
