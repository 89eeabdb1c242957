/*
 * One-method hook that hands a value of type T to its receiver.
 */
package io.qualator.sdk.services;

public interface Callback<T> {
    void send(T data);
}
