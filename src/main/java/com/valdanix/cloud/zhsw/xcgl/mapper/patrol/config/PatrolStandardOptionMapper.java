package com.valdanix.cloud.zhsw.xcgl.mapper.patrol.config;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.patrol.config.PatrolStandardOption;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 运营考核选项明细表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolStandardOptionMapper extends BaseMapper<PatrolStandardOption> {

}
