package com.valdanix.cloud.zhsw.jcss.service.config;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.config.FrontDisplayConfig;
import com.valdanix.cloud.zhsw.jcss.dto.query.config.FrontDisplayConfigQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.config.FrontDisplayConfigDTO;

import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * <p>
 * 前端显示 服务类
 * </p>
 *
 */
public interface FrontDisplayConfigService extends IService<FrontDisplayConfig> {

    /**
     * 保存
     * @param dto
     * @return
     */
    String save(FrontDisplayConfigDTO dto);

    /**
     * 更新
     * @param dto
     * @return
     */
    Boolean update(FrontDisplayConfigDTO dto);

    /**
     * 删除
     * @param ids
     * @return
     */
    Boolean delete(Set<String> ids);

    /***
     * 查询
     * @param queryDTO
     * @return
     */
    List<FrontDisplayConfigDTO> list(FrontDisplayConfigQueryDTO queryDTO, Sort sort);

    /***
     * 分页查询
     * @param queryDTO
     * @param pageable
     * @return
     */
    DataStoreDTO<FrontDisplayConfigDTO> page(FrontDisplayConfigQueryDTO queryDTO, Pageable pageable);

    /**
     * 详情
     * @param id
     * @return
     */
    FrontDisplayConfigDTO detail(String id);

}
