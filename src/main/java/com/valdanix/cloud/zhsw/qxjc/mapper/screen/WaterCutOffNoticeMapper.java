package com.valdanix.cloud.zhsw.qxjc.mapper.screen;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.WaterCutOffNotice;

import org.apache.ibatis.annotations.Mapper;

/**
 * 模块名称: 停水通知Mapper
 */
@Mapper
public interface WaterCutOffNoticeMapper extends BaseMapper<WaterCutOffNotice> {
}
