/*
 * Declares the service for drainage entity types over MyBatis-Plus IService<DrainageEntityType>,
 * adding DTO-based save, update, delete, listing, paging, tree building and several tenant- and
 * level-scoped lookup maps.
 */
package com.valdanix.cloud.zhsw.jcss.service.drainage;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityType;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityTypeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityTypeSaveDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityTypeDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * <p>
 * 排水户分类 服务类
 * </p>
 *
 */
public interface DrainageEntityTypeService extends IService<DrainageEntityType> {

    /**
     * Returns a String, while update returns a Boolean, although both take the same save DTO.
     */
    String save(DrainageEntityTypeSaveDTO saveUpdateDTO);

    Boolean update(DrainageEntityTypeSaveDTO saveUpdateDTO);

    /**
     * Takes a Set, so duplicate ids are collapsed before the call.
     */
    Boolean deleteByIds(Set<String> ids);

    /**
     * Its parameter order is query then Sort, the reverse of DrainageEntityService.queryList.
     */
    List<DrainageEntityTypeDTO> list(DrainageEntityTypeQueryDTO queryDTO, Sort sort);

    DataStoreDTO<DrainageEntityTypeDTO> page(DrainageEntityTypeQueryDTO queryDTO, Pageable pageable);

    /**
     * A String argument binds to this overload rather than the inherited
     * IService.getById(Serializable), because it is the more specific one. It returns a DTO rather
     * than the entity.
     */
    DrainageEntityTypeDTO getById(String id);

    List<DrainageEntityTypeDTO> listTree(DrainageEntityTypeQueryDTO queryDTO, Sort sort);

    /**
     * The key and value roles are reversed in nameIdMap. Both are filtered by tenant and level.
     */
    Map<String,String> idNameMap(String tenantId,Integer level);


    Map<String,String> nameIdMap(String tenantId,Integer level);

    /**
     * Narrows the id-to-name map by both a parent code and a parent level in addition to the
     * target level.
     */
    Map<String, String> idNameMapByParentId(String tenantId,String parentCode,Integer parentLevel,Integer level);

    /**
     * Maps each String key to the full DrainageEntityType entity instead of only its name.
     */
    Map<String,DrainageEntityType> entityMap(String tenantId,Integer level);
}
