package com.valdanix.cloud.zhsw.xcgl.mapper.inspect;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.inspect.InspectTask;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 巡检任务表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface InspectTaskMapper extends BaseMapper<InspectTask> {

}
