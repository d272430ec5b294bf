package com.valdanix.cloud.zhsw.xcgl.mapper.inspect;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.inspect.InspectRecordItem;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 巡检记录明细表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface InspectRecordItemMapper extends BaseMapper<InspectRecordItem> {

}
