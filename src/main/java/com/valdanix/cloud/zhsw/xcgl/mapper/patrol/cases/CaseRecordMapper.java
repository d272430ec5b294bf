package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.cases;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.cases.CaseRecord;

import org.apache.ibatis.annotations.Mapper;

/**
* @description 项目：案件修复记录
*
 */
@Mapper
public interface CaseRecordMapper extends BaseMapper<CaseRecord> {
}
