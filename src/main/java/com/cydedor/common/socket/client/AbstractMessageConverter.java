package com.cydedor.common.socket.client;

/**
 * Empty abstract base, generic over a message type T.
 */
public abstract class AbstractMessageConverter<T> {}
