package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.RainSceneRule;
import com.valdanix.cloud.zhsw.qxjc.dto.query.RainSceneRuleQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.RainSceneRuleSaveUpdateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RainSceneRuleDTO;

import java.util.Collection;
import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * 计算配置规则表
 *
 */
public interface RainSceneRuleService extends IService<RainSceneRule> {

	/**
	 * 保存
	 */
	String save(RainSceneRuleSaveUpdateDTO dto);
	/**
	 * 更新
	 */
	String update(RainSceneRuleSaveUpdateDTO dto);
	/**
	 * 删除
	 */
	void deleteById(Collection<String> tIds);
	/**
	 * 根据 ID 获取
	 */
	RainSceneRuleDTO getById(String tId);
	/**
	 * 根据条件查询数据
	 */
	List<RainSceneRuleDTO> list(RainSceneRuleQueryDTO queryVO, Sort sort);

	/**
	 * 根据条件分页查询数据
	 */
	DataStoreDTO<RainSceneRuleDTO> page(RainSceneRuleQueryDTO queryVO, Pageable pageable);
}
