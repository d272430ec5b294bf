/*
 * Reads a response of any content type into an ApplicationFileResource by copying the full body
 * into a byte array and keeping the message headers; writing is left empty.
 */
package com.valdanix.cloud.file.ui.support;

import java.io.IOException;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;
import org.springframework.util.StreamUtils;

/**
 * 自定义适配已存在其他ContentType的resource转换器
 */
public class ApplicationResourceConverter extends AbstractHttpMessageConverter<ApplicationFileResource> {

    public ApplicationResourceConverter() {
        // MediaType.ALL lets canRead accept any content type, including a missing one, so only the
        // target class decides.
        super(MediaType.ALL);
    }

    @Override
    protected boolean supports(Class<?> clazz) {
        // Exact class match: subclasses of ApplicationFileResource and plain Resource targets fall
        // through to other converters.
        return ApplicationFileResource.class.equals(clazz);
    }

    @Override
    protected ApplicationFileResource readInternal(Class<? extends ApplicationFileResource> clazz, HttpInputMessage inputMessage) throws IOException, HttpMessageNotReadableException {
        HttpHeaders headers = inputMessage.getHeaders();
        // The stream is read to its end, so a large file is held entirely in memory.
        byte[] body = StreamUtils.copyToByteArray(inputMessage.getBody());
        return new ApplicationFileResource(body,headers);
    }

    @Override
    protected void writeInternal(ApplicationFileResource applicationFileResource, HttpOutputMessage outputMessage) throws IOException, HttpMessageNotWritableException {
        // NOP
    }

    @Override
    protected MediaType getDefaultContentType(ApplicationFileResource resource) {
        return MediaType.APPLICATION_OCTET_STREAM;
    }
}
