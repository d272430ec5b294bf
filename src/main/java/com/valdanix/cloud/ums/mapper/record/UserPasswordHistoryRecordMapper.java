/*
 * Gives user password history records the generic create, read, update and delete operations that
 * MyBatis-Plus BaseMapper provides, with no custom queries.
 */
package com.valdanix.cloud.ums.mapper.record;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.ums.domain.record.UserPasswordHistoryRecord;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UserPasswordHistoryRecordMapper extends BaseMapper<UserPasswordHistoryRecord> {
}
