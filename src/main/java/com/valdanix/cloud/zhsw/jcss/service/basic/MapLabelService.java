package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.MapLabel;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.MapLabelQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.MapLabelSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.MapLabelDTO;

import java.util.Collection;

import org.springframework.data.domain.Pageable;

/**
 * 地图要素标注
 */
public interface MapLabelService extends IService<MapLabel> {
	
	/**
	 * 添加
	 * @param dto
	 * @return
	 */
	public String save(MapLabelSaveUpdateDTO dto);
	
	/**
	 * 更新
	 * @param dto
	 * @return
	 */
	public String update(MapLabelSaveUpdateDTO dto);
	
	/**
	 * 删除
	 * @param ids
	 */
	public void deleteById(Collection<String> ids);
	
	/**
	 * 分页
	 * @param query
	 * @return
	 */
	public DataStoreDTO<MapLabelDTO> page(MapLabelQueryDTO query,Pageable pageable);
	
	/**
	 * 获取
	 * @param id
	 * @return
	 */
	public MapLabelDTO getById(String id);
	
}
