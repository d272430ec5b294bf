/*
 * Declares a MyBatis mapper for BzzSubsidiaryRunHisStatus that adds one list query to the CRUD
 * inherited from BaseMapper.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.runstatus;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.runstatus.BzzSubsidiaryRunHisStatus;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface BzzSubsidiaryRunHisStatusMapper extends BaseMapper<BzzSubsidiaryRunHisStatus> {
    List<BzzSubsidiaryRunHisStatus> getList(@Param("isRun") Integer isRun, @Param("facilityId") String facilityId, @Param("startTime") String startTime, @Param("endTime") String endTime);
}
