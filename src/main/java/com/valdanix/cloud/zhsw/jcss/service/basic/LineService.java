package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineStatisticQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ComprehensiveWaterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDistrictLengthDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LinePortrayalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RetrievalLineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.LinePageDTO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

/**
 * Also inherits IService<Line>. The getById(String, Boolean) here is a separate overload; a call
 * with only an id reaches the inherited method and returns the entity, not a LineDTO.
 */
public interface LineService  extends IService<Line> {

    /**
     * 添加管线
     * @param dto 添加管线DTO
     * @return 管线ID
     */
    String save(LineSaveUpdateDTO dto);
    /**
     * 添加管线
     * @param dto 添加管线DTO
     * @return 管线ID
     */
    String saveNew(LineSaveUpdateDTO dto);

    /**
     * 修改管线（页面修改）
     * @param dto 修改管线DTO
     * @return 管线ID
     */
    String update(LineSaveUpdateDTO dto);

    /**
     * 修改管线（台账同步）
     * @param line 管线实体
     * @return 管线ID
     */
    String updateEntity(Line line);

    /**
     * 按id删除管线
     * @param ids 管线ids
     * @param userId 用户id
     * @param updateType 操作类型，为空时按删除记录
     * @param contactCode 关联编码
     */
    void deleteById(Collection<String> ids,String userId,Integer updateType,String contactCode);
    
    /**
     * 按台账id删除管线
     * @param facilityIds
     * @param userId
     * @param updateType
     * @param contactCode
     */
    public void deleteByFacilityIds(Collection<String> facilityIds, String userId,Integer updateType, String contactCode);


    /**
     * 根据ID获取管线信息
     * @param id 管线ID
     * @param includeDeleted 是否包含已删除
     * @return LineDTO
     */
    LineDTO getById(String id, Boolean includeDeleted);

    /**
     * Looks up a single line by ledger facility id and returns a LineDTO, not an id.
     */
    LineDTO getFacilityId(String facilityId);

    /**
     * 根据管线ID获取管线详情
     * @param id
     * @param tenantId
     * @param includeDeleted
     * @return
     */
    LineDTO getDetailById(String id, String tenantId, Boolean includeDeleted);

    /**
     * 根据Code获取管线信息
     * @param code 点编码
     * @param tenantId 租户ID
     * @return LineDTO
     */
    LineDTO getByCode(String code, String tenantId);

    /**
     * Returns a list, whereas getByCode returns a single LineDTO.
     */
    List<LineDTO> getByPointCode(String code, String tenantId);



    /**
     * Batch form of getAnalysisByCode. Like getByCode, it takes codes first and tenantId second.
     */
    List<LineAnalysisDTO> getAnalysisByCodes(List<String> codes, String tenantId);

    /**
     * 无分页获取管线列表
     * @param query 查询条件
     * @param sort 排序参数
     * @return List<LineDTO> 管线列表
     */
    List<LineDTO> list(LineQueryDTO query, Sort sort);

    /**
     * 供应sdk查询
     * @param query
     * @return
     */
    public List<LineDTO> sdkList(LineQueryDTO query);

    /**
     * 管线分页
     * @param query
     * @return
     */
    List<LineDTO> lineAnalyzeList(LineQueryDTO query);

    /**
     * 管段分页 给供应sdk提供查询
     * @param query
     * @return
     */
    public LinePageDTO<LineDTO> page(LineQueryDTO query, Pageable pageable);

    /**
     * 管段只管段分页 页面分页调用
     * @param query
     * @return
     */
    public LinePageDTO<LineDTO> pageLine(LineQueryDTO query);

    /**
     *  管线信息 查询
     *
     *  @return String
     * */
    String getColumnJson();

    /**
     * 管线导入
     * @param tenantId
     * @param userId
     * @param file 文件
     * @param fileName 文件名
     * @return
     */
    String importExcel(String tenantId,String userId,MultipartFile file,String fileName);

