package com.valdanix.cloud.zhsw.xcgl.mapper.patrol;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskObjectForm;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 巡查任务作业对象表单 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PatrolTaskObjectFormMapper extends BaseMapper<PatrolTaskObjectForm> {

}
