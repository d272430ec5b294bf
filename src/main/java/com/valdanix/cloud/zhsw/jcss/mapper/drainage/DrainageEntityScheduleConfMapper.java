package com.valdanix.cloud.zhsw.jcss.mapper.drainage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityScheduleConf;

import org.apache.ibatis.annotations.Mapper;

/**
 * 工作时间配置表Mapper
 *
 */
@Mapper
public interface DrainageEntityScheduleConfMapper extends BaseMapper<DrainageEntityScheduleConf> {

}
