/*
 * Reads and updates inspection records: BaseMapper gives row CRUD on InspectRecord, and each
 * declared method runs the mapped statement of its name, with arguments reached by their @Param
 * names. Most report methods take a tenant id, a cycle string and a start–end date range, so one
 * period's figures come from passing the same values to each of them.
 */
package com.valdanix.cloud.zhsw.xcgl.mapper.inspect;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.zhsw.xcgl.domain.inspect.InspectRecord;
import com.valdanix.zhsw.xcgl.dto.inspect.InspectRecordSearchDTO;
import com.valdanix.zhsw.xcgl.vo.inspect.InspectGisOverviewVO;
import com.valdanix.zhsw.xcgl.vo.inspect.InspectProblemSummaryByStandardVO;
import com.valdanix.zhsw.xcgl.vo.inspect.InspectProblemSummaryListVO;
import com.valdanix.zhsw.xcgl.vo.inspect.InspectRecordCountByStateVO;
import com.valdanix.zhsw.xcgl.vo.inspect.InspectRecordVO;
import com.valdanix.zhsw.xcgl.vo.inspect.InspectTaskSummaryVO;
import com.valdanix.zhsw.xcgl.vo.inspect.TaskInspectUserVO;
import com.valdanix.zhsw.xcgl.vo.inspect.TaskProblemVO;
import com.valdanix.zhsw.xcgl.vo.inspect.TaskProgressVO;

import java.time.LocalDate;
import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 巡检记录表 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface InspectRecordMapper extends BaseMapper<InspectRecord> {

    /**
     * Passing the Page first lets the MyBatis-Plus pagination interceptor, if registered, add the
     * limit and count query, and returns that Page filled.
     */
    Page<InspectRecordVO> pageSelective(Page page, @Param("searchDTO") InspectRecordSearchDTO searchDTO);

    /**
     * MyBatis keys statements by method name, so this overload runs the same statement and returns
     * all matching rows unpaged.
     */
    List<InspectRecordVO> pageSelective(@Param("searchDTO") InspectRecordSearchDTO searchDTO);

    /**
     * Takes the same search DTO type as pageSelective, so one filter object can feed both.
     */
    List<InspectRecordCountByStateVO> countByState(@Param("searchDTO") InspectRecordSearchDTO searchDTO);

    /**
     * Returns void, so callers get no count of changed rows; no tenant id is passed.
     */
    void changeOverTimeRecord(@Param("date") LocalDate date,
                              @Param("cycle") String cycle);

    List<InspectTaskSummaryVO> listInspectTaskSummary(@Param("tenantId") String tenantId,
                                                      @Param("cycle") String cycle,
                                                      @Param("startDate") LocalDate startDate,
                                                      @Param("endDate") LocalDate endDate);

    /**
     * Binds a single date as well as a start–end range, each under its own name.
     */
    List<InspectProblemSummaryByStandardVO> listInspectProblemSummaryByStandard(@Param("tenantId") String tenantId,
                                                                                @Param("cycle") String cycle,
                                                                                @Param("date") LocalDate date,
                                                                                @Param("startDate") LocalDate startDate,
                                                                                @Param("endDate") LocalDate endDate);

    List<InspectProblemSummaryListVO> listInspectProblemSummaryByRecord(@Param("tenantId") String tenantId,
                                                                        @Param("cycle") String cycle,
                                                                        @Param("date") LocalDate date,
                                                                        @Param("jobObjectName") String jobObjectName,
                                                                        @Param("themeName") String themeName);

    /**
     * Same arguments as taskProblemList, so both lists can cover one period.
     */
    List<TaskProgressVO> taskProgressList(@Param("tenantId") String tenantId,
                                          @Param("cycle") String cycle,
                                          @Param("startDate") LocalDate startDate,
                                          @Param("endDate") LocalDate endDate);

    List<TaskProblemVO> taskProblemList(@Param("tenantId") String tenantId,
                                        @Param("cycle") String cycle,
                                        @Param("startDate") LocalDate startDate,
                                        @Param("endDate") LocalDate endDate);

    /**
     * Filters by task ids only, with no tenant argument.
     */
    List<TaskInspectUserVO> taskInspectUserList(@Param("taskIds") Collection<String> taskIds);

    /**
     * Single result under MyBatis rules: no row gives null, and more than one row throws
     * TooManyResultsException.
     */
    InspectGisOverviewVO inspectOverview(@Param("tenantId") String tenantId,
                                         @Param("cycle") String cycle,
                                         @Param("startDate") LocalDate startDate,
                                         @Param("endDate") LocalDate endDate);
}
