package com.daldario.cloud.core.utils.network;

import com.daldario.cloud.core.model.ErrorListener;
import com.daldario.cloud.core.utils.NRError;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Response callback for a request whose body is turned into a T.
 * getType tells the parser what T is: by default it is read from the type argument the
 * implementing class gives OnDataResponse (or Defaults), e.g. {@code new OnDataResponse<Foo>(){}}.
 */
public interface OnDataResponse<T> extends ErrorListener {

    default void onResponse(Response<T> response) {
    }

    @Override
    default void onError(NRError error) {
    }

    /**
     * The type the response body is parsed into.
     */
    default Type getType() {
        // Reads the runtime class. For example, new OnDataResponse<Foo>(){} gives Foo. A type
        // variable argument gives null here, which falls back to Object.
        Type type = Types.responseType(getClass());
        return type != null ? type : Object.class;
    }

    /**
     * A Gson type adapter (serializer/deserializer) for the response type, or null for plain Gson.
     */
    default Object getTypeAdapter() {
        return null;
    }

    /**
     * Base class for callbacks that override only some of the methods.
     */
    abstract class Defaults<T> implements OnDataResponse<T> {
    }

    final class Types {
        private Types() {
        }

        /**
         * Searches the class, its super classes and interfaces for the type argument given to
         * OnDataResponse; null when it is not a concrete type.
         */
        static Type responseType(Class<?> cls) {
            // Super classes are walked by the loop and interfaces by recursion, so a subclass of a
            // typed callback still finds its type.
            while (cls != null && cls != Object.class) {
                Type found = fromGeneric(cls.getGenericSuperclass());
                if (found != null) return found;
                for (Type itf : cls.getGenericInterfaces()) {
                    found = fromGeneric(itf);
                    if (found != null) return found;
                    if (itf instanceof Class) {
                        found = responseType((Class<?>) itf);
                        if (found != null) return found;
                    } else if (itf instanceof ParameterizedType) {
                        Type raw = ((ParameterizedType) itf).getRawType();
                        // OnDataResponse itself is skipped because fromGeneric has already checked
                        // its argument.
                        if (raw instanceof Class && raw != OnDataResponse.class) {
                            found = responseType((Class<?>) raw);
                            if (found != null) return found;
                        }
                    }
                }
                cls = cls.getSuperclass();
            }
            return null;
        }

        private static Type fromGeneric(Type type) {
            if (!(type instanceof ParameterizedType)) return null;
            ParameterizedType parameterized = (ParameterizedType) type;
            Type raw = parameterized.getRawType();
            // Defaults is matched too, so extending Defaults<Foo> works like implementing
            // OnDataResponse<Foo>.
            if (raw != OnDataResponse.class && raw != Defaults.class) return null;
            // Only the first argument is used. For example, List<Foo> is returned as a
            // ParameterizedType, while a type variable or wildcard gives null.
            Type argument = parameterized.getActualTypeArguments()[0];
            return (argument instanceof Class || argument instanceof ParameterizedType
                    || argument instanceof java.lang.reflect.GenericArrayType) ? argument : null;
        }
    }
}