    /**
     *  管线信息 下拉列表
     *
     *  @return HashMap<String,String[]></>
     * */
    HashMap<String, String[]> getDownMap(String tenantId);

    /**
     * 带租户查询
     * @param query
     * @param sort
     * @return
     */
    List<LineDTO> exportList(LineQueryDTO query, Sort sort);

    /**
     * 单个管线管点合并
     * @param tenantId
     * @param userId
     * @param facilityId
     * @return
     */
    LinePortrayalDTO linePortrayal(String tenantId,String userId,String facilityId);

    /**
     *  管点信息 下拉列表
     *
     *  @return HashMap<String,String[]></>
     * */
    HashMap<String, String[]> getPtDownMap(String tenantId);

    /**
     * The returned list carries no link back to the input codes, so callers should not assume it
     * matches them by position or size.
     */
    List<String> getFacilityIdByCode(String tenantId, List<String> codes);

    /**
     * 管材分布 路网五期
     * @param tenantId
     * @param type
     * @return
     */
    List<CommonEnumValueItemDTO> tubAnalyze(String tenantId,String type);

    /**
     * 管径分布 路网五期
     * @param tenantId
     * @param type
     * @return
     */
    List<CommonEnumValueItemDTO> pipeDsAnalyze(String tenantId, String type);

    /**
     * 管龄分布 路网五期
     * @param tenantId
     * @param type
     * @return
     */
    List<CommonEnumValueItemDTO> lineAgeAnalyze(String tenantId, String type);

    /**
     * 统计各管线长度
     * @param tenantId
     * @param type
     * @return
     */
    List<CommonCountValueDTO> lineTypeAnalyze(String tenantId, String type);


    List<CommonCountValueDTO> lineTypeAnalyzeRedis(String tenantId, String type);

    /**
     *  管段分页 供应sdk提供管段查询 排除直通、虚拟管段和三通
     *
     *  @param query
     *  @param pageable
     *  @return LinePageDTO<LineDTO>
     * */
    LinePageDTO<LineDTO> pageAll(LineQueryDTO query, Pageable pageable);

    /**
     *  管线历史版本 创建禁用列
     *
     *  @return String
     * */
    String getHistoryColumnJson();

    /**
     *  管线历史版本信息集合 查询
     *
     *  @param query
     *  @param sort
     *  @return LineDTO
     * */
    List<LineDTO> listAll(LineQueryDTO query, Sort sort);

    /**
     *  获取单个租户管网信息 漏损使用
     *
     *  @param tenantId
     *  @return CommonEnumValueItemDTO
     * */
    List<CommonEnumValueItemDTO> getNetworkInfo(String tenantId);

    /**
     * Returns road names or codes as plain Strings. Manhole has a matching getRoadList that takes
     * a PointQueryDTO.
     */
    List<String> getRoadList(LineQueryDTO query);

    /**
     * 获取管线基础信息
     * @param query
     * @return
     */
    List<LineDTO> getBasicList(LineQueryDTO query);

    /**
     * 获取租户id列表
     *
     * @return
     */
    List<String> getTenantIdList();

    /**
     * 根据编码获取管线分析信息
     *
     * @param code
     * @param tenantId
     * @return
     */
    LineAnalysisDTO getAnalysisByCode(String code, String tenantId);

    /**
     * Scoped by tenantId and lineCode.
     */
    List<LineHealthNewDTO> getHealthNewParam(String tenantId, String lineCode);

    /**
     * Finds lines only at their start point. To get every line touching a point, also call
     * getByEndPoint.
     */
    List<LineDTO> getByStartPoint(String tenantId, String pointCode);

    /**
     * Counterpart to getByStartPoint, matching lines only at their end point.
     */
    List<LineDTO> getByEndPoint(String tenantId, String pointCode);

    /**
     * 获取SDK 某种信息的下拉列表
     * @param query
     * @return
     */
    List<LineDTO> getStatisticByType(LineStatisticQueryDTO query);

