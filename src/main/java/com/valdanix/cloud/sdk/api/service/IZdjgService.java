package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.zdjg.AlarmGroupSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.AlarmStatusCountDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.DeviceDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.DeviceSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.FactorFillDataDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.FactorValueDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.FactorValueLiteDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.FactorValueRealTimeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.MonitorItemDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.SelectOption;
import com.valdanix.cloud.sdk.api.dto.zdjg.SummaryDataDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.SummaryGroupByHourDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.SummaryGroupByMonthDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgBaseCommonFactoryDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgLmAreaDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgLmGroupTotalDayDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgLmSourceUnitDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgLmTransportUnitDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgLmWeighDataDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgLmWeighDataSumDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgLmWeightProductDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgSumDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgSumQueryDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgSummaryGroupTotalDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZdjgSystemCodeDTO;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZzzInOutRecordDto;
import com.valdanix.cloud.sdk.api.dto.zdjg.ZzzInOutRecordPageSearchDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.time.LocalDate;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * 属地监管
 */
public interface IZdjgService {

    /**
     * 转运记录-短途-分组-按日汇总列表:
     * 用于一张图弹框累计列表,按来源单位，产品，去向单位统计某个区域下某一天所有企业转运的总量
     * @param tenantId
     * @param startTime
     * @param endTime
     * @param areaId
     * @param sourceUnitIds 出发单位
     * @param transportUnitIds 去向单位
     * @param productIds 产品
     * @param factoryIds 运输企业
     * @param groupIds 表对应的数据接收分组
     * @return
     */
    List<ZdjgLmGroupTotalDayDTO> zdjgLmGroupTotalDayStatistics(String tenantId, String startTime, String endTime,
                                                                       String areaId,
                                                                       Collection<String> transportUnitIds,
                                                                       Collection<String> productIds,
                                                                       Collection<String> groupIds,
                                                                       Collection<String> factoryIds,
                                                                       Collection<String> sourceUnitIds);

    /**
     * 数据分发统计
     * 传入 报表所有者tenantId,自建分组Id(用来匹配数据接收分组),去向单位(处置单位code)匹配
     * 实现: 按照列1分组,列2的数量总和; 此方法适用在 一个曲线图下按主题划分的折线,每个主题下多个类型的数量.比如: 车辆-非法转移-6,农业-7,工业-8;
     * @param tenantId 命名空间
     * @param createdGroupId 自建分组ID（这个怎么使用？ 给多个tenantId, 根据groupId(分组名+ownerTenantId)查的根据 (code= 'ZDJG_LM_TRANSPORT'的数据接收分组) ,
     *                       再根据data_receive_group_id 查 data_receive_url. 如果现在给了tenantId, ownTenantId不需要传,否则不处理就可以传,以便后期做跟多数据来源统计, 只处理excel和api产生的数据.
     * @param transportUnitCodes 去向单位
     * @param column1 列1
     * @param column2 列2
     * @param startDate 起始时间 2022-06-13
     * @param endDate 终止时间 2022-06-14
     * @return
     */
    List<ZdjgSummaryGroupTotalDTO> sumTotalTypeDataGroupByGroupDisposeUnitCodeColumn1Column2(String tenantId, String createdGroupId, Set<String> transportUnitCodes, String column1, String column2, LocalDate startDate, LocalDate endDate);


    /**
     * 日汇总
     *
     * @param factoryId  工厂ID
     * @param factorCode 监测项编码
     * @return
     */
    List<SummaryGroupByMonthDTO> summaryDataGroupByMonth(String tenantId, String factoryId, String factorCode, String startMonth, String endMonth, String dataType);

    /**
     * Single-month overload: it takes one month instead of a start and end month, and has no
     * dataType parameter, so it cannot select a data type the way the range overload can.
     */
    List<SummaryGroupByMonthDTO> summaryDataGroupByMonth(String tenantId, String factoryId, String factorCode, String month);

