/*
 * Exposes only BaseMapper's generic insert, select, update and delete calls for
 * WorkBenchUserModule rows.
 */
package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.chengfa.domain.WorkBenchUserModule;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface WorkBenchUserModuleMapper extends BaseMapper<WorkBenchUserModule> {

}
