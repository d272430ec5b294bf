package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictSyncConfig;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.DistrictSyncConfigQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictSyncConfigDTO;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Sort;

/**
 * @program: zhsw
 * @description: 区域指标详情信息管理服务接口
 **/
public interface DistrictSyncConfigService extends IService<DistrictSyncConfig> {

    /**
     * 新增行政区划
     *
     * @param saveUpdateDTO 行政区划保存更新DTO
     * @return
     */
    String save(DistrictSyncConfigDTO saveUpdateDTO);

    /**
     * 更新行政区划
     *
     * @param saveUpdateDTO 行政区划保存更新DTO
     * @return
     */
    String update(DistrictSyncConfigDTO saveUpdateDTO);

    /**
     * 刪除行政区划
     *
     * @param ids      id行政区划 id
     * @return
     */
    void deleteById(Collection<String> ids);

    /**
     * 根据ID查询行政区划详情
     *
     * @param id 行政区划 id
     * @return 行政区划 DTO 信息
     */
    DistrictSyncConfigDTO getById(String id);

    /**
     * 列表查询行政区划信息
     *
     * @param districtSyncConfigQueryDTO 行政区划查询DTO
     * @param sort             排序对象
     * @return
     */
    List<DistrictSyncConfigDTO> list(DistrictSyncConfigQueryDTO districtSyncConfigQueryDTO, Sort sort);

}
