package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Manhole;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.ManholeSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ManholeDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointPortrayalDTO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 井管点 服务类
 * </p>
 *
 */
public interface ManholeService extends IService<Manhole> {

    /**
     * 添加信息
     * @param dto
     * @return
     */
    String save(ManholeSaveUpdateDTO dto);
    /**
     * 添加信息
     * @param dto
     * @return
     */
    String saveNew(ManholeSaveUpdateDTO dto);

    /**
     * 修改信息
     * @param dto
     * @return
     */
    String update(ManholeSaveUpdateDTO dto);

    /**
     * Deletes by point id, with a userId passed through. It is unrelated to the
     * inherited removeById.
     */
    void deleteById(Collection<String> ids, String tenantId, String userId);

    /**
     * Same shape as deleteById but keyed by ledger facility ids.
     */
    public void deleteByFacilityIds(Collection<String> facilityIds, String tenantId, String userId);

    /**
     * Because String is more specific than Serializable, a String argument resolves to this
     * overload and returns a ManholeDTO. A Serializable-typed argument still reaches the inherited
     * method and returns the entity.
     */
    ManholeDTO getById(String id);

    /**
     * 根据台账id 获取点井周权属。
     * @param facilityId
     * @return
     */
    ManholeDTO getByPointFacility(String facilityId);

    /**
     * Scoped by tenant, like existCode.
     */
    ManholeDTO getByCode(String code, String tenantId);

    /**
     * Unpaged and sorted. page below takes a Pageable and returns a DataStoreDTO.
     */
    List<ManholeDTO> list(PointQueryDTO query, Sort sort);

    DataStoreDTO<ManholeDTO> page(PointQueryDTO query, Pageable pageable);

    /**
     *  井点信息 查询
     *
     *  @return String
     * */
    String getColumnJson();

    /**
     * Overloaded with the four-argument importExcel further down. This form returns a String and
     * declares no checked exception.
     */
    String importExcel(String tenantId, MultipartFile file, String fileName);

    /**
     * Results are keyed by String, so if two points share a key only one survives in the map.
     */
    Map<String, ManholeDTO> pointMapByParams(PointQueryDTO params);

    /**
     * Keys are Strings here, whereas getPtDownMap keys by Integer.
     */
    HashMap<String, String[]> getDownMap(String tenantId);

    /**
     * Takes the same arguments as list but is a separate export path.
     */
    List<ManholeDTO> exportList(PointQueryDTO query, Sort sort);

    PointPortrayalDTO pointPortrayal(String facilityId, String tenantId,String userId);

    /**
     * Keyed by Integer, unlike getDownMap and the getPtDownMap in LineService, which key by
     * String.
     */
    HashMap<Integer, String[]> getPtDownMap(String tenantId);

    /**
     * Same shape as the three-argument importExcel: it returns a String and declares no checked
     * exception.
     */
    String importExcelPt(String tenantId, MultipartFile file, String fileName);

    /**
     * The returned list carries no link back to the input codes.
     */
    List<String> getFacilityIdByCode(String tenantId, List<String> codes);

    List<CommonEnumValueItemDTO> pointTypeAnalyze(String tenantId);

    /**
     *  管点管点信息 查询
     *
     *  @return String
     * */
    String getPtColumnJson();

    /**
     *  点信息 导入
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param startCellNum 开始列
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importExcel(String tenantId, MultipartFile multipartFile,Integer startRow,Integer startCellNum) throws Exception;

    /**
     * Same purpose as LineService.getRoadList but driven by a PointQueryDTO.
     */
    List<String> getRoadList(PointQueryDTO query);

    /**
     *  验证编码是否重复
     *
     *  @return Boolean true 重复 false 不重复
     * */
    Boolean existCode(String code, String tenantId);

    /**
     * 导出
     * @param tenantId
     * @param userId
     * @param extension
     * @param uniqueKey
     * @param fileName
     * @param query
     * @param sort
     * @return
     */
    public String exportExcelNew(String tenantId,String userId,String extension,String uniqueKey,String fileName,PointQueryDTO query ,Sort sort);

    /**
     * 修改（台账同步）
     * @param manhole
     * @return
     */
    String updateEntity(Manhole manhole);

    /**
     * 修改是否绑定设备
     * @param id
     * @param hasBindDevice
     */
    void updateHasBindDevice(String id, Boolean hasBindDevice);


}
