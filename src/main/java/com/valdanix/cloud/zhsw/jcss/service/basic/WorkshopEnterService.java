package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WorkshopEnter;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WorkshopEnterQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.OutletEnterprisesDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopEnterDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopEnterListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopEnterpriseOutletDTO;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 车间与企业的关系业务接口类
 * </p>
 *
 */
public interface WorkshopEnterService extends IService<WorkshopEnter> {
    /**
     * 企业批量添加车间
     *
     * @param workshopDTO:
     * @return: java.lang.Boolean
     */
    Boolean addBatch(WorkshopDTO workshopDTO);
    /**
     * 企业新增车间
     *
     * @param enterDTO        车间企业 DTO
     * @return 结果
     */
    Boolean add(WorkshopEnterDTO enterDTO);

    /**
     * 修改车间
     *
     * @param workshopEnterDTO        车间企业参数
     * @return 结果
     */
    Boolean update(WorkshopEnterDTO workshopEnterDTO);

    /**
     * 根据ID删除车间
     *
     * @param queryDTO        车间企业查询参数
     * @return 结果
     */
    Boolean deleteById(WorkshopEnterQueryDTO queryDTO);

    /**
     * 根据车间编码（三维）集合、企业编码（三维）集合传排污户编码获取企业与车间的关系
     * @param queryDTO        车间企业查询参数
     * @return 结果
     */
    List<WorkshopEnterDTO> list(WorkshopEnterQueryDTO queryDTO);

    /**
     * 获取所有车间、企业信息
     *
     * @param queryDTO        车间企业查询参数
     * @return: java.util.List<com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopEnterListDTO>
     */
    List<WorkshopEnterListDTO> enterList(WorkshopEnterQueryDTO queryDTO);

    /**
     * 根据车间编码（三维）获取企业与车间的关系
     *
     * @param queryDTO        车间企业查询参数
     * @return: java.util.List<com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopEnterListDTO>
     */
    List<WorkshopEnterListDTO> basicList(WorkshopEnterQueryDTO queryDTO);

    /**
     * 获取列json
     *
     * @return: java.lang.String
     */
    String getColumnJson();

    /**
     * 导入excel
     *
     * @param tenantId
     * @param file
     * @param headRow
     * @param startColNum
     * @return: com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO<?>
     */
    RestResultDTO<?> importExcel(String tenantId, MultipartFile file, Integer headRow, Integer startColNum) throws Exception;

    /**
     * 根据企业、排污口获取所在车间
     *
     * @param queryDTO        车间企业查询参数
     * @return: com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopEnterpriseOutletDTO
     */
    WorkshopEnterpriseOutletDTO getEnterpriseOutlets(WorkshopEnterQueryDTO queryDTO);

    /**
     * 根据车间、排污口获取企业信息
     * @param queryDTO
     * @return
     */
    OutletEnterprisesDTO getOutletEnterprises(WorkshopEnterQueryDTO queryDTO);
}