    /**
     * Takes the same tenant, factory ID, monitoring-item code and month as the monthly overload,
     * but returns SummaryDataDTO rows rather than SummaryGroupByMonthDTO groups.
     */
    List<SummaryDataDTO> summaryList(String tenantId, String factoryId, String factorCode, String month);

    /**
     * Overload keyed by a single date plus a filterType string instead of a month. Both are plain
     * strings, so their formats are not checked at compile time.
     */
    List<SummaryDataDTO> summaryList(String tenantId, String factoryId, String factorCode, String date, String filterType);

    /**
     * Takes a start time and an end time as strings rather than a single month or date. Unlike the
     * two summaryList overloads, it has no filterType.
     */
    List<SummaryDataDTO> sumDataByDate(String tenantId, String factoryId, String factorCode, String startTime,String endTime);
    /**
     * 小时汇总
     *
     * @param factoryId  工厂ID
     * @param factorCode 监测项编码
     * @return
     */
    List<SummaryGroupByHourDTO> summaryDataGroupByHour(String tenantId, String factoryId, String factorCode, String date);

    /**
     * Identifies the factory by code, not by the factory ID that the summary methods take.
     * fillDataListFilter below has the same parameters in the same order, and its description says
     * it returns only entries whose show value is null.
     */
    List<FactorFillDataDTO> fillDataList(String tenantId, String factoryCode, String factorCode, String startTime,
                                                String endTime, String monitorItemCode, String condition);

    /**
     * 查询 FactorFillDataDTO.getShowValue == null
     * @param tenantId
     * @param factoryCode
     * @param factorCode
     * @param startTime
     * @param endTime
     * @param monitorItemCode
     * @param condition
     * @return
     */
    List<FactorFillDataDTO> fillDataListFilter(String tenantId, String factoryCode, String factorCode, String startTime,
                                         String endTime, String monitorItemCode, String condition);

    /**
     * The tenant is passed separately from the search DTO. The same split holds for alarmGroup and
     * realTimeFactorValues below.
     */
    List<DeviceDTO> deviceList(String tenantId, DeviceSearchDTO deviceSearchDTO);

    List<AlarmStatusCountDTO> alarmGroup(String tenantId, AlarmGroupSearchDTO alarmGroupSearchDTO);

    List<FactorValueDTO> realTimeFactorValues(String tenantId, FactorValueRealTimeSearchDTO realTimeSearchDTO);

    /**
     * All ten filters are strings, including sort and sampleTime, and several of them sit side by
     * side (startTime, endTime, condition), so swapped arguments still compile. Returns the lite
     * DTO rather than FactorValueDTO.
     */
    List<FactorValueLiteDTO> factorValues(String tenantId, String factoryId, String deviceId, String monitorItemCode,
                                 String startTime, String endTime, String condition, String pollutantCode, String sort, String sampleTime);

    /**
     * 查询基础管理平台common模块的工厂信息
     * @param tenantId 租户id
     * @return 工厂信息列表
     */
    List<ZdjgBaseCommonFactoryDTO> commonFactoryList(String tenantId, String factoryName);

    /**
     * 查询基础管理平台common模块的下拉选项
     * @param tenantId 租户id
     * @param selectType 下拉选项类型（industry：工业类型，hanzard： 污染源类型，factoryAttribute:工厂属性，level:企业级别）
     * @return selectOption下拉选项对象
     */
    List<SelectOption> factorySelectOption(String tenantId, String selectType, String factoryCode, String selectCode, String factoryId, String deviceId);

    /**
     * 根据弹窗需求计算数量总量
     * @param tenantId
     * @param startDate
     * @param endDate
     * @param areaId
     * @param sourceUnitId
     * @param pageNo
     * @param pageSize
     * @param productId
     * @param productName
     * @param vehicleNo
     * @param driverName
     * @param sourceUnitName
     * @param transportUnitName
     * @param factoryId
     * @param factoryName
     * @param vehicleType
     * @param receiver
     * @param orderField
     * @param orderType
     * @param transportUnitId
     * @param batchNo
     * @param keyword
     * @return
     */
    ZdjgLmWeighDataSumDTO weightSummary(String tenantId, String startDate, String endDate, String areaId, String sourceUnitId, Integer pageNo, Integer pageSize,
                                        String productId, String productName, String vehicleNo, String driverName, String sourceUnitName,  String transportUnitName, String factoryId, String factoryName,
                                        String vehicleType, String receiver, String orderField, String orderType, String transportUnitId, String batchNo, String keyword, Double min, String max, boolean export);


