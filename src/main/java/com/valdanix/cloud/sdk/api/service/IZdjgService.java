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
     * @param dateValueStart
     * @param dateValueEnd
     * @param groupTotalTypeCode
     * @param groupItemName4s 出发单位
     * @param disposeUnitCodes 去向单位
     * @param groupItemName1s 产品
     * @param groupItemName3s 运输企业
     * @param groupItemName2s 表对应的数据接收分组
     * @return
     */
    List<ZdjgLmGroupTotalDayDTO> zdjgLmGroupTotalDayStatistics(String tenantId, String dateValueStart, String dateValueEnd,
                                                                       String groupTotalTypeCode,
                                                                       Collection<String> disposeUnitCodes,
                                                                       Collection<String> groupItemName1s,
                                                                       Collection<String> groupItemName2s,
                                                                       Collection<String> groupItemName3s,
                                                                       Collection<String> groupItemName4s);

    /**
     * 数据分发统计
     * 传入 报表所有者tenantId,自建分组编码(用来匹配数据接收分组),去向单位(处置单位code)匹配
     * 实现: 按照列1分组,列2的数量总和; 此方法适用在 一个曲线图下按主题划分的折线,每个主题下多个类型的数量.比如: 车辆-非法转移-6,农业-7,工业-8;
     * @param tenantId 命名空间
     * @param groupCode 自建分组编码（这个怎么使用？ 给多个tenantId, 根据groupId(分组名+ownerTenantId)查的根据 (code= 'ZDJG_LM_TRANSPORT'的数据接收分组) ,
     *                       再根据data_receive_group_id 查 data_receive_url. 如果现在给了tenantId, ownTenantId不需要传,否则不处理就可以传,以便后期做跟多数据来源统计, 只处理excel和api产生的数据.
     * @param disposeUnitCode 去向单位
     * @param column1 列1
     * @param column2 列2
     * @param startDate 起始时间 2022-06-13
     * @param endDate 终止时间 2022-06-14
     * @return
     */
    List<ZdjgSummaryGroupTotalDTO> sumTotalTypeDataGroupByGroupDisposeUnitCodeColumn1Column2(String tenantId, String groupCode, Set<String> disposeUnitCode, String column1, String column2, LocalDate startDate, LocalDate endDate);


    /**
     * 日汇总
     *
     * @param disposeUnitCode  处置单位编码
     * @param startMonth 开始月份
     * @return
     */
    List<SummaryGroupByMonthDTO> summaryDataGroupByMonth(String tenantId, String disposeUnitCode, String startMonth, String endMonth, String summaryType, String productName);

    /**
     * Overload without summaryType and productName: it sends both as null, so it cannot select a
     * summary type or product the way the full overload can.
     */
    List<SummaryGroupByMonthDTO> summaryDataGroupByMonth(String tenantId, String disposeUnitCode, String startMonth, String endMonth);

    /**
     * Takes a tenant, a start and end date and a summary type, and returns SummaryDataDTO rows
     * rather than SummaryGroupByMonthDTO groups.
     */
    List<SummaryDataDTO> summaryList(String tenantId, String startDate, String endDate, String summaryType);

    /**
     * Same as the overload above plus a productName filter. The dates are plain strings, so their
     * formats are not checked at compile time.
     */
    List<SummaryDataDTO> summaryList(String tenantId, String startDate, String endDate, String summaryType, String productName);

    /**
     * Takes a start date and an end date as strings. Unlike the two summaryList overloads, it has no
     * summaryType and filters by productName and disposeUnitCode instead.
     */
    List<SummaryDataDTO> sumDataByDate(String tenantId, String startDate, String endDate, String productName,String disposeUnitCode);
    /**
     * 小时汇总
     *
     * @param disposeUnitCode  处置单位编码
     * @param startTime 开始时间
     * @return
     */
    List<SummaryGroupByHourDTO> summaryDataGroupByHour(String tenantId, String disposeUnitCode, String startTime, String endTime);

    /**
     * Takes a fill time range, a factory ID, a monitor type code, a monitor item code and a collect
     * frequency. fillDataListFilter below has the same parameters in the same order, and its description says
     * it returns only entries whose show value is null.
     */
    List<FactorFillDataDTO> fillDataList(String tenantId, String startFillDateTime, String endFillDateTime, String factoryId,
                                                String monitorTypeCode, String monitorItemCode, String collectFrequency);

    /**
     * 查询 FactorFillDataDTO.getShowValue == null
     * @param tenantId
     * @param startFillDateTime
     * @param endFillDateTime
     * @param factoryId
     * @param monitorTypeCode
     * @param monitorItemCode
     * @param collectFrequency
     * @return
     */
    List<FactorFillDataDTO> fillDataListFilter(String tenantId, String startFillDateTime, String endFillDateTime, String factoryId,
                                         String monitorTypeCode, String monitorItemCode, String collectFrequency);

    /**
     * The tenant is passed separately from the search DTO. The same split holds for alarmGroup and
     * realTimeFactorValues below.
     */
    List<DeviceDTO> deviceList(String tenantId, DeviceSearchDTO deviceSearchDTO);

    List<AlarmStatusCountDTO> alarmGroup(String tenantId, AlarmGroupSearchDTO alarmGroupSearchDTO);

    List<FactorValueDTO> realTimeFactorValues(String tenantId, FactorValueRealTimeSearchDTO realTimeSearchDTO);

    /**
     * All ten parameters are strings, including collectFrequency and the id and code lists, and
     * several of them sit side by side (startDateTime, endDateTime, collectFrequency), so swapped
     * arguments still compile. Returns the lite
     * DTO rather than FactorValueDTO.
     */
    List<FactorValueLiteDTO> factorValues(String tenantId, String startDateTime, String endDateTime, String collectFrequency,
                                 String factoryId, String deviceId, String monitorTypeIds, String monitorTypeCodes, String monitorItemIds, String monitorItemCodes);

    /**
     * 查询基础管理平台common模块的工厂信息
     * @param tenantId 租户id
     * @return 工厂信息列表
     */
    List<ZdjgBaseCommonFactoryDTO> commonFactoryList(String tenantId, String factoryTypeCode);

    /**
     * 查询基础管理平台common模块的下拉选项
     * @param tenantId 租户id
     * @param userId 用户ID
     * @return selectOption下拉选项对象
     */
    List<SelectOption> factorySelectOption(String tenantId, String userId, String factoryTypeCode, String divisionIds, String typeCode, String isControlPermission);

    /**
     * 根据弹窗需求计算数量总量
     * @param tenantId
     * @param userId
     * @param factoryTypeCode
     * @param startTime
     * @param endTime
     * @param pageNo
     * @param pageSize
     * @param sort
     * @param order
     * @param vehicleNo
     * @param disposeUnitCode
     * @param carNo
     * @param transportUnitName
     * @param sourceUnit
     * @param area
     * @param productToWhere
     * @param productName
     * @param dataSource
     * @param dataOperate
     * @param transportCode
     * @param dataStatus
     * @param operator
     * @return
     */
    ZdjgLmWeighDataSumDTO weightSummary(String tenantId, String userId, String factoryTypeCode, String startTime, String endTime, Integer pageNo, Integer pageSize,
                                        String sort, String order, String vehicleNo, String disposeUnitCode, String carNo,  String transportUnitName, String sourceUnit, String area,
                                        String productToWhere, String productName, String dataSource, String dataOperate, String transportCode, String dataStatus, String operator, Double netWeight, String matchTypeCode, boolean isMatch);


    /**
     * Filters the weight products by name and type.
     */
    List<ZdjgLmWeightProductDTO> productNameList(String tenantId, String name, String type);

    /**
     * Items are narrowed by code, codes, name, monitorTypeId and monitorTypeCodes. All of these are
     * strings.
     */
    List<MonitorItemDTO> monitorItemList(String tenantId, String code, String codes,
                                        String name,String monitorTypeId, String monitorTypeCodes);

    /**
     * Unlike weightSummary, this takes no pageNo or pageSize and returns a plain list. isMatch is a
     * primitive boolean and must always be supplied. netWeight is a Double, not a String like the
     * other filters.
     */
    List<ZdjgLmWeighDataDTO> zdjgLmWeighDataList(String tenantId, String userId, String factoryTypeCode, String startTime,
                                                 String endTime, String sort, String order,
                                                     String vehicleNo, String disposeUnitCode, String carNo,
                                                 String carCodes, String transportUnit, String sourceUnit,
                                                 String area, String transportCode, String productToWhere,
                                                 String productName, String dataSource,String dataOperate, String dataStatus,
                                                 String operator, Double netWeight, String matchTypeCode,boolean isMatch);

    /**
     * Unpaged counterpart of zzzInOutRecordPage. It takes no sort or order, filters by carCodes and
     * carClassId, and has no carInnerCode.
     */
    List<ZzzInOutRecordDto> zzzInOutRecordList(String tenantId, String userId, String lifeTransitId, String carCode, String carCodes,
                                               String carClassId, Integer beenMatch, String startInDateTime, String endInDateTime);

    /**
     * 分页查询出入记录
     * @param pageNo 第几页
     * @param pageSize 每页大小
     * @param sort 排序字段
     * @param beenMatch 是否匹配
     * @param startInDateTime 进场开始时间
     * @param endInDateTime 进场结束时间
     * @return 出入记录分页结果
     */
    DataStore<ZzzInOutRecordDto> zzzInOutRecordPage(Integer pageNo, Integer pageSize,
                                                    String sort, String order, String tenantId, String userId,
                                                    String lifeTransitId, String carCode, String carInnerCode, Integer beenMatch,
                                                    String startInDateTime, String endInDateTime);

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
