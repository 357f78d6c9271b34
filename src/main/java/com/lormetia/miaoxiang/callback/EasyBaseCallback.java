/*
 * Two-outcome listener: EasyCallback calls success with the parsed model or error with the
 * exception that stopped it.
 */
package com.lormetia.miaoxiang.callback;

public interface EasyBaseCallback<T>{
    void success(T entity);
    void error(Exception e);
}
