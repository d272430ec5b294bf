/*
 * Receives asynchronous payment notifications over HTTP: Alipay callbacks sent as request
 * parameters, and WeChat payment and refund callbacks sent as a raw request body. The Alipay path
 * flattens the parameters into a string map and hands it, along with out_trade_no, to the Alipay
 * service, then writes that service's reply string as plain output. Both WeChat paths read the
 * body, URL-decode it as UTF-8 and pass it to the WeChat service. A result of exactly "SUCCESS"
 * becomes SUCCESS/OK, and any other result or any exception becomes FAIL. Every WeChat branch ends
 * by returning the reply XML built by WeiXinPayUtil.
 */
package com.valdanix.cloud.ccx.web.controller.notify;

import com.valdanix.cloud.ccx.service.pay.IAlipayService;
import com.valdanix.cloud.ccx.service.pay.IWxpayService;
import com.valdanix.cloud.ccx.util.WeiXinPayUtil;
import com.valdanix.cloud.ccx.web.controller.BaseController;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 支付结果通知接收（支付宝、微信支付、微信退款）
 */
@Controller
@RequestMapping(value = "/cloud/ccx/api/notify/pay")
public class PayController extends BaseController {

	/**
	 * With required=false the context can start without an implementation, and the field is then
	 * left null.
	 */
	@Autowired(required=false)
	private IWxpayService wxpayService;
	@Autowired(required=false)
	private IAlipayService alipayService;

	@RequestMapping(value="/alipay")
	public void alipayNotify(PrintWriter out)
	{
		// The order number is read separately from the map and passed beside it to the Alipay
		// service.
		String orderNo = request.getParameter("out_trade_no");

		//获取支付宝POST过来反馈信息
		Map<String,String> params = new HashMap<String,String>();
		Map<?,?> requestParams = request.getParameterMap();
		// Multi-valued parameters are joined with commas, e.g. values {"a","b"} become "a,b",
		// while a single value is kept unchanged.
		for (Iterator<?> iter = requestParams.keySet().iterator(); iter.hasNext();) {
			String name = (String) iter.next();
			String[] values = (String[]) requestParams.get(name);
			String valueStr = "";
			for (int i = 0; i < values.length; i++) {
				valueStr = (i == values.length - 1) ? valueStr + values[i]
						: valueStr + values[i] + ",";
			}
			params.put(name, valueStr);
		}

		// The text built here is used only for the log line below.
		String payResultInfo = getBodyString(params);
		// With no parameters the service is not called, and the caller receives a plain-text
		// failure message.
		if(params.size() == 0) {
			out.print("failed to read notify info.");
			log.info("return ali:failed to read notify info.");
			return;
		}
		try {
			log.info("收到支付宝的结果通知：" + payResultInfo);
			String handleResult = alipayService.handleNotifyResult(orderNo, params);

			log.info("return ali:"+handleResult);
			// The service's result string is written verbatim as the response body.
			out.print(handleResult);
			out.flush();
			out.close();
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			out.print("failed to handle notify info.");
			log.info("return ali:failed to handle notify info.");
		}
	}

	@ResponseBody
	@RequestMapping(value = "/wxpayjs")
	public String wxpayjsNotify() {
		String return_code = "";
		String return_msg = "";
		String payResultInfo = getBodyString(request);

		if(StringUtils.isNotBlank(payResultInfo)) {
			try {
				// URLDecoder also turns '+' into a space before the payload reaches the service.
				payResultInfo = URLDecoder.decode(payResultInfo, "UTF-8");
				if(log.isDebugEnabled()) {
					log.debug("收到微信的结果通知：" + payResultInfo);
				}

				String handleResult = wxpayService.handlePayNotifyResult(payResultInfo);
				// Only the exact string "SUCCESS" counts as success, and any other result is
				// echoed back as return_msg.
				if("SUCCESS".equals(handleResult)) {
					return_code = "SUCCESS";
					return_msg = "OK";
				} else {
					return_code = "FAIL";
					return_msg = handleResult;
				}
			} catch (Exception e) {
				log.error(e.getMessage(), e);
				return_code = "FAIL";
				return_msg = "failed to handle notify info.";
			}
		} else {
			return_code = "FAIL";
			return_msg = "failed to read notify info.";
		}

		// Each branch, failures included, reaches this line, so WeChat always receives an XML
		// answer.
		String returnXml = WeiXinPayUtil.generateReplyNotifyXml(return_code, return_msg);
		if(log.isDebugEnabled()) {
			log.debug("回应微信通知：" + returnXml);
		}
		return returnXml;
	}

	@ResponseBody
	@RequestMapping(value = "/wxRefund")
	public String wxRefundNotify() {
		String return_code = "";
		String return_msg = "";
		// This mirrors the payment handler, except that the payload and reply are logged at info
		// level.
		String payResultInfo = getBodyString(request);

		if(StringUtils.isNotBlank(payResultInfo)) {
			try {
				payResultInfo = URLDecoder.decode(payResultInfo, "UTF-8");
				log.info("收到微信的退款结果通知：" + payResultInfo);

				String handleResult = wxpayService.handleRefundNotifyResult(payResultInfo);
				if("SUCCESS".equals(handleResult)) {
					return_code = "SUCCESS";
					return_msg = "OK";
				} else {
					return_code = "FAIL";
					return_msg = handleResult;
				}
			} catch (Exception e) {
				log.error(e.getMessage(), e);
				return_code = "FAIL";
				return_msg = "failed to handle notify info.";
			}
		} else {
			return_code = "FAIL";
			return_msg = "failed to read notify info.";
		}

		String returnXml = WeiXinPayUtil.generateReplyNotifyXml(return_code, return_msg);
		log.info("回应微信退款通知：" + returnXml);
		return returnXml;
	}

	/**
	 * Builds "k1=v1&k2=v2" from the map for logging. Pairs follow HashMap key order, which is not
	 * the request order, and an empty map yields "".
	 */
	private String getBodyString(Map<String,String> params) {
        Set<String> keySet = params.keySet();
		StringBuilder builder = new StringBuilder();
		try {
            for (String key: keySet) {
                if (builder.length() > 0) {
                    builder.append("&");
                }
                builder.append(key).append("=").append(params.get(key));
            }
		} catch (Exception e) {
			log.error(e.getMessage(), e);
		}
		return builder.toString();
	}

	/**
	 * Concatenates body lines without their terminators, so "a\nb" becomes "ab". It returns null
	 * when there is no reader, and after an IOException it returns whatever had been read so far.
	 */
	private String getBodyString(HttpServletRequest request) {
		StringBuilder builder = new StringBuilder();
		try {
			BufferedReader body = request.getReader();
			if(null == body) {
				return null;
			}

			String inputLine;
			while ((inputLine = body.readLine()) != null) {
	            builder.append(inputLine);
	        }
			body.close();
		} catch (IOException e) {
			log.error(e.getMessage(), e);
		}
		return builder.toString();
	}

}
