package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DrainageValve;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DrainageValveQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.DrainageValveSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DrainageValveDTO;

import java.util.HashMap;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

/**
 * @Description 塞堵/排水阀服务类
 **/
public interface DrainageValveService extends IService<DrainageValve> {
    /**
     * 新增塞堵/排水阀
     *
     * @param drainageValveSaveUpdateDTO 塞堵/排水阀保存更新DTO
     * @return
     */
    String save(DrainageValveSaveUpdateDTO drainageValveSaveUpdateDTO);


    /**
     * 更新塞堵/排水阀
     *
     * @param drainageValveSaveUpdateDTO 塞堵/排水阀保存更新DTO
     * @return
     */
    String update(DrainageValveSaveUpdateDTO drainageValveSaveUpdateDTO);

    /**
     * 刪除塞堵/排水阀
     *
     * @param ids      id塞堵/排水阀 id
     * @param userId 用户 id
     * @return
     */
    void deleteByIds(List<String> ids, String userId);

    /**
     * 根据ID查询塞堵/排水阀详情
     *
     * @param id 塞堵/排水阀 id
     * @return 塞堵/排水阀 DTO 信息
     */
    DrainageValveDTO getById(String id);

    /**
     * 列表查询塞堵/排水阀信息
     *
     * @param drainageValveQueryDTO 塞堵/排水阀查询DTO
     * @param sort             排序对象
     * @return
     */
    List<DrainageValveDTO> list(DrainageValveQueryDTO drainageValveQueryDTO, Sort sort);

    /**
     * 分页查询塞堵/排水阀信息
     *
     * @param drainageValveQueryDTO 塞堵/排水阀查询DTO
     * @param pageable         分页对象
     * @return
     */
    DataStoreDTO<DrainageValveDTO> page(DrainageValveQueryDTO drainageValveQueryDTO, Pageable pageable);

    /**
     * Declares plain Exception, which callers must catch or rethrow. bigType and smallType are
     * Integers, as are exportType and tenantType in getColumnJson, while getDownMap takes only tenantType.
     */
    RestResultDTO<?> importExcel(String tenantId, String userId, MultipartFile file, Integer startRowNum, Integer startCellNum, String departmentId, Integer bigType, Integer smallType) throws Exception;

    /**
     * Five String parameters in a row, so a swapped pair still compiles.
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, DrainageValveQueryDTO drainageValveQueryDTO, Sort sort);

    String getColumnJson(Integer exportType,Integer tenantType);

    /**
     * Declared as HashMap rather than Map, so implementations must return a HashMap or a subclass.
     * Keys are Integers and values are String arrays.
     */
    HashMap<Integer, String[]> getDownMap(String tenantId,Integer tenantType);

}
