package com.valdanix.cloud.pbgl.util.function;

/**
 * A consumer of three arguments, the three-argument form of java.util.function.BiConsumer.
 */
@FunctionalInterface
public interface TeConsumer<A, B, C> {

    void accept(A a, B b, C c);
}
