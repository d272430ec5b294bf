/*
 * Maps /gateAttachment as a REST controller that defines no handlers.
 */
package com.valdanix.cloud.zhsw.jcss.controller.basic;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/gateAttachment")
public class GateAttachmentController {
}
