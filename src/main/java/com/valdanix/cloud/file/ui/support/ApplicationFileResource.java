/*
 * Holds a whole response body in memory as a byte-array resource, together with the HTTP headers
 * it arrived with.
 */
package com.valdanix.cloud.file.ui.support;

import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpHeaders;

/**
 * 自定义Resource文件类型
 */
public class ApplicationFileResource extends ByteArrayResource {
    private HttpHeaders headers;

    public ApplicationFileResource(byte[] byteArray, HttpHeaders headers) {
        super(byteArray);
        this.headers = headers;
    }

    public HttpHeaders getHeaders() {
        return this.headers;
    }

}
