package com.valdanix.cloud.zhsw.jcss.mapper.drainage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityMessageRecord;

import org.apache.ibatis.annotations.Mapper;

/**
 * 经营主体消息记录Mapper
 *
 */
@Mapper
public interface DrainageEntityMessageRecordMapper  extends BaseMapper<DrainageEntityMessageRecord> {

}
