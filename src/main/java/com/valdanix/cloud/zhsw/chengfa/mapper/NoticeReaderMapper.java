package com.valdanix.cloud.zhsw.chengfa.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.chengfa.domain.NoticeReader;

import org.apache.ibatis.annotations.Mapper;

/**
 * 通知读者表
 *
 */
@Mapper
public interface NoticeReaderMapper extends BaseMapper<NoticeReader> {
}
