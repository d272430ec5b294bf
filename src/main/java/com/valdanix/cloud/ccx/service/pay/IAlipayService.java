package com.valdanix.cloud.ccx.service.pay;

import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.BaseSimpleModel;
import com.valdanix.cloud.ccx.model.dto.weixin.WxpayOrderDTO;

import java.util.Map;

/**
 * Alipay counterpart of order creation and notification handling. It reuses WxpayOrderDTO as its
 * order result.
 */
public interface IAlipayService {

	  /**
	   * 创建支付订单
	   * @param model
	   * @return
	   * @throws CcxException
	   */
	  <T extends BaseSimpleModel<?>> WxpayOrderDTO createPayOrder(T model) throws CcxException;
	  
	  /**
	   * 处理支付通知结果
	   * @param info
	   * @param data 返回的通知参数
	   * @return
	   */
	  String handleNotifyResult( String info, Map<String, String> data);

}
