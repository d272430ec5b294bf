/*
 * Declares a MyBatis mapper for BzzSubsidiaryRunRealStatus that adds two list queries to the CRUD
 * inherited from BaseMapper.
 */
package com.valdanix.cloud.zhsw.jcss.mapper.runstatus;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.cloud.zhsw.jcss.domain.runstatus.BzzSubsidiaryRunRealStatus;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface BzzSubsidiaryRunRealStatusMapper extends BaseMapper<BzzSubsidiaryRunRealStatus> {
    List<BzzSubsidiaryRunRealStatus> getList(@Param("isRun") Integer isRun, @Param("facilityId") String facilityId, @Param("startTime") String startTime, @Param("endTime") String endTime,@Param("typeCode") String typeCode);

    /**
     * 获取各个设备最新一条
     */
    List<BzzSubsidiaryRunRealStatus> getScheduleList();
}
