package com.valdanix.cloud.ccx.service.pay.wechat;

import com.valdanix.cloud.ccx.config.WechatPayConfig;
import com.valdanix.cloud.ccx.model.dto.WechatOrderDTO;
import com.valdanix.cloud.ccx.model.dto.WechatPayNotifyDTO;
import com.valdanix.cloud.ccx.model.dto.WechatRefundDTO;
import com.valdanix.cloud.ccx.model.dto.WechatRefundResultDTO;

import java.util.Map;

/**
 * Every call is keyed by appId. buildCommonOrder takes totalFree in fen, so 12.50 yuan is passed
 * as 1250. outTradeNo must be unique and at most 32 characters. A notification is turned back into
 * its order by resolveNotifyResource.
 */
public interface IWechatPayService {

	/**
	 * 统一下单
	 * 
	 * @param appId
	 *            appId
	 * @param totalFree
	 *            总金额，单位为分
	 * @param body
	 *            商品描述
	 * @param outTradeNo
	 *            商户系统内部的订单号,32个字符内。不可重复
	 * @param notifyUrl
	 *            微信支付成功后回调地址
	 * @param tradeType
	 *            交易类型,公众号支付填写JSAPI
	 * @param openId
	 *            trade_type=JSAPI必填，用户openId
	 * @return
	 */
	public WechatOrderDTO buildCommonOrder(String appId, int totalFree, String body, String outTradeNo, String notifyUrl, String tradeType, String openId);
	

	/**
	 * 下单,同时返回一个请求url用以唤起微信
	 * @param appId
	 * @param wechatOrderDTO
	 * @return
	 */
	
	public String  prepayOrder(String appId,WechatOrderDTO wechatOrderDTO);	
	/**
	 * 根据商户系统内部订单号查询订单
	 * 
	 * @param appId
	 * @param outTradeNo
	 * @return
	 */
	public WechatOrderDTO queryOrderByOutTradeNo(String appId, String outTradeNo);

	/**
	 * 根据商户系统内部订单号关闭订单
	 * 
	 * @param appId
	 * @param outTradeNo
	 */
	public void closeOrderByOutTradeNo(String appId, String outTradeNo);
	

	/**
	 * 微信通知解密出订单信息
	 * @param notified
	 * @return WechatOrderDTO 
	 */
	public WechatOrderDTO resolveNotifyResource(WechatPayNotifyDTO notified);
	/**
	 * 得到支付有效签名 用来唤起支付
	 * 
	 * @param appId
	 * @param prepayId
	 * @return
	 */
	public Map<String, Object> generatePaySign(String appId,String prepayId);
	
	
	
	/**
	 * 获取微信支付公共参数(带缓存)
	 * 
	 * @param appId
	 * @return
	 */
	public WechatPayConfig getWechatPayConfigWithCache(String appId);
	
	/**
	 * 根据商户系统内部订单号退款
	 * 
	 * @param appId
	 * @param wechatRefundDTO
	 * @return
	 */
	public WechatRefundResultDTO refundByOutTradeNo(String appId, WechatRefundDTO wechatRefundDTO);


}
