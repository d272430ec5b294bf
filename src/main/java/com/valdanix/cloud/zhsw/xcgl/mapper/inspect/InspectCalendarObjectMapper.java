/*
 * Serves calendar-object links: BaseMapper gives CRUD on InspectCalendarObject, and the declared
 * methods run statements of the same name that return DTOs rather than the entity.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.inspect;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.zhsw.xcgl.domain.inspect.InspectCalendarObject;
import com.valdanix.zhsw.xcgl.dto.inspect.InspectCalendarObjectDTO;
import com.valdanix.zhsw.xcgl.dto.inspect.InspectFrameSelectSearchDTO;
import com.valdanix.zhsw.xcgl.dto.inspect.InspectMapLastOverTimeDTO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 巡检日历-监管对象表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface InspectCalendarObjectMapper extends BaseMapper<InspectCalendarObject> {

    List<InspectCalendarObjectDTO> listInspectCalendarObject(@Param("tenantId") String tenantId,
                                                             @Param("calendarId") String calendarId);

    /**
     * A Set binds each job object id once, even if the caller gathered duplicates.
     */
    List<InspectMapLastOverTimeDTO> mapLastOverTime(@Param("tenantId") String tenantId,
                                                    @Param("jobObjectIds") Set<String> jobObjectIds);

    /**
     * Binds the whole search DTO as search, so its fields read as search.field in the statement.
     */
    List<InspectCalendarObjectDTO> frameSelect(@Param("search") InspectFrameSelectSearchDTO searchDTO);
}
