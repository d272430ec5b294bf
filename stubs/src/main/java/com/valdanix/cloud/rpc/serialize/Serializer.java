// Stand-in for the serializers of the maker's RPC library (com.valdanix.cloud.rpc, served by no
// registry). HESSIAN hands on to the Hessian 2 codec that the dubbo artifact carries (hessian-lite).
package com.valdanix.cloud.rpc.serialize;

import com.alibaba.com.caucho.hessian.io.Hessian2Input;
import com.alibaba.com.caucho.hessian.io.Hessian2Output;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class Serializer {

    public abstract byte[] serialize(Object obj);

    public abstract Object deserialize(byte[] bytes);

    public enum SerializeEnum {
        HESSIAN(new HessianSerializer());

        public final Serializer serializer;

        SerializeEnum(Serializer serializer) {
            this.serializer = serializer;
        }
    }

    private static class HessianSerializer extends Serializer {
        @Override
        public byte[] serialize(Object obj) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            Hessian2Output out = new Hessian2Output(os);
            try {
                out.writeObject(obj);
                out.close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return os.toByteArray();
        }

        @Override
        public Object deserialize(byte[] bytes) {
            try {
                return new Hessian2Input(new ByteArrayInputStream(bytes)).readObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
