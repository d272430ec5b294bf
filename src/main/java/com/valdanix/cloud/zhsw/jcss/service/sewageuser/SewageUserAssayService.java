/*
 * Extends the MyBatis-Plus IService for SewageUserAssay records with add, update, tenant-scoped
 * delete, paged and unpaged queries, and a column JSON lookup by an Integer type.
 */
package com.valdanix.cloud.zhsw.jcss.service.sewageuser;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserAssay;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserAssayPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageUserAssayAddRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageUserAssayUpdateRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserAssayDTO;

import java.util.List;

import org.springframework.data.domain.Pageable;

/**
 * (SewageUserAssay)表服务接口
 */
public interface SewageUserAssayService extends IService<SewageUserAssay> {

    /**
     * Reports only a Boolean, not the stored record.
     */
    Boolean add(SewageUserAssayAddRequestDTO addRequestDTO);

    Boolean update(SewageUserAssayUpdateRequestDTO updateRequestDTO);

    /**
     * Deletes a batch of ids, limited by the tenant id passed with them.
     */
    Boolean delete(List<String> ids, String tenantId);

    DataStoreDTO<SewageUserAssayDTO> page(Pageable pageable, SewageUserAssayPageQueryDTO pageQueryDTO);

    /**
     * Looks a record up by id within the given tenant.
     */
    SewageUserAssayDTO detail(String tenantId, String id);

    String getColumnJson(Integer type);

    /**
     * Takes the same query DTO as page but no Pageable, so matches come back as a plain list
     * rather than a DataStoreDTO page.
     */
    List<SewageUserAssayDTO> queryList(SewageUserAssayPageQueryDTO queryDTO);
}
