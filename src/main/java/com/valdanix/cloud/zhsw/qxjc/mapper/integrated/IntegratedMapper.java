/*
 * Declares the read-only queries behind the management dashboard: fee, sale and meter-read lists,
 * water cut-off notices, business analysis, leakage and sale volume. Each method runs the MyBatis
 * statement of the same name, and every @Param name is the key that statement must use for the
 * argument. The two cut-off notice paging methods take identical filters, so a caller can pair a
 * total with one page of rows.
 */
package com.valdanix.cloud.zhsw.qxjc.mapper.integrated;

import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.TapWaterCockpitSearchDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ManagementCockpitQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.BusinessAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.MeterReadDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterCutOffNoticeDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterFeeDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterSaleDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterSaleFeeDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 模块名称: 综合看板管理层MapperDTO
 */
@Mapper
public interface IntegratedMapper {

    /**
     * Takes no arguments, so any filtering or scoping lives in the statement itself; the same
     * holds for the next two lists.
     */
    List<WaterFeeDTO> waterFeeList();

    List<WaterSaleDTO> waterSaleList();

    List<MeterReadDTO> waterReadList();

    /**
     * Returns the total for the same six filters that pageWaterCutOffNotice takes, so a change to
     * one filter set must be made in both statements or the total and the page will disagree.
     */
    Long pageWaterCutOffNoticeCount(@Param(value = "start") Integer start,
                                    @Param(value = "size") Integer size,
                                    @Param(value = "startTime") String startTime,
                                    @Param(value = "endTime") String endTime,
                                    @Param(value = "type") String type,
                                    @Param(value = "id") String id);

    /**
     * The start and size values are bound exactly as given, so whether start is a row offset or a
     * page number depends on how the caller and the statement agree to use it.
     */
    List<WaterCutOffNoticeDTO> pageWaterCutOffNotice(@Param(value = "start") Integer start,
                             @Param(value = "size") Integer size,
                             @Param(value = "startTime") String startTime,
                             @Param(value = "endTime") String endTime,
                             @Param(value = "type") String type,
                             @Param(value = "id") String id);

    /**
     * Returns one object, so MyBatis gives null when no row matches and throws if the statement
     * yields more than one row.
     */
    BusinessAnalysisDTO businessAnalysis();

    /**
     * 实时给水
     */
    List<WaterSaleFeeDTO> waterSaleFee(@Param("query") ManagementCockpitQueryDTO queryDto);

    /**
     * Unlike the paging pair, this takes no start or size, and it adds an isGetLast flag that the
     * statement can test by that name.
     */
    List<WaterCutOffNoticeDTO> pageWaterCutOffNoticeList(@Param("startTime") String startTime,
                                                         @Param("endTime") String endTime,
                                                         @Param("type") String type,
                                                         @Param("isGetLast") Boolean isGetLast);

    List<WaterCutOffNoticeDTO> getLastWaterCutOffNotice();

    /**
     * The search object is bound as "searchDTO", so the statement reads its fields as
     * searchDTO.field, while type is bound on its own beside it.
     */
    List<WaterCutOffNoticeDTO> tubeExplosionEventsTopFive(@Param("searchDTO") TapWaterCockpitSearchDTO searchDTO,
                                                          @Param("type")String type);

    /**
     * 查询管点是否在区域内
     */
    Boolean judgeLocation(@Param("polygon") String polygon, @Param("location") String location);


    /**
     * Both this and saleVolume take the query object under the key "query" and return name/value
     * pairs for charting.
     */
    List<NameValueDTO> leakageRate(@Param("query") ManagementCockpitQueryDTO queryDto);

    List<NameValueDTO> saleVolume(@Param("query") ManagementCockpitQueryDTO queryDto);

}
