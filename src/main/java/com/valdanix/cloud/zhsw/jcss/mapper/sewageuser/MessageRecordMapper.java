/*
 * MyBatis-Plus mapper, registered via @Mapper, offering only the inherited BaseMapper CRUD methods
 * for MessageRecord entities.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.sewageuser;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.MessageRecord;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MessageRecordMapper extends BaseMapper<MessageRecord> {
}