    /**
     * Filters by both a transport unit ID and a company ID. The company parameter is named
     * companyId here, while the other methods use factoryId.
     */
    List<ZdjgLmWeightProductDTO> productNameList(String tenantId, String transportUnitId, String companyId);

    /**
     * Items are narrowed by code, pollutantCode and a start and end time, with keyWord as an extra
     * text filter. All of these are strings.
     */
    List<MonitorItemDTO> monitorItemList(String tenantId, String code, String pollutantCode,
                                        String startTime,String endTime, String keyWord);

    /**
     * Unlike weightSummary, this takes no pageNo or pageSize and returns a plain list. export is a
     * primitive boolean and must always be supplied. status is a Double, not a String like the
     * other filters.
     */
    List<ZdjgLmWeighDataDTO> zdjgLmWeighDataList(String tenantId, String startDate, String endDate, String areaId,
                                                 String sourceUnitId, String productId, String transportUnitId,
                                                     String vehicleNo, String driverNo, String transportUnitName,
                                                 String sourceUnitCode, String productCode, String receiverId,
                                                 String batchNo, String vehicleOriginUnitCode, String vehicleOriginUnitName,
                                                 String vehicleDestUnitCode, String vehicleDestUnitName,String orderField, String orderType,
                                                 String keyword, Double status, String statisticsStart,boolean export);

    /**
     * Unpaged counterpart of zzzInOutRecordPage, but the parameter order differs. Here productName
     * comes before startTime and endTime; there it follows them. All three are Strings, so a swap
     * compiles silently. This form also has no wjId.
     */
    List<ZzzInOutRecordDto> zzzInOutRecordList(String tenantId, String areaId, String transportUnitId, String productName, String startTime,
                                               String endTime, Integer type, String orderField, String orderType);

    /**
     * 分页查询出入记录
     * @param pageNo 第几页
     * @param pageSize 每页大小
     * @param tenantId 租户ID
     * @param type 类型
     * @param orderField 排序字段
     * @param orderType 排序顺序
     * @return 出入记录分页结果
     */
    DataStore<ZzzInOutRecordDto> zzzInOutRecordPage(Integer pageNo, Integer pageSize,
                                                    String tenantId, String areaId, String transportUnitId, String startTime,
                                                    String endTime, String productName, String wjId, Integer type,
                                                    String orderField, String orderType);

    /**
     * 分页查询出入记录
     * @param searchDTO
     * @return
     */
    DataStore<ZzzInOutRecordDto> zzzInOutRecordPage(ZzzInOutRecordPageSearchDTO searchDTO);

    /**
     * 合计
     * 按照条件累计数量
     * @param zdjgSumQueryDTO
     * @return
     */
    ZdjgSumDTO getSumDataByFilter(ZdjgSumQueryDTO zdjgSumQueryDTO);

    /**
     * 通过division获取code
     */
    List<String> getAreaByDivisionIds(String tenantId, String divisionId);
    /**
     * 属地监管-编码表
     * 获取列表
     * @return
     */
    List<ZdjgSystemCodeDTO> getSystemCodes();
    /**
     * 属地监管-编码表
     * 获取列表
     * @param tenantId
     * @return
     */
    List<ZdjgLmAreaDTO> getAreaList(String tenantId);
    /**
     * 属地监管-编码表
     * 获取列表
     * @param tenantId
     * @return
     */
    List<ZdjgLmSourceUnitDTO> getSourceUnitList(String tenantId);
    /**
     * 属地监管-编码表
     * 获取列表
     * @param tenantId
     * @return
     */
    List<ZdjgLmTransportUnitDTO> getTransportUnitList(String tenantId);
}