    /**
     * 修改管线状态和入库反馈属性
     * @param id
     * @param isDeleted
     * @param status
     * @return
     */
    int updateInfoById(Integer isDeleted,Integer status,String id);

    /**
     * 设置两点之间连接的管线
     * @param contactLineId
     * @param ids
     * @return
     */
    int updateContactById(String contactLineId,String ids);

    /**
     * Five Strings in a row: startPoint, endPoint, id, tenantId, code. A swapped pair still
     * compiles and silently changes the count.
     */
    int getSameCountByPoint(String startPoint, String endPoint, String id, String tenantId, String code);

    /**
     * Same as getSameCountByPoint but without the endpoint ids.
     */
    int getSameCount(String code,String id,String tenantId);

    /**
     * 获得综合管网统计信息——管材类型分析
     * @param tenantId
     * @param ids
     * @param divisionIds
     * @return
     */
    ComprehensiveWaterDTO getTypeAnalyze(String tenantId, Set<String> ids, List<String> divisionIds);

    /**
     * 管径分析
     * @param tenantId
     * @param ids
     * @param divisionIds
     * @return
     */
    List<ComprehensiveWaterDTO> getDsAnalyze(String tenantId, Set<String> ids, List<String> divisionIds);

    /**
     * 获得综合管网统计信息——规程相关
     * @param tenantId
     * @param ids
     * @param divisionIds
     * @return
     */
    List<ComprehensiveWaterDTO> getTextureAnalyze(String tenantId, Set<String> ids, List<String> divisionIds);

    /**
     * 按网络类型统计管线长度
     * @return
     */
    Double getLengthByNetWorkType(String tenantId,Set<String> ids, Integer networkType);

    /**
     * Returns a Set, so duplicate codes collapse.
     */
    Set<String> getCodesByOrgId(String tenantId,String orgId);


    /**
     * Takes no Sort, unlike list and listAll.
     */
    List<LineDTO> listAllTenant(LineQueryDTO query);

    /**
     * Returns a boxed Double, so unboxing it directly throws if null comes back.
     */
    Double getLineLength(LineQueryDTO query);
    
    

	/**
	 * Returns a DataStoreDTO but takes no Pageable, so any paging has to come in through the
	 * query.
	 */
	DataStoreDTO<LineDTO> pageComprehensiveSewageControl(LineQueryDTO query);
    
    
    /**
     * 列表导出
     * @param tenantId
     * @param userId
     * @param extension
     * @param uniqueKey
     * @param fileName
     * @param query
     * @param type
     * @param sort
     * @return
     */
    public String exportExcelNew(String tenantId,String userId,String extension,String uniqueKey,String fileName,LineQueryDTO query,Integer type,Sort sort);

	/**
	 * Returns nothing, so callers get no per-tenant result.
	 */
	void sync(String tenantId);

    /**
     * Works from the tenant id alone, over all of that tenant's lines.
     */
    void updateLength(String tenantId);

    /**
     * 修改是否绑定设备
     * @param id
     * @param hasBindDevice
     */
    void updateHasBindDevice(String id, Boolean hasBindDevice);

    /**
     * 路网五期 租户管点下的管线数量、管线长度统计
     */
    List<CommonEnumValueItemDTO> lineAnalyze(String tenantId);

    /**
     * 根据经纬度查询指定范围内的管线信息
     * @param query
     * @return
     */
    LinePageDTO<LineDTO> getLinesByDistance(LineQueryDTO query);

    /**
     * Like getLineLength, it is driven only by the LineQueryDTO.
     */
    List<LineDistrictLengthDTO> listDistrictLineLength(LineQueryDTO query);

    /**
     * 根据定位点信息查询前后两个管线信息
     * @param tenantId
     * @param geometry
     * @param distance
     * @param searchCount
     * @param ids
     * @return
     */
    List<RetrievalLineDTO> locationRetrieval(String tenantId, GeometryInfoDTO geometry, Integer distance, Integer searchCount, Set<String> ids);

}
